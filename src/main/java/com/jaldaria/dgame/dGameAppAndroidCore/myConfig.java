/*
 * Static configuration holding the app name and identifier strings for several ad and analytics
 * integrations, read as class fields rather than through instances. The first three are
 * compile-time constants, while the remaining fields are public and non-final, so any class can
 * reassign them at runtime. Init has an empty body, so calling it changes nothing.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

public class myConfig {

	
	//应用名称
	public final static String APP_Name = "Casual2";
	//渠道标识,应用内广告，一般都不需要特别指定,可以为空
	public final static String Channel_Name = "";
	//SDK平台标识,应用内广告，自行指定,可以为空
	public final static String SDK_Name ="tap";

	
	public static String YSDK_App_id = "";

	//kochava注册App_id，打开kochava需要配置
	public static String KB_App_id = "";
	
	//Tap注册AppId,打开tap需要配置
	public static String Tap_App_ID = "";
	
	
	/**
	 * No-op; invoking it neither reads nor changes any field.
	 */
	public static void Init()
	{

		
	}
	
	//广告设置配置 -------------------------------------------------
	public static boolean enableLog = false;

	
	//Umeng注册App_ID，打开Umeng与广告需要配置
	public static String UMENG_APP_ID = "";

	//广告标识 -------------------------------
	public static String TT_APP_ID = "5063714";
	/**
	 * Each identifier is kept as a String rather than a number, so its digits pass through exactly
	 * as written.
	 */
	public static String TT_SPLASH_ID = "887427760";
	public static String TT_FULLSCREENVIDEO_ID = "945160710";
	public static String TT_BANNER_ID = "945160716";
	public static String TT_INTERSTITIAL_ID = "945294646";
	public static String TT_REWARDED_ID = "945160712";
	public static String TT_NATIVE_ID = "945614098";


	public static String GOOGLE_AD_APP_ID ="";
	public static String GOOGLE_AD_BANNER_ID = "";
	public static String GOOGLE_AD_INTERSTITIAL_ID = "";
	public static String GOOGLE_AD_REWARDED_ID = "";


	/**
	 * This group mixes a numeric-looking value with word values, all stored as plain strings.
	 */
	public static String UNITY_GAME_ID = "3074231";
	public static String UNITY_INTERSTITIAL_ID = "video";
	public static String UNITY_REWARDED_ID = "rewardedVideo";


	public static String M233_REWARDED_ID = "999000000";
	public static String M233_FULLSCREEN_ID = "999000001";
	public static String M233_BANNER_ID = "999000002";
	public static String M233_INTERSTITIAL_ID = "999000003";


	public static String TOPON_SPLASH_AD = "";
	public static String TOPON_SPLASH_TT_APP_ID = "";
	public static String TOPON_SPLASH_TT_PLACEMANT_ID = "";


	public static String TOPON_APP_ID = "";
	public static String TOPON_APP_KEY = "";
	public static String TOPON_FULLSCREENVIDEO_ID = "";
	public static String TOPON_BANNER_ID = "";
	public static String TOPON_INTERSTITIAL_ID = "";
	public static String TOPON_REWARDED_ID = "";
	public static String TOPON_NATIVE_ID = "";


}
