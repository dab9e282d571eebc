/*
 * Reacts to playback events of a shown full-screen video. A bar click is reported with the "click"
 * tag. On close, it clears the owner's showing flag, resumes music, stamps the close time that
 * myPlayableTT.isLastVideoCloseTime reads, and reports the close.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    @Override
    public void onAdShow() {
        Log.i("TTAds","FullVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        Log.i("TTAds","FullVideoAd bar click");
        dGameAppAndroidLib.sendEvent(13,0, 0,0,null, "click");
    }

    @Override
    public void onAdClose() {
		// The owning myPlayableTT is reached through the load callback that created this listener.
		outer.owner.m_bShowing = false;
		dGameAppAndroidView.Instance.ResumeMusic();
		
        Log.i("TTAds","FullVideoAd close");
        
        myPlayableTT.m_lastCloseVideoTime = System.currentTimeMillis();
        dGameAppAndroidLib.sendEvent(13,0, 0,0,null, null);
        myPlayableTT.UploadATAdInfo(myConfig.TT_FULLSCREENVIDEO_ID,"Interstitial");
    }

    @Override
    public void onVideoComplete() {
        Log.i("TTAds","FullVideoAd complete");
    }

    @Override
    public void onSkippedVideo() {
        Log.i("TTAds","FullVideoAd skipped");
    }

    FullScreenVideoInteractionListener(FullScreenVideoAdCallback o) {
        outer = o;
    }

    private final FullScreenVideoAdCallback outer;
}
