/*
 * Carries a member's point totals for a program together with that program's list of rewards,
 * extending the base response. The point fields use the same JSON keys and types as
 * RewardStatistic. lastUpdatedAt has no annotation, so it is filled only from a key of that exact
 * name or stays 0.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsForMemberResponse extends BaseResponse {

    /**
     * These are doubles, so missing keys read as 0.0 and fractional points are kept.
     */
    @SerializedName("availablePoints")
    private double availablePoints;

    @SerializedName("lifeTimePoints")
    private double lifeTimePoints;

    @SerializedName("programName")
    private String  programName ;

    @SerializedName("awardCost")
    private double  awardCost;

    @SerializedName("pointsToGetAward")
    private double  pointsToGetAward ;

    /**
     * The key is singular (reward); Gson leaves this list null rather than empty when the key is
     * absent.
     */
    @SerializedName("reward")
    private List<Reward> rewards;

    private long lastUpdatedAt;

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

    public List<Reward> getRewards() {
        return rewards;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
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
}
