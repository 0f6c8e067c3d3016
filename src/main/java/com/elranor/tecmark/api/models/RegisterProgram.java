/*
 * Holds one program a user has registered for, read from JSON by Gson and passed between Android
 * components as a Parcel. The parcel constructor and writeToParcel must read and write the same
 * fields in the same order. That order is not the declaration order, because lastUpdatedAt comes
 * before username. buildModel copies every field into a RegisteredProgram, which maps the id and
 * code to different JSON keys, so the two classes carry the same data under different wire names.
 */
package com.elranor.tecmark.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegisterProgram implements Parcelable {
    @SerializedName("programId")
    private String programId;
    @SerializedName("programName")
    private String programName;
    @SerializedName("programCode")
    private String programCode;
    /**
     * Has no SerializedName, so Gson matches it by the field name itself; the four-argument
     * constructor is the other place it gets set.
     */
    private String username;
    @SerializedName("lastUpdatedAt")
    private long lastUpdatedAt;
    @SerializedName("emailRegister")
    private int emailRegister;
    @SerializedName("facebookRegister")
    private int facebookRegister;
    @SerializedName("googleRegister")
    private int googleRegister;

    /**
     * Sets only the identity fields; lastUpdatedAt and the three register counters keep their
     * default of 0 until their setters run.
     */
    public RegisterProgram(String programId, String programName, String programCode, String username) {
        this.programId = programId;
        this.programName = programName;
        this.programCode = programCode;
        this.username = username;
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them: three strings, the long, a
     * string, then three ints. Swapping two reads of the same type silently puts a value in the
     * wrong field, and a type mismatch misreads every value after it.
     */
    protected RegisterProgram(Parcel in) {
        programId = in.readString();
        programName = in.readString();
        programCode = in.readString();
        lastUpdatedAt = in.readLong();
        username = in.readString();
        emailRegister = in.readInt();
        facebookRegister = in.readInt();
        googleRegister = in.readInt();
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public int getEmailRegister() {
        return emailRegister;
    }

    public void setEmailRegister(int emailRegister) {
        this.emailRegister = emailRegister;
    }

    public int getFacebookRegister() {
        return facebookRegister;
    }

    public void setFacebookRegister(int facebookRegister) {
        this.facebookRegister = facebookRegister;
    }

    public int getGoogleRegister() {
        return googleRegister;
    }

    public void setGoogleRegister(int googleRegister) {
        this.googleRegister = googleRegister;
    }

    /**
     * Builds the RegisteredProgram through its constructor for the four identity fields and
     * through setters for the rest. Any field added to both classes must also be copied here, or
     * the copy loses it.
     */
    public RegisteredProgram buildModel() {
        RegisteredProgram user = new RegisteredProgram(programId,programName,programCode,username);
        user.setGoogleRegister(googleRegister);
        user.setFacebookRegister(facebookRegister);
        user.setEmailRegister(emailRegister);
        user.setLastUpdatedAt(lastUpdatedAt);
        return user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(programId);
        dest.writeString(programName);
        dest.writeString(programCode);
        dest.writeLong(lastUpdatedAt);
        dest.writeString(username);
        dest.writeInt(emailRegister);
        dest.writeInt(facebookRegister);
        dest.writeInt(googleRegister);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR; Android uses it to rebuild
     * single instances and typed arrays from a Parcel.
     */
    public static final Creator<RegisterProgram> CREATOR = new Creator<RegisterProgram>() {
        @Override
        public RegisterProgram createFromParcel(Parcel in) {
            return new RegisterProgram(in);
        }

        @Override
        public RegisterProgram[] newArray(int size) {
            return new RegisterProgram[size];
        }
    };
}
