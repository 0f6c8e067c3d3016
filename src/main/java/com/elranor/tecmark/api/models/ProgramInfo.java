/*
 * Describes a loyalty program (id, name, code, image, terms, rewards text and a points-based flag)
 * and can be passed between Android components as a Parcelable. Gson fills the annotated fields
 * from JSON, while rewardsInfo has no mapping. writeToParcel and the Parcel constructor must
 * handle the same seven values in the same order. CREATOR is what Android uses to rebuild
 * instances from a Parcel.
 */
package com.elranor.tecmark.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProgramInfo implements Parcelable {

    @SerializedName("programId")
    private String programId;

    @SerializedName("programName")
    private String programName;

    @SerializedName("programCode")
    private String programCode;

    @SerializedName("programImage")
    private String programImage;

    /**
     * The JSON key is tandC.
     */
    @SerializedName("tandC")
    private String termsAndConditions;

    @SerializedName("isPointBased")
    private boolean isPointsBased;

    private String rewardsInfo;

    /**
     * programCode is not a parameter and stays null until setProgramCode is called or Gson fills
     * it.
     */
    public ProgramInfo(String programId, String programName, String programImage, String termsAndConditions,
                       String rewardsInfo, boolean isPointsBased) {
        this.programId = programId;
        this.programName = programName;
        this.programImage = programImage;
        this.termsAndConditions = termsAndConditions;
        this.rewardsInfo = rewardsInfo;
        this.isPointsBased = isPointsBased;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Reordering either side shifts
     * every later value into the wrong field.
     */
    protected ProgramInfo(Parcel in) {
        programId = in.readString();
        programName = in.readString();
        programImage = in.readString();
        programCode = in.readString();
        termsAndConditions = in.readString();
        rewardsInfo = in.readString();
        // The boolean travels as a byte: 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        isPointsBased = in.readByte() != 0;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramImage() {
        return programImage;
    }

    public void setProgramImage(String programImage) {
        this.programImage = programImage;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public boolean isPointsBased() {
        return isPointsBased;
    }

    public void setPointsBased(boolean pointsBased) {
        isPointsBased = pointsBased;
    }

    public String getRewardsInfo() {
        return rewardsInfo;
    }

    public void setRewardsInfo(String rewardsInfo) {
        this.rewardsInfo = rewardsInfo;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and a byte, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(programId);
        dest.writeString(programName);
        dest.writeString(programImage);
        dest.writeString(programCode);
        dest.writeString(termsAndConditions);
        dest.writeString(rewardsInfo);
        // Writes the flag as one byte because it is read back with readByte in the Parcel
        // constructor.
        dest.writeByte((byte) (isPointsBased ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ProgramInfo objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<ProgramInfo> CREATOR = new Parcelable.Creator<ProgramInfo>() {
        @Override
        public ProgramInfo createFromParcel(Parcel in) {
            return new ProgramInfo(in);
        }

        @Override
        public ProgramInfo[] newArray(int size) {
            // Only allocates an array of the given size; its slots start as null.
            return new ProgramInfo[size];
        }
    };
}
