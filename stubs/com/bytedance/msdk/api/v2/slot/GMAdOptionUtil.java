package com.bytedance.msdk.api.v2.slot;

/**
 * Part of the stand-in for the ad mediation SDK: per-network slot options, of which GMAdHelper
 * sets none but the network.
 */
public class GMAdOptionUtil {
    public static class Option {
        public final String network;

        Option(String network) {
            this.network = network;
        }
    }

    public static class Builder {
        private final String network;

        Builder(String network) {
            this.network = network;
        }

        public Option build() {
            return new Option(network);
        }
    }

    public static Builder getGMAdSlotGDTOption() {
        return new Builder("gdt");
    }

    public static Builder getGMAdSlotBaiduOption() {
        return new Builder("baidu");
    }
}
