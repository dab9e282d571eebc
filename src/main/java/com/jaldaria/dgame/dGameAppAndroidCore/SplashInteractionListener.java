/*
 * Tracks a displayed splash ad. Shows and clicks are reported through
 * dGameAppAndroidLib.sendEvent. A skip or a finished countdown empties the shared splash layout
 * and clears the owner's splash flag, but leaves the empty layout attached to the activity.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    @Override
    public void onAdClicked(View view, int type) {
        dGameAppAndroidLib.sendEvent(13,3, 0,0,null, "click");
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.i("TTAds","Splash onAdShow");
        dGameAppAndroidLib.sendEvent(13,3, 0,0,null,null);
    }

    @Override
    public void onAdSkip() {
        myPlayableTT.m_splashLayout.removeAllViews();
        outer.owner.m_bSplashShowing = false;
        Log.i("TTAds","Splash onAdSkip");
    }

    @Override
    public void onAdTimeOver() {
        myPlayableTT.m_splashLayout.removeAllViews();
        outer.owner.m_bSplashShowing = false;
        Log.i("TTAds","Splash onAdTimeOver");
    }

    SplashInteractionListener(SplashAdCallback o) {
        outer = o;
    }

    final SplashAdCallback outer;
}
