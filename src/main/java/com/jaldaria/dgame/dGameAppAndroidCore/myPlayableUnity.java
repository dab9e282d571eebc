package com.jaldaria.dgame.dGameAppAndroidCore;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads, the fallback network when a Pangle full-screen or rewarded load fails.
 */
public class myPlayableUnity
{
	private static final String TAG = "UnityAds";
	protected static boolean m_bInited = false;

	// Initialises Unity Ads with myConfig.UNITY_GAME_ID, once.
	public static void InitUnityAds()
	{
		// Every failed Pangle load may fall back here, so only the first call initialises. Tests
		// reset m_bInited.
		if(m_bInited)
		{
			return;
		}
		// Set before initialize runs, so a call made while it is still in progress returns too.
		m_bInited = true;
		Log.i(TAG,"InitUnityAds "+myConfig.UNITY_GAME_ID);
		// Instance is null until the game view is built, and this line would throw then.
		UnityAds.initialize(dGameAppAndroidView.Instance.getContext(), myConfig.UNITY_GAME_ID, false, new IUnityAdsInitializationListener() {
			@Override
			public void onInitializationComplete() {
				Log.i(TAG,"Unity Ads initialized "+myConfig.UNITY_GAME_ID);
			}

			@Override
			public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
				Log.i(TAG,"Unity Ads init failed "+error+" "+message);
			}
		});
	}
}
