package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for Pangle's full-screen video ad: plays a placeholder for a few seconds. */
public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    /**
     * Unlike Pangle's video, this one cannot be skipped and closes by itself after
     * AdView.VIDEO_MS.
     */
    public void showFullScreenVideoAd(Activity activity) {
        listener.onAdShow();
        AdView.play(activity, 0xFFB71C1C, v -> listener.onAdVideoBarClick(), () -> {
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
