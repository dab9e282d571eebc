package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for Unity Ads, the fallback ad network: initialising answers on the main looper. */
public class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        Log.i("UnityAds", "initialize gameId " + gameId);
        // Always succeeds here. Real Unity Ads can report onInitializationFailed.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
