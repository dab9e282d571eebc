package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;

/**
 * Base of the ad providers. On its own it is a provider that has no ads: nothing is available,
 * nothing shows.
 */
public class myPlayable
{
	protected Activity m_activity;
	protected boolean m_bShowBannerAd = false;
	protected boolean m_bShowNativeAd = false;

	public void Init(Activity a)
	{
		m_activity = a;
	}

	/**
	 * 0 means no video closed lately, and this base never reports one.
	 */
	public int isLastVideoCloseTime()
	{
		return 0;
	}

	public boolean isInterstitialAvailable(int adType)
	{
		return false;
	}

	public void ShowAdInterstitial(int adType)
	{
	}

	public boolean isInterstitialShowing(int adType)
	{
		return false;
	}

	/**
	 * false: with no provider, no banner is shown.
	 */
	public boolean ShowBanner(boolean show, int height)
	{
		return false;
	}

	/**
	 * false: with no provider, no native ad is shown.
	 */
	public boolean ShowNative(boolean show, int nativeType, float centerX, float centerY, float width, float height, boolean isCenter)
	{
		return false;
	}
}
