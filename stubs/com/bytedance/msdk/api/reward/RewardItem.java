package com.bytedance.msdk.api.reward;

/**
 * Part of the stand-in for the ad mediation SDK: the reward a rewarded video verified.
 */
public class RewardItem {
    public final String rewardName;
    public final int amount;

    public RewardItem(String rewardName, int amount) {
        this.rewardName = rewardName;
        this.amount = amount;
    }
}
