/*
 * Handles a splash ad load started by myPlayableTT.ShowSplash. A loaded ad's view replaces
 * whatever the shared splash layout holds, and the owner's splash is marked as showing. Errors and
 * timeouts call ShowSplash again while the owner's retry count is above 1.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashAdCallback implements TTAdNative.SplashAdListener {
     @Override
               public void onError(int code, String message) {
                   Log.i("TTAds","Splash onError "+message);
                   // Errors and timeouts share one counter. Starting from 2, the first failure
                   // drops it to 1 and loads again; any later failure does nothing, so at most one
                   // retry happens.
                   if(owner.m_nSplashRetryCount>1)
                   {
                   	owner.m_nSplashRetryCount--;
                   	owner.ShowSplash();
                   }
               }

               @Override
               public void onTimeout() {
                   Log.i("TTAds","Splash onTimeout");
                   if(owner.m_nSplashRetryCount>1)
                   {
                   	owner.m_nSplashRetryCount--;
                   	owner.ShowSplash();
                   }
               }

               @Override
               public void onSplashAdLoad(TTSplashAd ad) {
                   if (ad == null) {
                       return;
                   }
                   Log.i("TTAds","Splash onSplashAdLoad");
                   //Get splash ad view. The ad view will be added to your container
                   View view = ad.getSplashView();

                   // The view is attached only once ShowSplash has created the layout; otherwise
                   // the loaded ad is dropped with no listener set.
                   if (view != null && myPlayableTT.m_splashLayout != null) {
                       //set the ad action listener

                       ad.setSplashInteractionListener(new SplashInteractionListener(this));
                       myPlayableTT.m_splashLayout.removeAllViews();
                       //add splash view
                       myPlayableTT.m_splashLayout.addView(view);
                       owner.m_bSplashShowing = true;
                   }
               }

    SplashAdCallback(myPlayableTT o) {
        owner = o;
    }

    final myPlayableTT owner;
}
