/*
 * Unlike Pangle's, init here only stores the config and logs.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for Pangle's TTAdSdk: keeps the config; no network. */
public class TTAdSdk {
    static TTAdConfig config;
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        Log.i("TTAdSdk", "init appId " + adConfig.appId);
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
