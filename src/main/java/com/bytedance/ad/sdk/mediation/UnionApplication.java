package com.bytedance.ad.sdk.mediation;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

public class UnionApplication extends Application {
    /**
     * Ad mediation app id the SDK starts with.
     */
    public static final String GM_APP_ID = "YOUR_GM_APP_ID";
    public static UnionApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        GMMediationAdSdk.initialize(this, GM_APP_ID);
    }

    /**
     * Reports a WeChat login as the conversion event the ads are measured by.
     */
    public void ReportForGromoreAdvise() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "wechat");
        params.put("did", AppLog.getDid());
        AppLog.onEvent("login", params);
    }
}
