/*
 * Holds lists of message strings: one general list, plus one each for email and password.
 */
package com.evnolor.million_cups.data.model;

import java.util.List;

public class ErrorResponse {

    public List<String> fullMessages;
    public List<String> email;
    public List<String> password;

}
