package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher Activity: the game view as content, then the Pangle ad layer and its splash.
 */
public class dGameAppAndroidActivity extends Activity
{
	static
	{
		// Loaded in the static initialiser, so libdGame is in place before any native call through
		// dGameAppAndroidLib.
		System.loadLibrary("dGame");
	}

	// The ad layer that the game's calls reach.
	public myPlayableTT m_playable;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(new dGameAppAndroidView(this));
		// Built after the view, so dGameAppAndroidView.Instance is already set when the ad layer
		// starts.
		m_playable = new myPlayableTT();
		m_playable.Init(this);
		m_playable.ShowSplash();
	}
}
