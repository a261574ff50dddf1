package com.bytedance.msdk.api.v2;

/**
 * Part of the stand-in for the ad mediation SDK.
 */
public interface GMSettingConfigCallback {
    void configLoad();
}
