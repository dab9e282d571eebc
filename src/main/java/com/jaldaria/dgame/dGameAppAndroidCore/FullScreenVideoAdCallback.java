/*
 * Receives the result of a full-screen video load started by myPlayableTT.requestFullscreenVideo.
 * A loaded ad is stored in the owner's mttFullVideoAd with an interaction listener attached. A
 * failure is logged and passed on to myPlayableUnity.InitUnityAds.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenVideoAdCallback implements TTAdNative.FullScreenVideoAdListener {
     @Override
	 public void onError(int code, String message) {
         Log.i("TTAds","requestFullscreenVideo error "+message);
         myPlayableUnity.InitUnityAds();
     }

     @Override
     public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
         Log.i("TTAds","FullVideoAd loaded");
         owner.mttFullVideoAd = ad;
         // Clearing the request time lifts the 10-second throttle in requestFullscreenVideo, so
         // the next request can go out as soon as this ad is shown.
         owner.m_nRequestFullScreenTime = 0;

         owner.mttFullVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(this));
     }

     @Override
     public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
         Log.i("TTAds","FullVideoAd video cached");
     }

     @Override
     public void onFullScreenVideoCached() {
         Log.i("TTAds","FullVideoAd video cached");
     }

     FullScreenVideoAdCallback(myPlayableTT o) {
         owner = o;
     }
	
	final myPlayableTT owner;
}
