/*
 * Carries the result of a comment-list fetch: the list of Comment objects on success, or an error
 * message on failure, which leaves comments null.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.Comment;

import java.util.List;

public class CommentsEvent extends BaseEvent {

    public List<Comment> comments;

    public CommentsEvent(List<Comment> comments){
        super(true);

        this.comments = comments;
    }


    public CommentsEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
