/*
 * Reply to a feedback submission. It says whether the query was stored and whether an email went
 * out, and it returns the name and email sent back.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class FeedbackResponse extends BaseResponse {

    /**
     * The JSON keys here start with capitals, and an absent or null key leaves each boolean false.
     */
    @SerializedName("IsQuerySubmitted")
    private boolean isFeedbackSent;

    @SerializedName("IsEmailSent")
    private boolean isEmailSent;

    @SerializedName("Email")
    private String email;

    @SerializedName("Name")
    private String name;

    public boolean isFeedbackSent() {
        return isFeedbackSent;
    }

    /**
     * Assigns without this, which works because the parameter name differs from the field.
     */
    public void setFeedbackSent(boolean feedbackSent) {
        isFeedbackSent = feedbackSent;
    }

    public boolean isEmailSent() {
        return isEmailSent;
    }

    public void setEmailSent(boolean emailSent) {
        isEmailSent = emailSent;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
