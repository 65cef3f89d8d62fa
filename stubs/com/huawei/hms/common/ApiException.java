package com.huawei.hms.common;

/** Stands in for the Huawei HMS SDK's ApiException (not on Maven Central): a failed HMS call and its status code. */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
