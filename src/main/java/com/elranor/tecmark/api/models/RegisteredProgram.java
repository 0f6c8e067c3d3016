/*
 * Models a registered program, filled by Gson from the pgmId and pgmCode keys or built by
 * RegisterProgram.buildModel, and sent between Android components as a Parcel. Its parcel layout
 * has the same eight values in the same order as RegisterProgram's. Each class still rebuilds only
 * its own type through its own CREATOR.
 */
package com.elranor.tecmark.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegisteredProgram implements Parcelable {

    /**
     * Mapped from pgmId, not programId as in RegisterProgram, so JSON in one shape does not fill
     * the other class's id.
     */
    @SerializedName("pgmId")
    private String programId;

    @SerializedName("programName")
    private String programName;

    @SerializedName("pgmCode")
    private String programCode;

    /**
     * Has no annotation, so Gson uses the field name; otherwise only the constructor and setter
     * set it.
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
     * Leaves lastUpdatedAt and the three register counters at 0; buildModel fills them through
     * setters afterwards.
     */
    public RegisteredProgram(String programId, String programName, String programCode, String username) {
        this.programId = programId;
        this.programName = programName;
        this.programCode = programCode;
        this.username = username;
    }

    /**
     * Must mirror writeToParcel value for value: three strings, the long, a string, then three
     * ints. Changing either method without the other misreads every later field.
     */
    protected RegisteredProgram(Parcel in) {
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
     * Android finds this public static CREATOR field by name to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<RegisteredProgram> CREATOR = new Creator<RegisteredProgram>() {
        @Override
        public RegisteredProgram createFromParcel(Parcel in) {
            return new RegisteredProgram(in);
        }

        @Override
        public RegisteredProgram[] newArray(int size) {
            return new RegisteredProgram[size];
        }
    };
}
