package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Pangle's express ad (banner, interstitial, draw-feed): renders a placeholder of the
 * slot's express size in dp; a height of 0 takes a quarter of the width.
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final AdView view;
    private final int widthPx;
    private final int heightPx;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot, int color, String word) {
        float density = context.getResources().getDisplayMetrics().density;
        float heightDp = slot.expressHeight > 0 ? slot.expressHeight : slot.expressWidth / 4;
        widthPx = (int) (slot.expressWidth * density + 0.5f);
        heightPx = (int) (heightDp * density + 0.5f);
        view = new AdView(context, color, word);
        view.setMinimumWidth(widthPx);
        view.setMinimumHeight(heightPx);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
        view.setOnClickListener(v -> listener.onAdClicked(v, 0));
    }

    /**
     * Ignored here; the placeholder has no video to interrupt.
     */
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    /** The stand-in has one creative, so there is nothing to rotate. */
    public void setSlideIntervalTime(int intervalMs) {
    }

    /**
     * Fixed at 0, while Pangle's reports the ad's real interaction type.
     */
    public int getInteractionType() {
        return 0;
    }

    /**
     * Unlike Pangle's render, this never calls onRenderFail; success is always posted to the main
     * looper.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRenderSuccess(view, widthPx, heightPx);
            view.onFirstShown(() -> listener.onAdShow(view, 0));
        });
    }

    public void destroy() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
