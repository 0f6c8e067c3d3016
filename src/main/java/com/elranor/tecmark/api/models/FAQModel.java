/*
 * One question and its answer from the FAQ list. Either one is null when its key is absent.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class FAQModel {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
