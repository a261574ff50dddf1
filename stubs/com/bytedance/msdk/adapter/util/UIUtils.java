package com.bytedance.msdk.adapter.util;

import android.content.Context;

/**
 * Part of the stand-in for the ad mediation SDK: screen size from the display metrics.
 */
public class UIUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
