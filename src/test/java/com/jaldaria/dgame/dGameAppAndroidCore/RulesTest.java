/*
 * The tests turn fill off, or shift the recorded request times, to drive the failure, retry and
 * throttle paths, and count log lines to see how many requests went out. waitReal covers the waits
 * that pass on the real clock instead of the main looper.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The rules and error paths that the ad jobs rest on. */
public class RulesTest extends AppHarness
{
	@Test
	public void failedSplashIsTriedOnceMoreThenGivenUp()
	{
		// The @Before launch got a filled splash, so relaunching with fill off is what makes the
		// splash load fail.
		fill(false);
		launch();
		idleFor(10000);
		// Two errors mean one retry after the first failure and none after the second.
		assertEquals(2, logged("TTAds", "Splash onError no fill"));
		assertFalse(ads.m_bSplashShowing);
		assertEquals(0, myPlayableTT.m_splashLayout.getChildCount());
	}

	@Test
	public void splashSkipOrTimeOverEmptiesTheLayout()
	{
		// Child 1 of the splash view is its Skip button, after the word TextView at child 0.
		ViewGroup splash = (ViewGroup) myPlayableTT.m_splashLayout.getChildAt(0);
		splash.getChildAt(1).performClick();
		assertEquals(0, myPlayableTT.m_splashLayout.getChildCount());
		assertFalse(ads.m_bSplashShowing);

		ads.ShowSplash();
		idleFor(0);
		assertTrue(ads.m_bSplashShowing);
		// idleFor(0) laid the view out and so posted the SHOW_MS timer, which this idle then fires
		// as onAdTimeOver.
		idleFor(TTSplashAd.SHOW_MS);
		assertEquals(1, logged("TTAds", "Splash onAdTimeOver"));
		assertEquals(0, myPlayableTT.m_splashLayout.getChildCount());
		assertFalse(ads.m_bSplashShowing);
	}

	@Test
	public void requestsAreThrottledFor10s()
	{
		fill(false);
		for(int i = 0; i < 2; i++)
		{
			ads.isInterstitialAvailable(0);
			ads.isInterstitialAvailable(2);
			idleFor(0);
		}
		// Though the first request of each kind failed, the second round sends none until the
		// request times are moved 10 s back.
		assertEquals(1, logged("TTAds", "requestFullscreenVideo "+myConfig.TT_FULLSCREENVIDEO_ID));
		assertEquals(1, logged("TTAds", "requestInterstitial "+myConfig.TT_INTERSTITIAL_ID));
		ads.m_nRequestFullScreenTime -= 10000;
		ads.m_nRequestInterstitialTime -= 10000;
		ads.isInterstitialAvailable(0);
		ads.isInterstitialAvailable(2);
		assertEquals(2, logged("TTAds", "requestFullscreenVideo "+myConfig.TT_FULLSCREENVIDEO_ID));
		assertEquals(2, logged("TTAds", "requestInterstitial "+myConfig.TT_INTERSTITIAL_ID));
	}

	@Test
	public void rewardedLoadErrorIsRetriedOnceAfter1sThenFallsBackToUnityAds() throws InterruptedException
	{
		String request = "requestingRewardedVideo "+myConfig.TT_REWARDED_ID;
		fill(false);
		assertFalse(ads.isInterstitialAvailable(1));
		idleFor(0);
		assertEquals(1, logged("TTAds", request));
		// 1500 ms of real time is enough for the retry; its failure then brings in Unity Ads.
		waitReal(1500);
		assertEquals(2, logged("TTAds", request));
		assertEquals(1, logged("UnityAds", "Unity Ads initialized "+myConfig.UNITY_GAME_ID));
		waitReal(1500);
		assertEquals(2, logged("TTAds", request));
	}

	@Test
	public void bannerIsRequestedAgainOnlyAfterAnErrorAnd10sAndFollowsTheLatestVisibility() throws InterruptedException
	{
		String request = "requestBanner "+myConfig.TT_BANNER_ID;
		fill(false);
		ads.ShowBanner(true, 150);
		idleFor(0);
		ads.ShowBanner(true, 150);
		assertEquals(1, logged("TTAds", request));
		fill(true);
		// At 9 s of real time no new request goes out, and at 10.5 s one does, so the wait after
		// an error ends between the two.
		waitReal(9000);
		ads.ShowBanner(true, 150);
		assertEquals(1, logged("TTAds", request));
		waitReal(1500);
		ads.ShowBanner(true, 150);
		assertEquals(2, logged("TTAds", request));

		// The load started by the last call is answered after this hide, so its banner is added
		// but kept GONE.
		ads.ShowBanner(false, 150);
		idleFor(0);
		assertEquals(1, ads.mExpressContainer.getChildCount());
		assertEquals(View.GONE, ads.mExpressContainer.getVisibility());
		ads.ShowBanner(true, 150);
		assertEquals(View.VISIBLE, ads.mExpressContainer.getVisibility());
		assertEquals(2, logged("TTAds", request));
	}

	@Test
	public void emptyPlacementIdMakesNoRequest()
	{
		String[] ids = {myConfig.TT_FULLSCREENVIDEO_ID, myConfig.TT_REWARDED_ID, myConfig.TT_INTERSTITIAL_ID, myConfig.TT_BANNER_ID, myConfig.TT_NATIVE_ID};
		myConfig.TT_FULLSCREENVIDEO_ID = myConfig.TT_REWARDED_ID = myConfig.TT_INTERSTITIAL_ID = myConfig.TT_BANNER_ID = myConfig.TT_NATIVE_ID = "";
		try
		{
			ShadowLog.clear();
			for(int adType = 0; adType <= 2; adType++)
			{
				assertFalse(ads.isInterstitialAvailable(adType));
			}
			ads.ShowBanner(true, 150);
			ads.loadNativeAd(300, 200);
			idleFor(0);
			// TTAdSdk is the loader's log tag, so no line under it means no load reached the
			// loader.
			assertEquals(0, ShadowLog.getLogsForTag("TTAdSdk").size());
		}
		finally
		{
			// The myConfig ids are static, so they are restored even when an assertion fails.
			myConfig.TT_FULLSCREENVIDEO_ID = ids[0];
			myConfig.TT_REWARDED_ID = ids[1];
			myConfig.TT_INTERSTITIAL_ID = ids[2];
			myConfig.TT_BANNER_ID = ids[3];
			myConfig.TT_NATIVE_ID = ids[4];
		}
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void nativeRequestIsInDp()
	{
		// xxhdpi has density 3, so 1080 by 1920 pixels become 360 by 640 dp.
		ads.loadNativeAd(1080, 1920);
		assertEquals(1, logged("TTAds", "requestNative "+myConfig.TT_NATIVE_ID+" 360 640"));
	}
}
