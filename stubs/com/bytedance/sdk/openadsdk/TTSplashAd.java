package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/** Stand-in for Pangle's splash ad: a placeholder with a Skip control, over after SHOW_MS. */
public class TTSplashAd {
    public static final int SHOW_MS = 5000;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }

    private final AdView view;
    private final Button skip;

    TTSplashAd(Context context) {
        view = new AdView(context, 0xFFE65100, "Ad");
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        skip = new Button(context);
        skip.setText("Skip");
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener l) {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable timeOver = l::onAdTimeOver;
        view.setOnClickListener(v -> l.onAdClicked(v, 0));
        skip.setOnClickListener(v -> {
            main.removeCallbacks(timeOver);
            l.onAdSkip();
        });
        view.onFirstShown(() -> {
            l.onAdShow(view, 0);
            main.postDelayed(timeOver, SHOW_MS);
        });
    }
}
