package com.bytedance.msdk.api;

/**
 * Part of the stand-in for the ad mediation SDK.
 */
public class AdError {
    public static final int ERROR_CODE_EMPTY_UNIT_ID = 1;
    public static final int ERROR_CODE_NOT_READY = 2;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + message + "}";
    }
}
