package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Part of the Pangle stand-in: the placeholder that stands for an ad's creative, one solid colour
 * with a white word on it. It runs its first-shown action once it is laid out on screen.
 */
class AdView extends FrameLayout {
    static final int VIDEO_MS = 3000;
    private Runnable onShown;

    AdView(Context context, int color, String word) {
        super(context);
        setBackgroundColor(color);
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        text.setTextSize(24);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void onFirstShown(Runnable action) {
        onShown = action;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isShown() && onShown != null) {
            Runnable action = onShown;
            onShown = null;
            action.run();
        }
    }

    /** A video ad: a full-screen placeholder over the activity for VIDEO_MS, then end runs. */
    static void play(Activity activity, int color, View.OnClickListener click, Runnable end) {
        AdView video = new AdView(activity, color, "Video Ad");
        video.setOnClickListener(click);
        activity.addContentView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ((ViewGroup) video.getParent()).removeView(video);
            end.run();
        }, VIDEO_MS);
    }
}
