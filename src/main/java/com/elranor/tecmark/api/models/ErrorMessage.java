package com.elranor.tecmark.api.models;

/**
 * A failure handed to the UI. Types: 1 = the server answered but rejected the request (message
 * holds its text), 2 = no connection or another I/O failure, 3 = timeout.
 */
public class ErrorMessage {

    private int errorType;

    private String message;

    public ErrorMessage() {
    }

    public ErrorMessage(int errorType) {
        this.errorType = errorType;
    }

    public ErrorMessage(int errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
