package com.bytedance.ad.sdk.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class FeedAdManager {
    /**
     * The activity's root content layout, which holds its content view.
     */
    public static ViewGroup getRootLayout(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
