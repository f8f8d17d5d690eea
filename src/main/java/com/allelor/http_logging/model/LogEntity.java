/*
 * Turns one finished OkHttp exchange into display strings when it is constructed. The log views
 * read those strings through getters, and prettyPrint joins them into one text. The constructor
 * reads the request body into a buffer and peeks the response body, so the entity keeps no stream
 * open afterwards. The four request-body fields are either all set or all null, and hasRequestBody
 * tells which.
 */
package com.allelor.http_logging.model;

import android.app.Application;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * One HTTP exchange, request and response, kept as the text the log views show.
 */
public class LogEntity {
    /**
     * Local time when the entity was built, after the response came, for example "14:05:09".
     */
    private final String time;
    private final String url;
    private final String protocol;
    private final String requestMethod;
    private final List<String> requestHeaders;
    private final String requestBody;
    /**
     * Bytes actually written, whereas requestBodyContentLength is the body's declared length,
     * which is "-1" when unknown.
     */
    private final String requestBodyLength;
    private final String requestBodyContentType;
    private final String requestBodyContentLength;
    private final int responseCode;
    private final String responseTime;
    private final List<String> responseHeaders;
    private final String responseBody;

    /**
     * Records the response and the request that made it, which took tookMs. The response body is
     * peeked, so the caller can still read it.
     */
    public LogEntity(Response response, long tookMs) throws IOException {
        Request request = response.request();
        time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
        url = request.url().toString();
        protocol = response.protocol().toString();
        requestMethod = request.method();
        requestHeaders = lines(request.headers());

        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // size is read before readUtf8 because readUtf8 drains the buffer; the other way
            // round, the length would read "0".
            requestBodyLength = Long.toString(buffer.size());
            requestBody = buffer.readUtf8();
            // String.valueOf gives the text "null" when the body has no media type.
            requestBodyContentType = String.valueOf(body.contentType());
            requestBodyContentLength = Long.toString(body.contentLength());
        } else {
            requestBody = null;
            requestBodyLength = null;
            requestBodyContentType = null;
            requestBodyContentLength = null;
        }

        responseCode = response.code();
        responseTime = Long.toString(tookMs);
        responseHeaders = lines(response.headers());
        // There is no size cap: the whole body is copied into memory, and the caller's response
        // stays readable.
        responseBody = response.peekBody(Long.MAX_VALUE).string();
    }

    /**
     * Lines keep the header order; a repeated name gives one line per value, and no headers give
     * an empty list.
     */
    private static List<String> lines(Headers headers) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < headers.size(); i++) {
            lines.add(headers.name(i) + ": " + headers.value(i));
        }
        return lines;
    }

    public String getTime() { return time; }
    public String getUrl() { return url; }
    public String getProtocol() { return protocol; }
    public String getRequestMethod() { return requestMethod; }
    public List<String> getRequestHeaders() { return requestHeaders; }
    public boolean hasRequestBody() { return requestBody != null; }
    public String getRequestBody() { return requestBody; }
    public String getRequestBodyLength() { return requestBodyLength; }
    public String getRequestBodyContentType() { return requestBodyContentType; }
    public String getRequestBodyContentLength() { return requestBodyContentLength; }
    public int getResponseCode() { return responseCode; }
    public String getResponseTime() { return responseTime; }
    public List<String> getResponseHeaders() { return responseHeaders; }
    public String getResponseBody() { return responseBody; }
    /**
     * Recounted on each call as the byte length of the body text in the platform charset; in
     * UTF-8, "é" counts as 2.
     */
    public String getResponseBodySize() { return Integer.toString(responseBody.getBytes().length); }

    /**
     * The whole exchange as plain text, headed by the app that logged it, for a shared file.
     */
    public String prettyPrint(Application app) {
        StringBuilder out = new StringBuilder();
        out.append(app.getPackageName()).append(" HTTP log ").append(time).append("\n\n");
        out.append("--> ").append(requestMethod).append(' ').append(url).append(' ').append(protocol).append('\n');
        for (String header : requestHeaders) {
            out.append(header).append('\n');
        }
        // The body's type and length are printed as header lines only when a body was recorded.
        if (hasRequestBody()) {
            out.append("Content-Type: ").append(requestBodyContentType).append('\n');
            out.append("Content-Length: ").append(requestBodyContentLength).append('\n');
            out.append('\n').append(requestBody).append('\n');
        }
        // Example after a blank line: "<-- 200 <url> (153ms)".
        out.append("\n<-- ").append(responseCode).append(' ').append(url).append(" (").append(responseTime).append("ms)\n");
        for (String header : responseHeaders) {
            out.append(header).append('\n');
        }
        out.append('\n').append(responseBody);
        return out.toString();
    }
}
