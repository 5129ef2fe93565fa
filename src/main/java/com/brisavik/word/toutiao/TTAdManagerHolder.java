/*
 * Configures the ad SDK with the app id and name from AdConfig in init, and get returns the SDK's
 * ad manager, which callers should only ask for after init has run.
 */
package com.brisavik.word.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.brisavik.word.utils.AdConfig;

/**
 * Starts the ad SDK once, from MyApplication, and hands out its manager.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdConfig.APP_ID)
                .appName(AdConfig.APP_NAME)
                .build());
    }
}
