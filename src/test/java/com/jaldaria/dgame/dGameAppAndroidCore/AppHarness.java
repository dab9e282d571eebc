package com.jaldaria.dgame.dGameAppAndroidCore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Starts the app as the launcher does, with the ad SDK stand-ins filling every request. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness
{
	protected dGameAppAndroidActivity activity;
	protected myPlayableTT ads;

	@Before
	public void start()
	{
		// Fill is set before launch because the splash loads during onCreate.
		fill(true);
		launch();
	}

	protected void launch()
	{
		// These statics outlive one activity. They are reset so a second launch does not see the
		// last splash, close time or Unity init.
		myPlayableTT.m_splashLayout = null;
		myPlayableTT.m_lastCloseVideoTime = 0;
		myPlayableUnity.m_bInited = false;
		activity = Robolectric.buildActivity(dGameAppAndroidActivity.class).setup().get();
		ads = activity.m_playable;
	}

	protected static void fill(boolean filled)
	{
		TTAdNative.setFillForTest(filled);
	}

	protected static void idleFor(long ms)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	// For the timers that run on a real thread.
	protected static void waitReal(long ms) throws InterruptedException
	{
		// Some retry timers run on a real thread and post back to the main looper. idleFor(0) then
		// runs what they posted.
		Thread.sleep(ms);
		idleFor(0);
	}

	protected static int logged(String tag, String msg)
	{
		return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
	}

	// What reached the game engine's stand-in.
	protected static int events(String event)
	{
		return logged("dGame", event);
	}

	// The view on top of the activity's content: a video ad while one plays.
	protected View top()
	{
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The last child added is drawn on top.
		return content.getChildAt(content.getChildCount()-1);
	}
}
