/*
 * Each test works one ad job through the calls that the activity's myPlayableTT offers, then
 * counts the log lines that reached the engine or the ad SDK. Loads, renders and video ends are
 * all posted to the main looper, so idleFor decides when each callback runs and what a test can
 * see at each assertion.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;

/** One test a job of the ad layer, from the launcher Activity on. */
public class JobsTest extends AppHarness
{
	@Test
	public void startInitialisesTheSdkAndShowsTheSplash()
	{
		assertEquals(1, logged("TTAds", "init sdk "+myConfig.TT_APP_ID));
		assertTrue(ads.m_bSplashShowing);
		assertEquals(1, myPlayableTT.m_splashLayout.getChildCount());
		// Event strings read as sendEvent type p1 p2 p3 s1 s2: here type 13 (ad event), kind 3
		// (splash), s2 null for a show rather than a click.
		assertEquals(1, events("sendEvent 13 3 0 0 null null"));
		myPlayableTT.m_splashLayout.getChildAt(0).performClick();
		assertEquals(1, events("sendEvent 13 3 0 0 null click"));
	}

	@Test
	public void fullScreenVideoShowsOnceAndReportsItsClose()
	{
		// The first query is expected to be false and to start the load, whose answer waits on the
		// main looper until idleFor(0) runs it.
		assertFalse(ads.isInterstitialAvailable(0));
		idleFor(0);
		assertTrue(ads.isInterstitialAvailable(0));
		ads.ShowAdInterstitial(0);
		assertTrue(ads.isInterstitialShowing(0));
		// A shown ad is expected to be used up, so it no longer counts as available while it
		// plays.
		assertFalse(ads.isInterstitialAvailable(0));
		top().performClick();
		assertEquals(1, events("sendEvent 13 0 0 0 null click"));
		// 3000 ms is AdView.VIDEO_MS, so the placeholder is removed, and onVideoComplete and then
		// onAdClose run.
		idleFor(3000);
		assertFalse(ads.isInterstitialShowing(0));
		assertEquals(1, events("resumeMusic"));
		assertEquals(1, events("sendEvent 13 0 0 0 null null"));
		assertEquals(1, ads.isLastVideoCloseTime());
		assertTrue(ads.isInterstitialAvailable(0));
		// Moving the close time 4000 back keeps 1, and 5000 back gives 0, so the window after a
		// close is over 4 s and at most 5 s.
		myPlayableTT.m_lastCloseVideoTime -= 4000;
		assertEquals(1, ads.isLastVideoCloseTime());
		myPlayableTT.m_lastCloseVideoTime -= 1000;
		assertEquals(0, ads.isLastVideoCloseTime());
	}

	@Test
	public void rewardedVideoRewardsAndResumesTheMusic()
	{
		assertEquals(0, ads.isLastVideoCloseTime());
		assertFalse(ads.isInterstitialAvailable(1));
		idleFor(0);
		assertTrue(ads.isInterstitialAvailable(1));
		ads.ShowAdInterstitial(1);
		assertTrue(ads.isInterstitialShowing(1));
		top().performClick();
		assertEquals(1, events("sendEvent 13 1 0 0 null click"));
		idleFor(3000);
		assertFalse(ads.isInterstitialShowing(1));
		assertEquals(1, events("sendEvent 13 1 0 0 null null"));
		assertEquals(1, events("resumeMusic"));
		assertEquals(1, ads.isLastVideoCloseTime());
		assertTrue(ads.isInterstitialAvailable(1));
	}

	@Test
	public void interstitialIsAvailableOnceRendered()
	{
		assertFalse(ads.isInterstitialAvailable(2));
		idleFor(0);
		assertTrue(ads.isInterstitialAvailable(2));
		ads.ShowAdInterstitial(2);
		// Unlike kinds 0 and 1, an interstitial is not expected to report showing after
		// ShowAdInterstitial.
		assertFalse(ads.isInterstitialShowing(2));
	}

	@Test
	public void bannerShowsAtTheBottomAndHides()
	{
		ads.ShowBanner(true, 150);
		idleFor(0);
		assertEquals(View.VISIBLE, ads.mExpressContainer.getVisibility());
		assertEquals(1, ads.mExpressContainer.getChildCount());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ads.mExpressContainer.getChildAt(0).getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		ads.ShowBanner(false, 150);
		assertEquals(View.GONE, ads.mExpressContainer.getVisibility());
	}

	@Test
	public void nativeAdShowsTheLatestRenderedViewOnce()
	{
		ads.loadNativeAd(300, 200);
		idleFor(0);
		View first = ads.m_pNativeView;
		assertEquals(View.GONE, first.getVisibility());
		ads.ShowNative(true, 0, 0, 0, 0, 0, true);
		idleFor(0);
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(1, events("sendEvent 13 4 0 0 null null"));
		first.performClick();
		assertEquals(1, events("sendEvent 13 4 0 0 null click"));

		ads.loadNativeAd(300, 200);
		assertEquals(null, first.getParent());
		// This ShowNative comes before the second ad has rendered, and the assertion after
		// idleFor(0) expects it not to show the view that renders later.
		ads.ShowNative(true, 0, 0, 0, 0, 0, true);
		idleFor(0);
		View second = ads.m_pNativeView;
		assertEquals(View.GONE, second.getVisibility());
		ads.ShowNative(true, 0, 0, 0, 0, 0, true);
		idleFor(0);
		assertEquals(View.VISIBLE, second.getVisibility());
		assertEquals(2, events("sendEvent 13 4 0 0 null null"));
	}

	@Test
	public void fullScreenLoadErrorFallsBackToUnityAdsOnce()
	{
		fill(false);
		ads.isInterstitialAvailable(0);
		idleFor(0);
		assertEquals(1, logged("UnityAds", "Unity Ads initialized "+myConfig.UNITY_GAME_ID));
		// Moving the request time 10 s back lifts the request throttle, so the next query sends a
		// second request.
		ads.m_nRequestFullScreenTime -= 10000;
		ads.isInterstitialAvailable(0);
		idleFor(0);
		assertEquals(2, logged("TTAds", "requestFullscreenVideo error no fill"));
		// myPlayableUnity.m_bInited keeps the second load error from initialising Unity Ads again.
		assertEquals(1, logged("UnityAds", "InitUnityAds "+myConfig.UNITY_GAME_ID));
	}
}
