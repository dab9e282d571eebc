package com.jaldaria.dgame.dGameAppAndroidCore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start, not a test: runs the app under Robolectric, the Android host, and then makes the
 * game engine's calls to the ad layer. Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void run()
	{
		// Log output is sent to stdout, so the run can be followed on the console.
		ShadowLog.stream = System.out;
		dGameAppAndroidActivity activity = Robolectric.buildActivity(dGameAppAndroidActivity.class)
				.create().start().resume().visible().get();
		myPlayableTT ads = activity.m_playable;
		// 6 s is past the 5 s splash, so the splash is over before the ads are queried.
		idleFor(6000);
		for(int adType = 0; adType <= 2; adType++)
		{
			ads.isInterstitialAvailable(adType);
		}
		// The first queries only request. Idling runs the answers before availability is printed.
		idleFor(0);
		for(int adType = 0; adType <= 2; adType++)
		{
			System.out.println("isInterstitialAvailable("+adType+") = "+ads.isInterstitialAvailable(adType));
		}
		ads.ShowAdInterstitial(0);
		// 4 s is longer than the 3 s placeholder video, so it closes before the next one.
		idleFor(4000);
		ads.ShowAdInterstitial(1);
		idleFor(4000);
		System.out.println("isLastVideoCloseTime() = "+ads.isLastVideoCloseTime());
		ads.ShowBanner(true, 150);
		idleFor(0);
		ads.ShowBanner(false, 150);
		ads.loadNativeAd(1080, 1920);
		idleFor(0);
		ads.ShowNative(true, 0, 0, 0, 0, 0, true);
		idleFor(0);
	}

	private static void idleFor(long ms)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
