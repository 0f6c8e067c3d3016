/*
 * Body of the feedback call. Email, subject and description are fixed at construction and sent
 * under the keys Email, Subject and Description.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {

    @SerializedName("Email")
    private String email;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("Description")
    private String description;

    public FeedbackRequest(String email, String subject, String description) {
        this.email = email;
        this.subject = subject;
        this.description = description;
    }
}
