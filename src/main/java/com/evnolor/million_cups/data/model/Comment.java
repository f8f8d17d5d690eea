package com.evnolor.million_cups.data.model;

/**
 * Carried by CommentsEvent; no member of it is read.
 */
public class Comment {
}
