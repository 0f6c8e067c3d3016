/*
 * Checks APIUtils against BaseResponse bodies parsed with a plain Gson: success follows the body's
 * success flag, and a null body counts as a failure.
 */
package com.elranor.tecmark.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.google.gson.Gson;

import org.junit.Test;

public class APIUtilsTest {

    @Test
    public void bodyDecidesSuccessAndRejectionCarriesServerMessage() {
        Gson gson = new Gson();
        assertTrue(APIUtils.isSuccessfulResponse(gson.fromJson("{\"success\":true}", BaseResponse.class)));
        BaseResponse rejected = gson.fromJson("{\"success\":false,\"message\":\"Invalid program code\"}", BaseResponse.class);
        assertFalse(APIUtils.isSuccessfulResponse(rejected));
        assertFalse(APIUtils.isSuccessfulResponse(null));

        // A rejected body becomes an ErrorMessage of type 1 carrying the server's text; even a
        // null body yields an ErrorMessage, only with no message.
        ErrorMessage error = APIUtils.parseError(rejected);
        assertEquals(1, error.getErrorType());
        assertEquals("Invalid program code", error.getMessage());
        assertNull(APIUtils.parseError(null).getMessage());
    }
}
