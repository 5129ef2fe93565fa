/*
 * Holds the ad platform's app id, app name and ad slot ids (interstitial, reward video, splash) as
 * string constants for the ad code to read.
 */
package com.brisavik.word.utils;

public class AdConfig {
    // 广告平台的应用 ID 与各广告位 ID
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String CHA_ID = "YOUR_INTERSTITIAL_AD_ID";
    public static final String REWARD_VEDIO ="YOUR_REWARD_VIDEO_AD_ID";
    public static final String APP_NAME ="word手机文档编辑_android";
    public static final String NEW_CHA_ID ="YOUR_NEW_INTERSTITIAL_AD_ID";
    public static final String KAI_CODE ="YOUR_SPLASH_AD_ID";

}
