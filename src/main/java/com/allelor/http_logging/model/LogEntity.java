package com.allelor.http_logging.model;

import android.app.Application;
import java.util.List;

// PENDING skeleton so the tree compiles; the area developer replaces it.
public class LogEntity {
    public String getUrl() { return null; }
    public String getProtocol() { return null; }
    public String getRequestMethod() { return null; }
    public boolean hasRequestBody() { return false; }
    public String getRequestBodyLength() { return null; }
    public String getRequestBodyContentType() { return null; }
    public String getRequestBodyContentLength() { return null; }
    public String getRequestBody() { return null; }
    public List<String> getRequestHeaders() { return null; }
    public int getResponseCode() { return 0; }
    public String getResponseTime() { return null; }
    public String getResponseBodySize() { return null; }
    public String getResponseBody() { return null; }
    public List<String> getResponseHeaders() { return null; }
    public String getTime() { return null; }
    public String prettyPrint(Application app) { return null; }
}
