package com.jaldaria.dgame.dGameAppAndroidCore;

/**
 * The Java side's calls into the native dGame engine (libdGame, loaded by dGameAppAndroidActivity).
 */
public class dGameAppAndroidLib
{
	// type 13 is an ad event: p1 the ad kind (0 full-screen, 1 rewarded, 2 interstitial,
	// 3 splash, 4 native), s2 "click" or null.
	public static native void sendEvent(int type, int p1, int p2, int p3, String s1, String s2);

	/**
	 * Reached through dGameAppAndroidView.ResumeMusic.
	 */
	public static native void resumeMusic();
}
