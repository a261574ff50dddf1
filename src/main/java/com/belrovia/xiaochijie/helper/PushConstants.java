package com.belrovia.xiaochijie.helper;

public class PushConstants {
    /**
     * The app's channel id, sent to Unity with each WeChat login reply.
     */
    public static String CHANNELID = "official";
}
