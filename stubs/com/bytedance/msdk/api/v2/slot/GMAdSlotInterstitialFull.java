package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * Part of the stand-in for the ad mediation SDK: the values a load is asked with.
 */
public class GMAdSlotInterstitialFull {
    public GMAdOptionUtil.Option gdtOption;
    public int width;
    public int height;
    public float volume;
    public String userId;
    public Map<String, String> customData;
    public String rewardName;
    public int rewardAmount;
    public int orientation;
    public boolean bidNotify;

    public static class Builder {
        private final GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull();

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option gdtOption) {
            slot.gdtOption = gdtOption;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return slot;
        }
    }
}
