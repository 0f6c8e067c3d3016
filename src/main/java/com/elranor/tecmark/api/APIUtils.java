package com.elranor.tecmark.api;

import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.ErrorMessage;

/**
 * Judges the body of a 2xx answer: the service reports a rejected request in the body, not in the
 * HTTP status.
 */
public class APIUtils {

    public static boolean isSuccessfulResponse(BaseResponse response) {
        return response != null && response.isSuccess();
    }

    /**
     * The server's message as an error of type 1. A missing body gives an ErrorMessage with no
     * message.
     */
    public static ErrorMessage parseError(BaseResponse response) {
        return new ErrorMessage(1, response != null ? response.getMessage() : null);
    }
}
