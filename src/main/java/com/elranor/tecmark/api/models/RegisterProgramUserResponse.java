/*
 * Wraps the base response with the list of registration details sent under the registrationDetails
 * key.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegisterProgramUserResponse extends BaseResponse{

    /**
     * Gson leaves this null, not empty, when the key is absent from the JSON, so callers should
     * check before iterating.
     */
    @SerializedName("registrationDetails")
    private ArrayList<RegistrationDetails> registrationDetails;

    public ArrayList<RegistrationDetails> getRegistrationDetails() {
        return registrationDetails;
    }

    public void setRegistrationDetails(ArrayList<RegistrationDetails> registrationDetails) {
        this.registrationDetails = registrationDetails;
    }
}
