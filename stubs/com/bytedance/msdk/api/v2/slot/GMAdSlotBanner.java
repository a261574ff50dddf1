package com.bytedance.msdk.api.v2.slot;

/**
 * Part of the stand-in for the ad mediation SDK: the values a load is asked with.
 */
public class GMAdSlotBanner {
    public int bannerSize;
    public int width;
    public int height;
    public boolean allowShowCloseBtn;
    public boolean bidNotify;

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            slot.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
