package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for Pangle's rewarded video ad: plays a placeholder, then grants the slot's reward. */
public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
        void onSkippedVideo();
    }

    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
    }

    /**
     * Unlike Pangle's, this video never fails or skips, always verifies the slot's reward, and
     * closes by itself.
     */
    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        AdView.play(activity, 0xFF4E342E, v -> listener.onAdVideoBarClick(), () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, "");
            listener.onAdClose();
        });
    }
}
