/*
 * Builds a multipart body for joining a conversation. A RequestBuilder collects optional text
 * content and an image file, and build() passes the builder to the private constructor. That
 * constructor reads the builder once and adds a part for each value that is present, naming each
 * part comments[...] through getFieldName. Callers then take the finished MultipartTypedOutput
 * from getMultipartTypedOutput.
 */
package com.evnolor.million_cups.data.model.request;

import android.text.TextUtils;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class RequestJoinConversation {

    private final MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();

    private RequestJoinConversation(final RequestBuilder requestBuilder) {

        // Null or zero-length content adds no part, so a body can hold only an image, or no parts
        // at all.
        if (!TextUtils.isEmpty(requestBuilder.content)) {
            multipartTypedOutput.addPart(getFieldName("content"), new TypedString(requestBuilder.content));
        }

        if (requestBuilder.image != null) {
            // The file is sent with media type image/jpg whatever its contents.
            multipartTypedOutput.addPart(getFieldName("image"), new TypedFile("image/jpg", requestBuilder.image));
        }
    }

    public MultipartTypedOutput getMultipartTypedOutput() {
        return multipartTypedOutput;
    }

    /**
     * For example, content gives comments[content].
     */
    private String getFieldName(String field) {
        return "comments[" + field + "]";
    }

    public static class RequestBuilder {
        private String content;
        private File image;

        public RequestBuilder() {

        }

        public RequestBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public RequestBuilder setImage(File image) {
            this.image = image;
            return this;
        }

        public RequestJoinConversation build() {
            return new RequestJoinConversation(this);
        }
    }
}
