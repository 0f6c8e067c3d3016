/*
 * Holds a member's point totals and next-award figures for one program. isSupportingPoints decides
 * from those four numbers alone whether any point value is present.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class RewardStatistic {

    @SerializedName("availablePoints")
    private double availablePoints;

    @SerializedName("lifeTimePoints")
    private double lifeTimePoints;

    @SerializedName("programName")
    private String programName;

    @SerializedName("awardCost")
    private double awardCost;

    @SerializedName("pointsToGetAward")
    private double pointsToGetAward;

    /**
     * lastUpdatedAt and programId carry no annotation, so Gson fills them only from keys of the
     * same name; otherwise they stay 0 and null until set.
     */
    private long lastUpdatedAt;

    private String programId;

    public double getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(double availablePoints) {
        this.availablePoints = availablePoints;
    }

    public double getLifeTimePoints() {
        return lifeTimePoints;
    }

    public void setLifeTimePoints(double lifeTimePoints) {
        this.lifeTimePoints = lifeTimePoints;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public double getAwardCost() {
        return awardCost;
    }

    public void setAwardCost(double awardCost) {
        this.awardCost = awardCost;
    }

    public double getPointsToGetAward() {
        return pointsToGetAward;
    }

    public void setPointsToGetAward(double pointsToGetAward) {
        this.pointsToGetAward = pointsToGetAward;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    /**
     * Returns true when any of the four point values is non-zero, and false only when all are
     * exactly 0.0. For example, availablePoints 0, lifeTimePoints 0, awardCost 500 and
     * pointsToGetAward 0 gives true. A missing key also leaves 0.0 and so counts as no points.
     */
    public boolean isSupportingPoints () {
       return (availablePoints != 0 || lifeTimePoints != 0 ||  awardCost != 0 || pointsToGetAward != 0);
    }
}
