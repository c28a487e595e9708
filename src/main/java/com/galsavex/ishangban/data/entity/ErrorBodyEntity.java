package com.galsavex.ishangban.data.entity;

/**
 * The error body of a failed request.
 */
public class ErrorBodyEntity {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
