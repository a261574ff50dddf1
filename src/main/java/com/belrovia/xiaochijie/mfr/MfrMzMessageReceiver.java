package com.belrovia.xiaochijie.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族手机推送回调接口
 */

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
