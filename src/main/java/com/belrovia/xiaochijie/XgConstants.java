/*
 * Holds three fixed string constants for use elsewhere in the app.
 */
package com.belrovia.xiaochijie;

public class XgConstants {
    public final static String UnityObjName = "BridgeAndroid";
    public final static String UnityTdBack = "AndCallGetBlackBox";
    public final static String UnityMngName = "GameMng";
}
