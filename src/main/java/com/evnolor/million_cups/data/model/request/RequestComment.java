/*
 * Wraps a comment's content and image strings in one nested Request object held under the field
 * comments, so a serializer nests both values inside it.
 */
package com.evnolor.million_cups.data.model.request;

public class RequestComment {

    private Request comments;

    public RequestComment(String content, String image) {
        comments = new Request(content, image);
    }

    public Request getComments() {
        return comments;
    }

    public void setComments(Request comments) {
        this.comments = comments;
    }

    /**
     * Non-static inner class, so each Request keeps a reference to the RequestComment that created
     * it, and only this file can construct one.
     */
    private class Request {

        private String content;
        private String image;

        private Request(String content, String image) {
            this.content = content;
            this.image = image;
        }
    }
}
