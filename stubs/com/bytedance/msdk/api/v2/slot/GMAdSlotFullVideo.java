package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * Part of the stand-in for the ad mediation SDK: the values a load is asked with.
 */
public class GMAdSlotFullVideo {
    public GMAdOptionUtil.Option gdtOption;
    public GMAdOptionUtil.Option baiduOption;
    public String userId;
    public int orientation;
    public String rewardName;
    public int rewardAmount;
    public Map<String, String> customData;
    public boolean bidNotify;

    public static class Builder {
        private final GMAdSlotFullVideo slot = new GMAdSlotFullVideo();

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option gdtOption) {
            slot.gdtOption = gdtOption;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option baiduOption) {
            slot.baiduOption = baiduOption;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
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

        public Builder setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotFullVideo build() {
            return slot;
        }
    }
}
