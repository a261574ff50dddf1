package com.bytedance.msdk.api.v2.slot;

/**
 * Part of the stand-in for the ad mediation SDK: the values a load is asked with.
 */
public class GMAdSlotInterstitial {
    public GMAdOptionUtil.Option gdtOption;
    public int width;
    public int height;
    public float volume;
    public boolean bidNotify;

    public static class Builder {
        private final GMAdSlotInterstitial slot = new GMAdSlotInterstitial();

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

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotInterstitial build() {
            return slot;
        }
    }
}
