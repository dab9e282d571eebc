/*
 * One static fill flag, read when each load is made, decides every load of every loader, where
 * Pangle's SDK goes by the network; a test's fill setting thus reaches all ad kinds at once.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Pangle's ad loader. No network: each load is answered on the main looper, filled
 * with one ad made from its AdSlot, or with onError when a test has turned fill off.
 */
public class TTAdNative {
    public static final int NO_FILL = 20001;
    private static boolean fill = true;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** For tests only: false makes every later load answer onError (no fill). */
    public static void setFillForTest(boolean filled) {
        fill = filled;
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface FullScreenVideoAdListener extends CommonListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener extends CommonListener {
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    private void answer(AdSlot slot, CommonListener listener, Runnable load) {
        boolean filled = fill;
        Log.i("TTAdSdk", "load " + slot.codeId + (filled ? "" : ": no fill"));
        main.post(filled ? load : () -> listener.onError(NO_FILL, "no fill"));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, listener, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * timeoutMs is ignored and onTimeout is never called, while Pangle's loader calls onTimeout
     * when a splash load outlasts it.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        answer(slot, listener, () -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, 0xFF6A1B9A, "Interstitial Ad");
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, 0xFF1565C0, "Banner Ad");
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, 0xFF2E7D32, "Native Ad");
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener, int color, String word) {
        answer(slot, listener, () -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(context, slot, color, word))));
    }
}
