package com.bytedance.msdk.api.v2.slot;

/**
 * Part of the stand-in for the ad mediation SDK: the values a load is asked with.
 */
public class GMAdSlotSplash {
    public int width;
    public int height;
    public int timeOut;
    public int splashButtonType;
    public int downloadType;
    public boolean bidNotify;

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        /**
         * Only stored, so no stub splash load times out and onAdLoadTimeout never fires, whereas
         * the real SDK calls it when loading runs past this.
         */
        public Builder setTimeOut(int timeOut) {
            slot.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            slot.splashButtonType = splashButtonType;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
