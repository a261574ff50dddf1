/*
 * Loads and shows mediated ads (rewarded video, banner, interstitial-full, interstitial,
 * full-screen video and splash) for a Unity game hosted in an Activity, and reports chosen ad
 * events to the Unity object "BridgeAndroid" through UnitySendMessage. Each public loadAndShow
 * method first stores its unit id and user data in fields. It then loads at once if the mediation
 * SDK config is ready, or else registers a per-format config callback that loads later from those
 * stored fields. Each load callback shows the ad as soon as it is cached or loaded, so one public
 * call runs load and show as a single chain. Banner and splash views are attached to the root
 * layout or the Unity player and detached on close, while destroyGMVideo releases every ad object
 * and unregisters all five config callbacks.
 */
package com.belrovia.xiaochijie;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.ad.sdk.mediation.FeedAdManager;
import com.bytedance.ad.sdk.mediation.TToast;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class GMAdHelper {
    private FrameLayout rootView;
    private FrameLayout splashContainer;
    private View bannerView;
    /**
     * Unit ids are kept in fields because the config callbacks take no arguments and must reload
     * the same slot later; the reward id is also appended to each reward message sent to Unity.
     */
    private String mRewardUnitId = "";
    private String mBannerUnitId = "";
    private String mInterstitialFullUnitId = "";
    private String mInterstitialUnitId = "";
    private String mFullVideoUnitId = "";
    /**
     * Reward custom data: when non-empty, it is sent under three network keys and is also logged
     * when the reward is reported on close.
     */
    private String extra;
    //Banner
    private GMBannerAd mGMBannerAd;
    /**
     * Created once on the first banner load and reused afterwards, so its size and position are
     * fixed from the root size measured at that moment.
     */
    private FrameLayout mBannerContainer;
    //激励
    private GMRewardAd mGMRewardAd;
    private String mUserId = "";
    /**
     * Set true by onVideoComplete or onRewardVerify, reset before each rewarded show, and read on
     * close to decide whether Unity is told the reward was earned.
     */
    private boolean rewardVerify = false;
    private GMInterstitialFullAd mGMInterstitialFullAd;
    //插屏
    private GMInterstitialAd mGMInterstitialAd;
    //全屏
    private GMFullVideoAd mGMFullVideoAd;
    /**
     * User ids for the interstitial-full and full-video slots, stored so the deferred config path
     * passes the same ids as a direct call.
     */
    private String mInterstitialFullUserId = "";
    private String mFullVideoUserId = "";

    //开屏
    private GMSplashAd mSplashAd;
    /**
     * True only from splash load success until dismiss, load failure or timeout; showSplashAd
     * refuses to show while it is false.
     */
    private boolean splashLoaded = false;
    private Activity activity;
    private static final String LOG_TAG = "GMAdHelper";
    /**
     * Unity receiver object and method names; these strings must match the object and methods on
     * the Unity side, or the messages are dropped there.
     */
    private static final String UnityGmBack = "AndCallGetGmCode";
    private static final String UnityGmSpBack = "OnGmSplashBack";
    private static final String UnityObjName = "BridgeAndroid";

    /**
     * The activity must be a UnityPlayerActivity for the banner and splash paths, which cast it to
     * reach the Unity player view.
     */
    public GMAdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     *
     * 激励视频
     */
    public void loadAndShowRewardVideo(String unitId, String userId, String extra) {
        // Fields are written before the config check because rewardConfigCallback reads them
        // later. A second call before the config arrives overwrites them, so the pending load uses
        // the latest values.
        this.mRewardUnitId = unitId;
        this.mUserId = userId;
        this.extra = extra;
        //判断config是否配置好
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadRewardVideo(unitId);
        } else {
            GMMediationAdSdk.registerConfigCallback(rewardConfigCallback);
        }
    }

    private void loadRewardVideo(String unitId) {
        // A new ad object is made on every load and replaces the previous reference, so
        // mGMRewardAd always points at the most recent request.
        mGMRewardAd = new GMRewardAd(activity, unitId);
        Map<String, String> customData = new HashMap<>();
        // TextUtils.isEmpty treats both null and "" as empty, and in that case the custom-data map
        // is sent empty; otherwise the same extra string goes under all three keys.
        if (!TextUtils.isEmpty(extra)) {
            customData.put("pangle", extra);
            customData.put("gdt", extra);
            customData.put("sigmob", extra);
        }
        // Muted with a reward amount of 0 and orientation 1; the user id comes from the field set
        // by the public entry point.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true) //是否静音
                .setVolume(1.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setCustomData(customData) //设置此广告位的个性化数据
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(0)  //奖励的数量
                .setUserID(mUserId)//用户id
                .setUseSurfaceView(false)
                .setOrientation(1) //期望视频的播放方向
                .build();
        mGMRewardAd.loadAd(adSlot, mGMRewardedAdLoadCallback);
    }


    /**
     * Only onRewardVideoCached moves the flow on; a load failure or plain load only logs, so Unity
     * gets no message when loading fails.
     */
    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback = new GMRewardedAdLoadCallback() {
        @Override
        public void onRewardVideoLoadFail(AdError loadAdError) {
            XgLog.i(LOG_TAG,"onRewardVideoLoadFail"+loadAdError.code+"---"+loadAdError.message+"---"+loadAdError.toString());
        }

        @Override
        public void onRewardVideoAdLoad() {
            XgLog.i(LOG_TAG,"onRewardVideoAdLoad");
        }

        @Override
        public void onRewardVideoCached() {
            XgLog.i(LOG_TAG,"onRewardVideoCached");
            // Showing waits for the cached event rather than onRewardVideoAdLoad, so the video is
            // held locally before isReady is checked.
            showRewardVideo();
        }
    };

    private void showRewardVideo() {
        // If the ad is missing or not ready, a toast is shown instead and Unity is not notified.
        if (mGMRewardAd != null && mGMRewardAd.isReady()) {
            // Cleared before each show so a reward earned on an earlier ad cannot be reported for
            // this one.
            rewardVerify = false;
            mGMRewardAd.setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardedAdShow() {
                    XgLog.i(LOG_TAG,"onRewardedAdShow");
                }

                @Override
                public void onRewardedAdShowFail(AdError adError) {
                    XgLog.i(LOG_TAG,"onRewardedAdShowFail:"+adError.message);
                    // Messages use the form "code,unitId"; for example, a show failure on unit
                    // "abc" sends "0,abc".
                    UnityPlayer.UnitySendMessage(UnityObjName,UnityGmBack, "0," + mRewardUnitId);

                }

                @Override
                public void onRewardClick() {
                    XgLog.i(LOG_TAG,"onRewardClick");
                    // A click sends code 3 with the unit id, for example "3,abc".
                    UnityPlayer.UnitySendMessage(UnityObjName,UnityGmBack, "3," + mRewardUnitId);

                }

                @Override
                public void onRewardedAdClosed() {
                    XgLog.i(LOG_TAG,"onRewardedAdClosed");
                    // The reward message "2,unitId" goes out only on close, and only if completion
                    // or verification happened first; closing early sends nothing.
                    if (rewardVerify) {
                        XgLog.i(LOG_TAG,"mRewardUnitId: " + mRewardUnitId + " userID: " + mUserId + "extra :" + extra);
                        UnityPlayer.UnitySendMessage(UnityObjName,UnityGmBack, "2," + mRewardUnitId);

                    }

                }

                @Override
                public void onVideoComplete() {
                    XgLog.i(LOG_TAG,"onVideoComplete");
                    // Finishing the video counts as earning the reward even if onRewardVerify
                    // never fires.
                    rewardVerify = true;

                }

                @Override
                public void onVideoError() {
                    XgLog.i(LOG_TAG,"onVideoError");
                    // A playback error sends code 1, built as "1" + "," so the format matches the
                    // other codes.
                    UnityPlayer.UnitySendMessage(UnityObjName,UnityGmBack, "1" + "," + mRewardUnitId);

                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {
                    XgLog.i(LOG_TAG,"onRewardVerify:");
                    rewardVerify = true;
                }

                @Override
                public void onSkippedVideo() {
                    XgLog.i(LOG_TAG,"onSkippedVideo");

                }
            });
            mGMRewardAd.showRewardAd(activity);
        } else {
            TToast.show(activity, "当前广告不满足show的条件");
        }
    }

    /**
     * Fires once the SDK config is ready and reloads from the stored unit id, since the original
     * arguments are gone by then.
     */
    private GMSettingConfigCallback rewardConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadRewardVideo(mRewardUnitId);
        }
    };

    /**
     * banner广告
     */

    public void loadAndShowBannerVideo(String unitId) {
        this.mBannerUnitId = unitId;
        // The Unity player view is looked up here through the cast; a non-Unity activity throws
        // ClassCastException at this line.
        rootView = ((UnityPlayerActivity) activity).getUnityPlayer();
        //判断config是否配置好
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(unitId);
        } else {
            GMMediationAdSdk.registerConfigCallback(bannerConfigCallback);
        }
    }

    /**
     * The banner lives in a container on the feed-style root layout. For a 1080x1920 root, the
     * container is 1080x192 and its Y is set to 1728, so it fills the bottom tenth of the screen.
     */
    private void loadBanner(String unitId) {
        // 使用Feed广告一样的样式添加banner到根视图中
        ViewGroup root = FeedAdManager.getRootLayout(activity);
        // 创建容器，用来放置banner
        if (mBannerContainer == null) {
            mBannerContainer = new FrameLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(root.getWidth(), root.getHeight() / 10);
            params.gravity = Gravity.TOP;
            mBannerContainer.setLayoutParams(params);
            mBannerContainer.setBackgroundColor(Color.WHITE);
            mBannerContainer.setY(root.getHeight() * 90 / 100);
        }
        // Removing before adding keeps the container attached exactly once and puts it last among
        // the children, so it draws above earlier ones; removeView is a no-op if it is not a
        // child.
        root.removeView(mBannerContainer);
        root.addView(mBannerContainer);

        // 创建banner
        if (mGMBannerAd != null) {
            mGMBannerAd.destroy();
        }
        mGMBannerAd = new GMBannerAd(activity, unitId);
        mGMBannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                XgLog.i(LOG_TAG,"onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                XgLog.i(LOG_TAG,"onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                XgLog.i(LOG_TAG,"onAdClosed");
                // Closing the banner detaches the container and destroys the ad through
                // hideBanner.
                hideBanner();
            }

            @Override
            public void onAdClicked() {
                XgLog.i(LOG_TAG,"onAdClicked");

            }

            @Override
            public void onAdShow() {
                XgLog.i(LOG_TAG,"onAdShow");

            }

            @Override
            public void onAdShowFail(AdError adError) {
                XgLog.i(LOG_TAG,"onAdShowFail");
                // 如果展示不成功，也要移除掉容器
                hideBanner();

            }
        });

        // The requested image size matches the container, using the width and a tenth of the root
        // height read from the root at this call.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(5)
                .setImageAdSize(root.getWidth(), root.getHeight() / 10)
                .setAllowShowCloseBtn(true) // 允许显示关闭按钮
                .setBidNotify(false)
                .build();

        mGMBannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                XgLog.i(LOG_TAG,"onAdLoaded");
                // The container is cleared before adding so repeated loads do not stack old banner
                // views under the new one.
                mBannerContainer.removeAllViews();
                showBanner();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                XgLog.i(LOG_TAG,"onAdFailedToLoad:"+adError.code+"---"+adError.message);
                // 如果加载不成功，也要清空容器
                mBannerContainer.removeAllViews();
            }
        });
    }

    /**
     * If the SDK returns no view, the container stays empty and nothing is reported.
     */
    private void showBanner() {
        View bannerView = mGMBannerAd.getBannerView();
        if (bannerView != null) {
            mBannerContainer.addView(bannerView);
        }
    }

    /**
     * Detaches the container but keeps it for reuse, destroys the ad, and unregisters the banner
     * config callback so a pending config load cannot bring the banner back. Safe to call before
     * any banner exists because every step is null-checked.
     */
    public void hideBanner() {
        if (mBannerContainer != null) {
            ViewGroup root = FeedAdManager.getRootLayout(activity);
            root.removeView(mBannerContainer);
        }
        if (mGMBannerAd != null) {
            GMMediationAdSdk.unregisterConfigCallback(bannerConfigCallback);
            mGMBannerAd.destroy();
        }
    }

    /**
     * Deferred banner load that uses the last unit id passed to loadAndShowBannerVideo.
     */
    private GMSettingConfigCallback bannerConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadBanner(mBannerUnitId);
        }
    };


    /**
     * 插全屏广告
     */
    public void loadAndShowInterstitialFullVideo(String unitId, String userId) {
        // Stored before the config check for the deferred interstitialFullConfigCallback path.
        mInterstitialFullUnitId = unitId;
        mInterstitialFullUserId = userId;
        //判断config是否配置好
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInteractionAd(unitId, userId);
        } else {
            GMMediationAdSdk.registerConfigCallback(interstitialFullConfigCallback);
        }
    }

    /**
     * Builds a fresh interstitial-full request with a fixed gdt custom-data string, a 600x600
     * image size, half volume and a reward amount of 0, then shows the ad once it is cached.
     */
    private void loadInteractionAd(String unitId, String userId) {
        mGMInterstitialFullAd = new GMInterstitialFullAd(activity, unitId);

        Map<String, String> customData = new HashMap<String, String>();
        customData.put("gdt", "gdt custom data");
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID(userId)
                .setCustomData(customData)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(0)  //奖励的数量
                .setOrientation(1) //期望视频的播放方向
                .setBidNotify(true)
                .build();

        mGMInterstitialFullAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullCached() {
                XgLog.i(LOG_TAG,"onInterstitialFullCached");
                // Showing starts on the cached event; onInterstitialFullAdLoad only logs.
                showInterstitialFullVideo();

            }

            @Override
            public void onInterstitialFullAdLoad() {
                XgLog.i(LOG_TAG,"onInterstitialFullAdLoad");
            }

            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                XgLog.i(LOG_TAG,"onInterstitialFullLoadFail" + adError.code + "---" + adError.message);
            }
        });
    }

    /**
     * Every listener method here is empty, so none of this ad's events reach Unity or the log.
     */
    private void showInterstitialFullVideo() {
        if (mGMInterstitialFullAd != null && mGMInterstitialFullAd.isReady()) {
            mGMInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                @Override
                public void onInterstitialFullShow() {

                }

                @Override
                public void onInterstitialFullShowFail(AdError adError) {

                }

                @Override
                public void onInterstitialFullClick() {

                }

                @Override
                public void onInterstitialFullClosed() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }
            });
            mGMInterstitialFullAd.showAd(activity);
        } else {
            // Shown when the ad was released or is not yet ready at the cached callback.
            TToast.show(activity, "当前广告不满足show的条件");
        }
    }

    /**
     * Reloads with both stored values, since configLoad receives no arguments.
     */
    private GMSettingConfigCallback interstitialFullConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadInteractionAd(mInterstitialFullUnitId, mInterstitialFullUserId);
        }
    };


    /**
     * 插屏广告
     */
    public void loadAndShowInterstitialVideo(String unitId) {
        mInterstitialUnitId = unitId;
        //判断config是否配置好
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInterstitialAd(unitId);
        } else {
            GMMediationAdSdk.registerConfigCallback(interstitialConfigCallback);
        }
    }

    /**
     * Interstitial requests carry no user id or custom data; unlike the video formats, showing
     * starts on onInterstitialLoad because this callback has no cached event.
     */
    private void loadInterstitialAd(String unitId) {
        mGMInterstitialAd = new GMInterstitialAd(activity, unitId);
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setBidNotify(true)
                .build();

        mGMInterstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                XgLog.i(LOG_TAG,"onInterstitialLoad");
                showInterstitialVideo();
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                XgLog.i(LOG_TAG,"onInterstitialLoadFail"+adError.message);
            }
        });
    }

    /**
     * Only a show failure is logged; the other events are ignored and Unity gets no messages for
     * this format.
     */
    private void showInterstitialVideo() {
        if (mGMInterstitialAd != null && mGMInterstitialAd.isReady()) {
            mGMInterstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
                @Override
                public void onInterstitialShow() {

                }

                @Override
                public void onInterstitialAdClick() {

                }

                @Override
                public void onInterstitialShowFail(AdError adError) {
                    XgLog.i(LOG_TAG,"onInterstitialShowFail"+adError.message);
                }

                @Override
                public void onInterstitialClosed() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {

                }
            });
            mGMInterstitialAd.showAd(activity);
            XgLog.i(LOG_TAG,"showAd----------------");
        } else {
            TToast.show(activity, "当前广告不满足show的条件");
        }
    }

    private GMSettingConfigCallback interstitialConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadInterstitialAd(mInterstitialUnitId);
        }
    };

    /**
     * 全屏视频
     */
    public void loadAndShowFullVideo(String unitId, String userId) {
        // Both values are stored first; loadFullAd reads the user id from the field on both the
        // direct and the deferred path.
        mFullVideoUnitId = unitId;
        mFullVideoUserId = userId;
        //判断config是否配置好
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadFullAd(unitId);
        } else {
            GMMediationAdSdk.registerConfigCallback(fullConfigCallback);
        }
    }

    private GMSettingConfigCallback fullConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadFullAd(mFullVideoUnitId);
        }
    };

    /**
     * Requests a full-screen video with a reward amount of 3 and gdt and baidu network options,
     * and shows it when cached.
     */
    private void loadFullAd(String unitId) {
        mGMFullVideoAd = new GMFullVideoAd(activity, unitId);
        Map<String, String> customData = new HashMap<String, String>();
        customData.put("gdt", "gdt custom data");
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(mFullVideoUserId)
                .setOrientation(1)//期望视频的播放方向
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setCustomData(customData)
                .setBidNotify(true)
                .build();
        mGMFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                XgLog.i(LOG_TAG,"onFullVideoLoadFail"+adError.message);
            }

            @Override
            public void onFullVideoAdLoad() {
                XgLog.i(LOG_TAG,"onFullVideoAdLoad");
            }

            @Override
            public void onFullVideoCached() {
                XgLog.i(LOG_TAG,"onFullVideoCached");
                showFullVideo();
            }
        });
    }

    /**
     * All listener methods are empty, so the show is not reported anywhere.
     */
    private void showFullVideo() {
        if (mGMFullVideoAd != null && mGMFullVideoAd.isReady()) {
            mGMFullVideoAd.setFullVideoAdListener(new GMFullVideoAdListener() {
                @Override
                public void onFullVideoAdShow() {

                }

                @Override
                public void onFullVideoAdShowFail(AdError adError) {

                }

                @Override
                public void onFullVideoAdClick() {

                }

                @Override
                public void onFullVideoAdClosed() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
            mGMFullVideoAd.showFullAd(activity);
        } else {
            TToast.show(activity, "当前广告不满足show的条件");
        }
    }


    /**
     *开屏广告
     */

    public void loadSplash(String unitId) {
        // A new full-size container is made on each call, sized to the Unity player's current
        // dimensions; it is attached only later, in showSplashAd.
        splashContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(((UnityPlayerActivity) activity).getUnityPlayer().getWidth(), ((UnityPlayerActivity) activity).getUnityPlayer().getHeight());
        splashContainer.setLayoutParams(params);
        splashContainer.setBackgroundColor(Color.WHITE);
        mSplashAd = new GMSplashAd(activity, unitId);
        mSplashAd.setAdSplashListener(new GMSplashAdListener() {

            @Override
            public void onAdShowFail(AdError adError) {
                // A show failure tears down the splash without sending a Unity message.
                dismissSplashAd();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdSkip() {
                XgLog.d(LOG_TAG,"onAdSkip");
                // Skipping tears down the splash; only onAdDismiss sends message "2".
                dismissSplashAd();
            }

            @Override
            public void onAdDismiss() {
                XgLog.d(LOG_TAG,"onAdDismiss");
                dismissSplashAd();
                UnityPlayer.UnitySendMessage(UnityObjName,UnityGmSpBack, "2");
            }

            @Override
            public void onAdClicked() {
            }
        });
        // Load timeout is 4000 ms; if no ad arrives by then, onAdLoadTimeout sends "0" to Unity.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
                .setTimeOut(4000)  //开屏超时时间
                .setSplashButtonType(1) //设置开屏点击区域类型
                .setDownloadType(1)
                .setBidNotify(true) //设置是否开启ecpm判定
                .build();
        mSplashAd.loadAd(adSlot, null, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // The flag must be set before showSplashAd, which checks it; Unity gets "1" just
                // before the show is attempted.
                splashLoaded = true;
                XgLog.d(LOG_TAG,"onSplashAdLoadSuccess");
                UnityPlayer.UnitySendMessage(UnityObjName,UnityGmSpBack, "1");
                showSplashAd();
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // A load failure sends no message to Unity, unlike a timeout, which sends "0".
                splashLoaded = false;
                XgLog.d(LOG_TAG,"onSplashAdLoadFail");
            }


            @Override
            public void onAdLoadTimeout() {
                splashLoaded = false;
                XgLog.d(LOG_TAG,"onAdLoadTimeout");
                UnityPlayer.UnitySendMessage(UnityObjName,UnityGmSpBack, "0");
            }

        });
    }

    /**
     * Clears the flag first so showSplashAd cannot re-show a destroyed ad, then destroys it and
     * detaches the container. Any exception during detaching is swallowed.
     */
    private void dismissSplashAd() {
        splashLoaded = false;
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        try {
            if (splashContainer != null) {
                splashContainer.removeAllViews();
                ((UnityPlayerActivity) activity).getUnityPlayer().removeView(splashContainer);
            }
        } catch (Exception e) {
        }
    }

    public void showSplashAd() {
        // All four conditions are needed; after dismissSplashAd the flag is false, so later calls
        // do nothing until a new load succeeds.
        if (mSplashAd != null && mSplashAd.isReady() && splashContainer != null && splashLoaded) {

            ((UnityPlayerActivity) activity).getUnityPlayer().addView(splashContainer);
            mSplashAd.showAd(splashContainer);
        }
    }


    /**
     * Destroys each ad that exists, clears the splash flag and unregisters all five config
     * callbacks. Everything runs in one try block, so an exception stops the remaining steps
     * without any report.
     */
    public void destroyGMVideo() {
        try {
            //激励
            if (mGMRewardAd != null) {
                mGMRewardAd.destroy();
            }

            //插全屏
            if (mGMInterstitialFullAd != null) {
                mGMInterstitialFullAd.destroy();
            }
            //Banner
            if (mGMBannerAd != null) {
                mGMBannerAd.destroy();
            }
            if (mGMInterstitialAd != null) {
                mGMInterstitialAd.destroy();
            }
            //全屏视频
            if (mGMFullVideoAd != null) {
                mGMFullVideoAd.destroy();
            }
            //开屏
            if (mSplashAd != null) {
                mSplashAd.destroy();
            }
            splashLoaded = false;
            // Drops this helper's reference to the rewarded load callback object.
            mGMRewardedAdLoadCallback = null;

            // Unregistering keeps a config load that arrives later from starting new loads through
            // this helper.
            GMMediationAdSdk.unregisterConfigCallback(rewardConfigCallback);
            GMMediationAdSdk.unregisterConfigCallback(bannerConfigCallback);
            GMMediationAdSdk.unregisterConfigCallback(interstitialConfigCallback);
            GMMediationAdSdk.unregisterConfigCallback(interstitialFullConfigCallback);
            GMMediationAdSdk.unregisterConfigCallback(fullConfigCallback);
        } catch (Exception e) {
        }
    }

}
