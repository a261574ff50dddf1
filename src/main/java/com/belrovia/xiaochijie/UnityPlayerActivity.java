package com.belrovia.xiaochijie;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The launcher: shows the Unity player and owns the app's one GMAdHelper, which the Unity side
 * reaches through getGMAdHelper.
 */
public class UnityPlayerActivity extends Activity {
    /**
     * WeChat app id that WXEntryActivity registers with.
     */
    public static String APP_ID = "YOUR_WX_APP_ID";

    protected UnityPlayer mUnityPlayer;
    private GMAdHelper mGMAdHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mGMAdHelper = new GMAdHelper(this);
    }

    @Override
    protected void onDestroy() {
        mGMAdHelper.destroyGMVideo();
        super.onDestroy();
    }

    public UnityPlayer getUnityPlayer() {
        return mUnityPlayer;
    }

    public GMAdHelper getGMAdHelper() {
        return mGMAdHelper;
    }
}
