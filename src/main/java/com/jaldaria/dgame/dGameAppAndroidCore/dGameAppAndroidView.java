package com.jaldaria.dgame.dGameAppAndroidCore;

import android.content.Context;
import android.view.View;

/**
 * The game's view. The engine draws into it; Instance is the one the ad layer talks to.
 */
public class dGameAppAndroidView extends View
{
	public static dGameAppAndroidView Instance;

	public dGameAppAndroidView(Context context)
	{
		super(context);
		// The view built last wins. myPlayableUnity reads its context, so nothing there works
		// before this constructor runs.
		Instance = this;
	}

	public void ResumeMusic()
	{
		dGameAppAndroidLib.resumeMusic();
	}
}
