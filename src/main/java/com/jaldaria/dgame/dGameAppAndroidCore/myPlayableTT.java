/*
 * Loads and shows several ad formats through one SDK loader: full-screen video, rewarded video,
 * interstitial, banner, splash and a native draw-feed ad. Init must run first, because it sets up
 * the SDK and creates mTTAdNative, which the request methods use. Loaded ads are cached in fields:
 * isInterstitialAvailable checks the cache and starts a request when it is empty, and
 * ShowAdInterstitial plays a cached video, drops it and requests the next one. Requests are
 * throttled by per-format start times. Listeners here and in the separate callback classes write
 * results back into the shared fields and flags.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class myPlayableTT extends myPlayable
{
	/**
	 * Time in milliseconds of the last full-screen or rewarded video close, written by both close
	 * handlers. The value 0 means no close has happened yet, and isLastVideoCloseTime treats that
	 * as outside the window.
	 */
	public static long m_lastCloseVideoTime = 0;
 	/**
 	 * Set by ShowAdInterstitial when a video starts and cleared by the video close handlers;
 	 * isInterstitialShowing returns it for any ad type.
 	 */
 	protected boolean m_bShowing = false;
 	protected boolean m_bInterstitialReady = false;
 	
 	/**
 	 * Native ad state: loaded becomes true when a render succeeds and the hidden view has been
 	 * attached. Showed keeps ShowNative from revealing the same view again until a new view
 	 * renders.
 	 */
 	protected boolean m_bNativeAdloaded;
 	protected boolean m_bNativeShowed;
 	protected int m_nNativeWidth;
 	protected int m_nNativeHeight;
 	protected View m_pNativeView;
 	
 	/**
 	 * Gate for requestBanner inside ShowBanner. Init sets it, and so does a timer 10 s after a
 	 * banner load error or render failure; ShowBanner clears it when it starts a request.
 	 */
 	protected boolean m_bBannerNeedRetryRequest = false;
	private static final String TAG = "TTAds";
    protected TTAdNative mTTAdNative;
    protected TTRewardVideoAd mttRewardVideoAd;
    protected TTFullScreenVideoAd mttFullVideoAd;
    protected TTNativeExpressAd mttBannerAd;
    protected TTAdNative mTTSplashAd;
    protected TTNativeExpressAd mttInteractionAd;
    
    /**
     * Start times of pending full-screen, interstitial and rewarded requests, or 0 when none is
     * pending. A non-zero value blocks a new request of that kind for 10000 ms. Each is reset to 0
     * when its ad loads, and the two video times are also reset when their ad is shown.
     */
    protected long m_nRequestFullScreenTime;
    protected long m_nRequestInterstitialTime;
    protected long m_nRequestRewardedTime;
	/**
	 * Static, so one splash overlay is shared by all instances and read directly by the splash
	 * callback classes; it is created on the first ShowSplash.
	 */
	protected static RelativeLayout m_splashLayout = null;
	protected boolean m_bSplashShowing = false;
	
	protected RelativeLayout mExpressContainer;

	/**
	 * Retry budgets. With the value 2, one failed rewarded load is retried after 1 s, and one
	 * failed or timed-out splash is reloaded; the next failure goes to the Unity fallback or
	 * stops, respectively.
	 */
	protected int m_nRVRetryCount = 2;
	protected int m_nSplashRetryCount = 2;
	protected boolean m_bFirstRequestRV = true;
	
	
	 //instantiate SDK and create the ad loader

    @Override
    public void Init(Activity a)
    {
    	super.Init(a);
		// The SDK is initialised before the ad manager is asked for the loader that all later
		// requests go through.
		TTAdSdk.init(a,
				new TTAdConfig.Builder()
						.appId(myConfig.TT_APP_ID)
						.useTextureView(false) //Whether to use TextureView to play videos.
						.appName(myConfig.APP_Name)
						.titleBarTheme(1)//Title bar theme.
						.allowShowNotify(true) //Whether to show push messages in the SDK.
						.allowShowPageWhenScreenLock(true) //Whether to display Ad landingpage page when the screen is locked.
						.directDownloadNetworkType(4, 2, 3, 5) //Network types that allow direct download
						.supportMultiProcess(false) //Whether the SDK supports multiple processes.
						.build());
        TTAdSdk.getAdManager().requestPermissionIfNecessary(a);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(a);
        Log.i(TAG,"init sdk "+myConfig.TT_APP_ID);
        
        // Lets the first ShowBanner(true) after init start a banner request.
        m_bBannerNeedRetryRequest = true;
    }
    
	/**
	 * Requests one native draw-feed ad sized to x by y pixels. Any previous native view is
	 * detached from its parent and forgotten first, so at most one is kept, and m_bNativeAdloaded
	 * stays false until the new one renders.
	 */
	protected void loadNativeAd(int x, int y)
	{
		 Log.i(TAG,"loadNativeAd "+x+" "+y);
		 if(myConfig.TT_NATIVE_ID.length() == 0)
		 {
			 return;
		 }
		 if(m_pNativeView!=null)
		 {
			 if(m_pNativeView.getParent() != null)
			 {
				 ((ViewGroup)m_pNativeView.getParent()).removeView(m_pNativeView);
			 }
			 m_pNativeView = null;
			 m_bNativeAdloaded = false;
		 }
		 
		// The accepted size is given in dp. For example, at density 3.0, x = 1080 px becomes
		// (int)(1080 / 3 + 0.5) = 360 dp.
		int surfaceHeight =  px2dpi(m_activity,y); //单位转化
		int surfaceWidth =  px2dpi(m_activity,x);
		Log.i(TAG,"requestNative "+myConfig.TT_NATIVE_ID+" "+surfaceWidth+" "+surfaceHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(myConfig.TT_NATIVE_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(surfaceWidth, surfaceHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
        	
            @Override
            public void onError(int code, String message) {
            	Log.i(TAG,"loadExpressDrawFeedAd load error : " + code + ", " + message);
            }
            
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                
                // Each ad that renders overwrites m_pNativeView; with an ad count of 1, a single
                // view is expected.
                for (TTNativeExpressAd ad : ads) {
                    ad.setCanInterruptVideoPlay(true);
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, int type) {
                            dGameAppAndroidLib.sendEvent(13,4, 0,0,null, "click");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            dGameAppAndroidLib.sendEvent(13,4, 0,0,null,null);
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                        	Log.i(TAG,"onNativeExpressAdLoad onRenderSuccess");
                        	// The rendered view is added to the activity but hidden, so loading
                        	// never shows it. ShowNative makes it visible, and m_bNativeShowed is
                        	// reset here so each new view can be shown once.
                        	m_pNativeView = view;
                        	if(m_pNativeView != null )
                            {
                            	FrameLayout.LayoutParams frameLayoutParams= new FrameLayout.LayoutParams((int) width,(int) height);
                                m_activity.addContentView(m_pNativeView, frameLayoutParams);
                            }
                        	m_pNativeView.setVisibility(View.GONE);
                        	m_bNativeAdloaded = true;
                        	m_bNativeShowed = false;
                        }
                    });
                    ad.render();
                }
            }
        });
	}
	
	
	/**
	 * Returns 1 within 5000 ms after a video close, otherwise 0. For example, a close at t and a
	 * call at t + 3000 give 1; a call at t + 6000 gives 0.
	 */
	@Override
	public int isLastVideoCloseTime(){
		long now = System.currentTimeMillis();
		if(m_lastCloseVideoTime!=0&&now < m_lastCloseVideoTime+5000)
		{
			return 1;
		}
		return 0;
	}
	
  	/**
  	 * Reports whether an ad of the given type is cached. When it is not, this starts a request as
  	 * a side effect, so polling also refills the cache, subject to the 10 s throttle. Type 0 is
  	 * full-screen video and 1 is rewarded video. Type 2 is the interstitial, which also needs a
  	 * successful render. Type 3 always returns true, and any other value returns false without a
  	 * request.
  	 */
  	@Override
    public boolean isInterstitialAvailable(int adType) 
    {
    	if(adType == 0)
    	{
	    	if(mttFullVideoAd != null)
	    	{
	    		return true;
	    	}
	        
	        requestFullscreenVideo();
    	}
    	else if(adType == 1)
    	{
	    	if(mttRewardVideoAd != null)
	    	{
	    		return true;
	    	}
	        
	        requestRewardedVideo();
    	}
    	else if(adType == 2)
    	{
	    	if(m_bInterstitialReady && mttInteractionAd != null)
	    	{
	    		return true;
	    	}
	        
	        requestInterstitial();
    	}
    	else if(adType == 3)
    	{
    		return true;
    	}

    	return false;
    }

  	//For Rewarded Video and FullScreen Video, show the cached ad.
  	@Override
  	public void ShowAdInterstitial(int adType)
  	{
  		// Only types 0 and 1 are handled; for any other type, this call just clears the splash
  		// flag.
  		m_bSplashShowing = false;
  		
  		if(adType == 0)
		{
	    	if(mttFullVideoAd == null)
	    	{
	    		return;
	    	}
	    	
	    	// Show the ad if it's ready
			m_bShowing = true;
			mttFullVideoAd.showFullScreenVideoAd(m_activity);
			// The field is dropped right after showing, so the same ad is not shown twice and
			// availability stays false until a new load. Zeroing the request time lets the request
			// below pass the throttle at once.
			mttFullVideoAd = null;
			m_nRequestFullScreenTime = 0;
        
	        requestFullscreenVideo();
		}
		else if(adType == 1)
		{
	    	if(mttRewardVideoAd == null)
	    	{
	    		return;
	    	}
	    	
	    	// Show the ad if it's ready
			m_bShowing = true;
			mttRewardVideoAd.showRewardVideoAd(m_activity);
			mttRewardVideoAd = null;
			m_nRequestRewardedTime = 0;
        
	        requestRewardedVideo();
		}
	}

  	// Request a new ad if the existing one has been consumed or expired
  	protected void requestFullscreenVideo()
  	{
    	// An empty ID turns this format off. Throttle example: a request started at T blocks calls
    	// until T + 10000; at exactly T + 10000 the check fails and a new request goes out.
    	if(myConfig.TT_FULLSCREENVIDEO_ID.length() == 0)
    	{
    		return;
    	}
    	
    	long now = System.currentTimeMillis();
    	if(m_nRequestFullScreenTime > 0 && now < (m_nRequestFullScreenTime+10000))
    	{
    		return;
    	}
    	m_nRequestFullScreenTime = now;
    	// Only exact SCREEN_ORIENTATION_LANDSCAPE asks for horizontal video; every other requested
    	// orientation, sensor landscape included, asks for vertical.
    	boolean bLandspace = (m_activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(myConfig.TT_FULLSCREENVIDEO_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setAdCount(1)
                .setOrientation((bLandspace)?TTAdConstant.HORIZONTAL:TTAdConstant.VERTICAL)  //期望视频的播放方向
                .setMediaExtra("media_extra") //用户透传的信息
                .build();
    	
        Log.i(TAG,"requestFullscreenVideo "+myConfig.TT_FULLSCREENVIDEO_ID);
        // A fresh callback is made for each request; on success it stores the ad in mttFullVideoAd
        // and clears m_nRequestFullScreenTime.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoAdCallback(this));

  	}
  	
  	// Request a new ad if the existing one has been consumed or expired
  	protected void requestRewardedVideo()
  	{
    	if(myConfig.TT_REWARDED_ID.length() == 0)
    	{
    		return;
    	}

    	long now = System.currentTimeMillis();
    	if(m_nRequestRewardedTime > 0 && now < (m_nRequestRewardedTime+10000))
    	{
    		return;
    	}
    	m_nRequestRewardedTime = now;

    	boolean bLandspace = (m_activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	AdSlot adSlot = new AdSlot.Builder()
    			.setCodeId(myConfig.TT_REWARDED_ID)
    			.setSupportDeepLink(true).setAdCount(1)
    			.setImageAcceptedSize(1080, 1920)
    			.setRewardName("gold") //奖励的名称
    			.setRewardAmount(1)  //奖励的数量
    			.setUserID("user123")//用户id
    			.setOrientation((bLandspace)?TTAdConstant.HORIZONTAL:TTAdConstant.VERTICAL)  //期望视频的播放方向
    			.setMediaExtra("media_extra") //用户透传的信息
    			.build();
    	
    	m_bFirstRequestRV = false;
        Log.i(TAG,"requestingRewardedVideo " + myConfig.TT_REWARDED_ID);
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
    		
        @Override
        public void onError(int code, String message) {
            Log.i(TAG,"requestRewardedVideo error "+message);
            
            // With m_nRVRetryCount at 2, the first error schedules one retry and leaves 1. The
            // next error, with 1 left, goes to myPlayableUnity.InitUnityAds instead.
            if(m_nRVRetryCount>1)
            {
            	m_nRVRetryCount--;
            	
            	//定义handler  
                Handler handler = new Handler(){  
                     @Override  
                     public void handleMessage(Message msg) {  
                         // The request time is cleared before retrying because it still holds the
                         // failed request's start. A retry 1 s later would otherwise fall inside
                         // the 10 s window and return early.
                         m_nRequestRewardedTime = 0;
                         requestRewardedVideo();
                         
                         super.handleMessage(msg);  
                     }  
                };  
            	 
                // The Timer fires on its own thread after 1000 ms and only posts a message. The
                // retry itself runs in handleMessage, on the looper thread the Handler was created
                // with.
                Timer timer = new Timer();  
                TimerTask task = new TimerTask() {  
                public void run() {  
                 Message message = new Message();  
                 handler.sendMessage(message);  
                }  
               };  
               //1秒后重新获取一次TT激励视频广告
               timer.schedule(task, 1000);
            }
            else
            {
            	myPlayableUnity.InitUnityAds();
            }
        }
        
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.i(TAG,"rewardVideoAd loaded");
            // Storing the ad makes isInterstitialAvailable(1) true, and clearing the request time
            // allows the next request as soon as this ad is shown.
            mttRewardVideoAd = ad;
            m_nRequestRewardedTime = 0;

            mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG,"rewardVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.i(TAG,"rewardVideoAd bar click");
                    dGameAppAndroidLib.sendEvent(13,1, 0,0,null, "click");
                }

                @Override
                public void onAdClose() {
            		// Like the full-screen close path, this clears the showing flag, resumes music
            		// and stamps the close time. It sends no event here, because the rewarded
            		// event and upload come from onRewardVerify.
            		m_bShowing = false;
            		dGameAppAndroidView.Instance.ResumeMusic();
            		
            		m_lastCloseVideoTime = System.currentTimeMillis();
                    Log.i(TAG,"rewardVideoAd close");
                }

                @Override
                public void onVideoComplete() {
                    Log.i(TAG,"rewardVideoAd complete");
                }

                @Override
                public void onVideoError() {
                	Log.i(TAG,"rewardVideoAd error");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int uc, String info) {
                	Log.i(TAG,"verify:" + rewardVerify + " amount:" +  rewardAmount +" name:"+rewardName);
                    dGameAppAndroidLib.sendEvent(13,1, 0,0,null, null);
                    UploadATAdInfo(myConfig.TT_REWARDED_ID,"RewardedVideo");
                }

                @Override
                public void onSkippedVideo() {
                    Log.i(TAG,"rewardVideoAd skipped");
                }
            });
            mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                }
            });
        }

        @Override
        public void onRewardVideoCached() {
            Log.i(TAG,"rewardVideoAd video cached");
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.i(TAG,"rewardVideoAd video cached");
        }
    	
	});
 	}
  	
  	// Request a new ad if the existing one has been consumed or expired
  	protected void requestInterstitial()
  	{
  		// The throttle check comes before the old ad is destroyed, so within the 10 s window a
  		// cached interstitial is kept. After that window, the old ad is destroyed and
  		// m_bInterstitialReady stays false until the new one renders.
  		if(myConfig.TT_INTERSTITIAL_ID.length() == 0)
      	{
      		return;
      	}
      	
      	long now = System.currentTimeMillis();
      	if(m_nRequestInterstitialTime > 0 && now < (m_nRequestInterstitialTime+10000))
      	{
      		return;
      	}
      	m_nRequestInterstitialTime = now;

      	if(mttInteractionAd != null)
      	{
      		mttInteractionAd.destroy();
      		mttInteractionAd = null;
      		m_bInterstitialReady = false;
      	}
      	
      	boolean bLandspace = (m_activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        float expressViewWidth = 600;
        float expressViewHeight = 400;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(myConfig.TT_INTERSTITIAL_ID)//广告位id
                .setImageAcceptedSize((int) expressViewWidth, (int) expressViewHeight)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(1)
                .setUserID("user123")//用户id
                .setOrientation((bLandspace)?TTAdConstant.HORIZONTAL:TTAdConstant.VERTICAL)  //期望视频的播放方向
                .setMediaExtra("media_extra") //用户透传的信息
                .build();
        Log.i(TAG,"requestInterstitial "+myConfig.TT_INTERSTITIAL_ID);
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

       @Override
       public void onError(int code, String message) {
           Log.i(TAG,"requestInterstitial error code: "+code+"  message: "+message);
       }

       @Override
       public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
           if (ads == null || ads.size() == 0) {
               return;
           }
           Log.i(TAG,"InteractionExpressAd onNativeExpressAdLoad");
           // Only the first ad of the list is kept. It counts as ready only after onRenderSuccess
           // sets m_bInterstitialReady.
           TTNativeExpressAd ad = ads.get(0);
           mttInteractionAd = ad;
           m_nRequestInterstitialTime = 0;

           ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
               @Override
               public void onAdDismiss() {
                   Log.i(TAG,"InteractionExpressAd广告关闭");
                    dGameAppAndroidLib.sendEvent(13,2, 0,0,null,null);
                   
                   // The next request passes the throttle because the load cleared
                   // m_nRequestInterstitialTime; the dismissed ad is destroyed inside
                   // requestInterstitial.
                   requestInterstitial();
               }

               @Override
               public void onAdClicked(View view, int type) {
                   Log.i(TAG,"InteractionExpressAd广告被点击");
                   dGameAppAndroidLib.sendEvent(13,2, 0,0,null, "click");
               }

               @Override
               public void onAdShow(View view, int type) {
                   Log.i(TAG,"InteractionExpressAd广告展示");
               }

               @Override
               public void onRenderFail(View view, String msg, int code) {
                   Log.i("InteractionExpressAd ", "render fail:" + msg + " " + code);
               }

               @Override
               public void onRenderSuccess(View view, float width, float height) {
                   Log.i(TAG,"InteractionExpressAd渲染成功");
                   m_bInterstitialReady = true;
               }
           });
           ad.render();
       }

       });
	}
  	
  	// Request a new ad if the existing one has been consumed or expired
  	protected void requestBanner()
  	{
  		// Replaces any current banner: the old ad is destroyed and the container emptied before
  		// the new load. The container is a full-screen RelativeLayout added to the activity once;
  		// the banner view is later aligned to its bottom.
  		if(myConfig.TT_BANNER_ID.length() == 0)
      	{
      		return;
      	}
  		
      	if(mttBannerAd != null)
      	{
      		mttBannerAd.destroy();
      		mttBannerAd = null;
      	}

  		if(mExpressContainer == null)
  		{
			mExpressContainer = new RelativeLayout(m_activity);
			RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			bannerLayoutParams.setMargins(0, 0, 0, 0);
		    m_activity.addContentView(mExpressContainer,bannerLayoutParams);
  		}

  		float expressViewWidth = 600;
  		float expressViewHeight = 0;
      	AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(myConfig.TT_BANNER_ID)// Banner ID
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(600, 150)
                .setAdCount(1)                       //请求广告数量
                .build();
        Log.i(TAG,"requestBanner "+myConfig.TT_BANNER_ID);
        
        mExpressContainer.removeAllViews();
        
       	mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

         @Override
           public void onError(int code, String message) {
         	Log.i(TAG,"banner load error : " + code + ", " + message);

         	// A load error does not retry by itself. After 10 s, the timer only re-arms
         	// m_bBannerNeedRetryRequest, so the next ShowBanner(true) requests again.
         	mExpressContainer.removeAllViews();

            //定义handler  
            Handler handler = new Handler(){  
                 @Override  
                 public void handleMessage(Message msg) {  
                     m_bBannerNeedRetryRequest = true;
                     
                     super.handleMessage(msg);  
                 }  
            };  
        	 
            Timer timer = new Timer();  
            TimerTask task = new TimerTask() {  
            public void run() {  
             Message message = new Message();  
             handler.sendMessage(message);  
            }  
           };  
           //10秒后允许重新请求banner广告
           timer.schedule(task, 10000);
           }
         
         @Override
         public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
             if (ads == null || ads.size() == 0) {
                 return;
             }
             mExpressContainer.removeAllViews();
             
             mttBannerAd = ads.get(0);
             // The slide interval is 30 * 1000 = 30000 ms.
             mttBannerAd.setSlideIntervalTime(30*1000);
             // The view is placed in the container only when rendering succeeds, inside
             // bindAdListener.
             bindAdListener(mttBannerAd);
             mttBannerAd.render();
         }

    	  });
	}
  	
  	
    //To check if an ad is being presented
    @Override
    public boolean isInterstitialShowing(int adType) 
    {
    	// The adType argument is ignored. m_bShowing is set only by ShowAdInterstitial for types 0
    	// and 1 and cleared by their close handlers.
    	return m_bShowing;
    }

    /**
     * Creates the shared full-screen splash layout on first use, then loads a splash ad into it
     * through SplashAdCallback, which calls this method again to retry. The final 3000 is the load
     * timeout in milliseconds that is handed to the SDK.
     */
    public void ShowSplash() 
    {
		if(m_splashLayout == null)
		{
			m_splashLayout = new RelativeLayout(m_activity);
			RelativeLayout.LayoutParams splashLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			splashLayoutParams.setMargins(0, 0, 0, 0);
			
		    m_activity.addContentView(m_splashLayout,splashLayoutParams);
		}
  	
		mTTAdNative.loadSplashAd(new AdSlot.Builder()
                .setCodeId(myConfig.TT_SPLASH_ID)//广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)//广告期望图片大小
                .build(), new SplashAdCallback(this), 3000);
  	}

    protected void requestNative()
    {
    }

    //Display ad presenter overlay
    //For Banner type
    @Override
    public boolean ShowBanner(boolean show, int height)
    {
        // The wish is recorded in m_bShowBannerAd so that a banner rendering later gets the right
        // visibility. A request starts only when the retry flag is set, which happens after Init
        // and 10 s after a failure; otherwise this just toggles the container. The method always
        // returns true.
        m_bShowBannerAd = show;
        if(show)
        {
        	if(m_bBannerNeedRetryRequest)
        	{
        		requestBanner();
        		m_bBannerNeedRetryRequest = false;
        	}
        	
        	if(mExpressContainer != null)
        	{
        		mExpressContainer.setVisibility(View.VISIBLE);
        	}
        }
        else
        {
        	if(mExpressContainer != null)
        	{
        		mExpressContainer.setVisibility(View.GONE);
        	}
        }

        Log.i(TAG,"show banner: "+show);
        return true;
    }
    
	/**
	 * A render failure, like a load error, only re-arms the request flag after 10 s. On render
	 * success, the container is emptied and the new view pinned to the bottom, then shown or
	 * hidden according to the latest ShowBanner call.
	 */
	private void bindAdListener(TTNativeExpressAd ad) {

	    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
	    	 @Override
	         public void onAdClicked(View view, int type) {
	    		 Log.i(TAG,"banner广告被点击");
	         }

	         @Override
	         public void onAdShow(View view, int type) {

	    		 Log.i(TAG,"banner广告展示");
	         }

	         @Override
	         public void onRenderFail(View view, String msg, int code) {
	        	 Log.i(TAG,"banner onRenderFail "+msg+" code:"+code);
	        	 //定义handler  
	             Handler handler = new Handler(){  
	                  @Override  
	                  public void handleMessage(Message msg) {  
	                      m_bBannerNeedRetryRequest = true;
	                      
	                      super.handleMessage(msg);  
	                  }  
	             };  
	         	 
	             Timer timer = new Timer();  
	             TimerTask task = new TimerTask() {  
	             public void run() {  
	              Message message = new Message();  
	              handler.sendMessage(message);  
	             }  
	            };  
	            //10秒后允许重新请求广告
	            timer.schedule(task, 10000);
	         }

	         @Override
	         public void onRenderSuccess(View view, float width, float height) {
	        	 Log.i(TAG,"banner渲染成功");
	            mExpressContainer.removeAllViews();
	            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	            params.setMargins(0, 0, 0, 0);
	            mExpressContainer.addView(view,params);
	            mExpressContainer.setVisibility((m_bShowBannerAd)?View.VISIBLE:View.GONE);
	         }
	    });
	    if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {

	    }
	}
	
    /**
     * Rounds to the nearest value by adding 0.5 before truncating. For example, 10 dp at density
     * 2.75 gives (int)(27.5 + 0.5) = 28 px.
     */
    public static int dpi2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue*scale+0.5f);
    }

    /**
     * The inverse of dpi2px, with the same rounding by adding 0.5 and truncating.
     */
    public static int px2dpi(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue/scale + 0.5f);
    }
	
    //For Native type
    @Override
    public boolean ShowNative(boolean show, int nativeType, float centerX, float centerY, float width, float height, boolean isCenter)
    {
        // The flag is only recorded here; calling with show false leaves an already visible native
        // view as it is.
        m_bShowNativeAd = show;
        Log.i(TAG,"ShowNative "+show+" bLoaded:"+m_bNativeAdloaded+" bShowing:"+m_bNativeShowed);
        // Shows the native ad at most once per m_bNativeShowed cycle. The position and size
        // arguments are ignored.
        if(show && m_bNativeAdloaded && (!m_bNativeShowed))
        {
            m_bNativeShowed = true;
            m_pNativeView.setVisibility(View.VISIBLE);
            Log.i(TAG,"ShowNativeAD "+m_pNativeView.getWidth()+","+m_pNativeView.getHeight()+" VALUE:"+m_pNativeView.getVisibility());
        }
        return true;
    }
    
    protected static void UploadATAdInfo(String adCodeId, String adType)
    {
    }
}
