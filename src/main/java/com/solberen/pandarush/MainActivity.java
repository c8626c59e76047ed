/*
 * Loads the native game library, places an ad banner at the bottom of the screen on creation, and
 * runs an analytics session from onStart to onStop. Static methods let callers without an activity
 * reference show or hide the banner, open the more-games and leaderboard screens, and schedule an
 * ad. All of them work through the activity stored in onCreate, and the UI ones do nothing before
 * then.
 */
package com.solberen.pandarush;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.flurry.android.FlurryAgent;
import com.likeapp.gamecenter.GameCenterUtils;
import com.likeapp.gamecenter.digg.DiggAPI;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
	
    private Context ctx;
    final String FLURRY_KEY = "YOUR_FLURRY_API_KEY";
    //开发者需要换成自己在平台申请的 PublisherID 
    final String ADWO_ID = "YOUR_ADWO_PUBLISHER_ID";
        
    protected void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);    	
	   	ctx = this;
	   	// Keeps the instance in a static field so the static methods below can reach it.
	   	activity = this;
	   	// The layout argument is null because initAdView ignores it. Passing true puts the banner
	   	// at the bottom.
	   	AdwoUtils.initAdView(this, null, ADWO_ID, true);
	   	DiggAPI.getOnlineInfo(ctx);
    }
    
    static{
        // Runs when the class is initialised, so the native library is loaded before onCreate.
        System.loadLibrary("testcpp");
    }
    /**
     * Any message it receives opens ads for the stored activity. The message content is ignored.
     */
    static Handler mHandler = new Handler(){
    	public void handleMessage(Message msg) {
    		DiggAPI.openAds(activity);
    		}
    	};
    private static Activity activity;  
    @Override
    protected void onStart()
    {
    	super.onStart();

        // A session opens on each onStart and closes in onStop, so it spans the time the activity
        // is visible.
        FlurryAgent.onStartSession(this, FLURRY_KEY);
    } 
    
    @Override
    protected void onStop()
    {
    	super.onStop();

         FlurryAgent.onEndSession(this);
    }
    @Override
    protected void onPause() {
    	super.onPause();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    }

    public static void doMoreGames(){
    	if(activity != null){
    		// The work is posted to the UI thread, and any exception is printed rather than passed
    		// back to the caller.
    		activity.runOnUiThread(new Runnable(){
    			public void run() {    				
    				try {
    					DiggAPI.openMoreBoard(activity);
					} catch (Exception e) {			
						e.printStackTrace();
					}  			
    			}
    		});	
    	}    	
    }
    public static void onGameLoaded(){
    	// Delivers message 0 to mHandler after 500 ms. This method has no null check on activity.
    	mHandler.sendEmptyMessageDelayed(0, 500);
    }  
    public static void openAdView(){
    	if(activity != null){
    		activity.runOnUiThread(new Runnable(){
    			public void run() {    				
    				try {
    					AdwoUtils.setAdViewVisibility(true);
					} catch (Exception e) {			
						e.printStackTrace();
					}  			
    			}
    		});	
    	}    	
    }
    
    public static void closeAdView(){
    	if(activity != null){
    		activity.runOnUiThread(new Runnable(){
    			public void run() {    				
    				try {
    					AdwoUtils.setAdViewVisibility(false);
					} catch (Exception e) {			
						e.printStackTrace();
					}  			
    			}
    		});	
    	}    	
    }   
    
    public static void openLeaderboards( final int diamond,final int gold, final int score){
    	if(activity != null){
    		activity.runOnUiThread(new Runnable(){
    			public void run() {    				
    				try {
    					// Init runs again before the submits on every call. Each value becomes a
    					// string (diamond 12 becomes "12") and is sent with its own fixed id.
    					GameCenterUtils.init(activity, "YOUR_GAMECENTER_APP_ID", "YOUR_GAMECENTER_APP_KEY", null);
    					GameCenterUtils.submit(activity, "" + diamond, "3137");
    					GameCenterUtils.submit(activity, "" + gold, "3139");
    					GameCenterUtils.submit(activity, "" + score, "3141");
    					GameCenterUtils.openLeaderboards(activity);
					} catch (Exception e) {			
						e.printStackTrace();
					}  			
    			}
    		});	
    	}    	
    }    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean retValue = true; 
    	AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    	   // The volume keys change the music stream, show the system volume UI and return true to
    	   // consume the key. Every other key goes to the superclass.
    	   switch(keyCode){
    	    case KeyEvent.KEYCODE_VOLUME_UP:
    	         audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    	         break;
    	    case KeyEvent.KEYCODE_VOLUME_DOWN:
    	         audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    	         break;    
    	   default:
    			 retValue =  super.onKeyDown(keyCode, event);
    	   } 
    	   return retValue;
    }
}
