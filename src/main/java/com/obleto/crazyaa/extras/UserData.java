/*
 * Keeps the player's saved values as public fields of a lazily created singleton, mirrored in the
 * private SharedPreferences file "GAME_USERDATA". init must receive a Context before any setter is
 * used, because the editor stays null until then and each setter writes through it. Getters return
 * only the cached field and never re-read the file. Each setter updates the field, then puts and
 * commits the value under its key.
 */
package com.obleto.crazyaa.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class UserData {

  // ======================================================
  // CONSTANTS
  // ======================================================

  private static final String PREFS_NAME = "GAME_USERDATA";
 
  /**
   * Each constant is a preference key; if its string changes, init finds no entry and falls back
   * to the default, so earlier saved data stops loading.
   */
  private static final String BEST = "catagory";
  private static final String SNIPPER = "snipper";
  private static final String AD = "ad";
  private static final String LEVEL = "level";
  /**
   * The key numbers do not line up with the accessors: VIDEO5 is used by get/setVideoAd22, VIDEO6
   * by VideoAd3, VIDEO71 by VideoAd4 and VIDEO81 by VideoAd5.
   */
  private static final String VIDEO5 = "video5";
  private static final String VIDEO6 = "video6";
  private static final String VIDEO71 = "video71";
  private static final String VIDEO81 = "video81";
  private static final String MUTED = "comeFromStart";
  /**
   * REKLAM stores mReklam, which is read and written through isSoundOpen and setSound.
   */
  private static final String REKLAM = "reklam";
  private static final String VIDEO = "video";
  private static final String REKLAMBUY = "reklamBuy";
  private static final String LIKE = "like";
  // ======================================================
  // FIELDS
  // ======================================================
 
  private SharedPreferences mSettings;
  /**
   * Created once in init; until then any setter call throws a NullPointerException.
   */
  private SharedPreferences.Editor mEditor;
  private static UserData INSTANCE;
  /**
   * These fields hold their defaults until init runs. Writing a field directly changes only
   * memory; nothing reaches the file until a setter commits.
   */
  public int mBest = 0;
  public int mSnipper = 0; 
  public boolean mVideoAd5 = false;
  public boolean mVideoAd6 = false;
  public boolean mVideoAd71 = false;
  public boolean mVideoAd81 = false;
  public int mAd = 0; 
  public int mLevel = 0;
  public boolean mMuted = false;
  public boolean mReklam = false;
  public boolean mVideoAd = false;
  public boolean mReklamBuy = false;
  public boolean mLike = false;
  // ======================================================
  // CONSTRUCTOR
  // ======================================================
 
  UserData() {
  }
 
  // ======================================================
  // GETTERS & SETTERS
  // ======================================================
 
  /**
   * Creates and/or returns the UserData instance
   * 
   * @return the current UserData instance.
   */
  public static synchronized UserData getInstance() {
   // getInstance is synchronized, so two threads racing on the first call still get one shared
   // instance.
   if (INSTANCE == null) {
    INSTANCE = new UserData();
    Log.v("1", "Creates a new instance of UserData");
   }
   Log.v("2", "returns the instance of UserData");
   return INSTANCE;
  }
 
  /**
   * Loads the stored values from the SharedPreferences on first call.
   * 
   * @param pContext
   *            the Context to access the SharedPreferences.
   */
  public synchronized void init(Context pContext) {
   // Later calls to init return without reading, even with a different Context, so values changed
   // in the file by other code are not reloaded.
   if (mSettings == null) {
    // Mode 0 is Context.MODE_PRIVATE.
    mSettings = pContext.getSharedPreferences(PREFS_NAME, 0);
    mEditor = mSettings.edit();
    mBest = mSettings.getInt(BEST, 0);
    mSnipper = mSettings.getInt(SNIPPER, 0);
    mAd = mSettings.getInt(AD, 0);
    mLevel = mSettings.getInt(LEVEL, 0);
    mVideoAd5 = mSettings.getBoolean(VIDEO5, false);
    mVideoAd6 = mSettings.getBoolean(VIDEO6, false);
    mVideoAd71 = mSettings.getBoolean(VIDEO71, false);
    mVideoAd81 = mSettings.getBoolean(VIDEO81, false);
    mMuted = mSettings.getBoolean(MUTED, false);
    mReklam = mSettings.getBoolean(REKLAM, false);
    mVideoAd = mSettings.getBoolean(VIDEO, false);
    mReklamBuy = mSettings.getBoolean(REKLAMBUY, false);
    mLike = mSettings.getBoolean(LIKE, false);
    mEditor.commit();
    Log.v("3", "Set up initial values for Use");
   }
  }
 
  /**
   * Returns highscore
   */
  public synchronized int getBest() {
   // Returns the cached value; the file is read only once, in init.
   Log.v("4", "HighScore before increment " + mBest);
   return mBest;
  }

  /**
   * Stored under the key "catagory". commit writes synchronously on the calling thread, so
   * frequent calls from the update thread block it.
   */
  public synchronized void setBest(int best) {
   mBest = best;
   Log.v("9", "mHighScore is " + mBest);
   mEditor.putInt(BEST, mBest);
   mEditor.commit();
  }
  
  public synchronized int getSnipper() {
	   Log.v("4", "HighScore before increment " + mSnipper);
	   return mSnipper;
	  }

	  public synchronized void setSnipper(int snipper) {
	   mSnipper = snipper;
	   
	   Log.v("9", "mHighScore is " + mSnipper);
	   mEditor.putInt(SNIPPER, mSnipper);
	   mEditor.commit();
	  }
	  
	  public synchronized int getLevel() {
		   Log.v("4", "HighScore before increment " + mLevel);
		   return mLevel;
		  }

		  public synchronized void setLevel(int level) {
		   mLevel = level;
		  
		   Log.v("9", "mHighScore is " + mLevel);
		   mEditor.putInt(LEVEL, mLevel);
		   mEditor.commit();
		  }
		  
		  /**
		   * Reads the flag stored under VIDEO5, not a key named after 22.
		   */
		  public synchronized boolean getVideoAd22() {
			   return mVideoAd5;
			  }

			  public synchronized void setVideoAd22(boolean videoAd22) {
			   mVideoAd5 = videoAd22;
			   mEditor.putBoolean(VIDEO5, mVideoAd5);
			   mEditor.commit();
			  }
			  
			  
			  public synchronized boolean getVideoAd3() {
				   return mVideoAd6;
				  }

				  public synchronized void setVideoAd3(boolean videoAd3) {
				   mVideoAd6 = videoAd3;
				   mEditor.putBoolean(VIDEO6, mVideoAd6);
				   mEditor.commit();
				  }
				  
				  
				  public synchronized boolean getVideoAd4() {
					   return mVideoAd71;
					  }

					  public synchronized void setVideoAd4(boolean videoAd4) {
					   mVideoAd71 = videoAd4;
					   mEditor.putBoolean(VIDEO71, mVideoAd71);
					   mEditor.commit();
					  }
					  
					  
					  public synchronized boolean getVideoAd5() {
						   return mVideoAd81;
						  }

						  /**
						   * Writes mVideoAd81 under VIDEO81, although the method is named
						   * VideoAd5.
						   */
						  public synchronized void setVideoAd5(boolean videoAd5) {
						   mVideoAd81 = videoAd5;
						   mEditor.putBoolean(VIDEO81, mVideoAd81);
						   mEditor.commit();
						  }
						  public synchronized int getAd() {
							   Log.v("4", "HighScore before increment " + mAd);
							   return mAd;
							  }

							  public synchronized void setAd(int ad) {
							   mAd = ad;
							   
							   Log.v("9", "mHighScore is " + mAd);
							   mEditor.putInt(AD, mAd);
							   mEditor.commit();
							  }
							  /**
							   * Muted state is stored under the key "comeFromStart".
							   * Changing that key loses saved values.
							   */
							  public synchronized boolean isMuted() {
								   Log.v("4", "HighScore before increment " + mMuted);
								   return mMuted;
								  }

								  public synchronized void setMuted(boolean muted) {
								   mMuted = muted;
								   
								   Log.v("9", "mHighScore is " + mMuted);
								   mEditor.putBoolean(MUTED, mMuted);
								   mEditor.commit();
								  }
								  
								  /**
								   * Returns mReklam, the value stored under the key "reklam".
								   */
								  public synchronized boolean isSoundOpen() {
									   Log.v("4", "HighScore before mReklam " + mReklam);
									   return mReklam;
									  }

									  public synchronized void setSound(boolean soundOpen) {
									   mReklam = soundOpen;
									   
									   Log.v("9", "mReklam is " + mReklam);
									   mEditor.putBoolean(REKLAM, mReklam);
									   mEditor.commit();
									  }
									  public synchronized boolean getVideoAd() {
										   return mVideoAd;
										  }

										  public synchronized void setVideoAd(boolean videoAd) {
										   mVideoAd = videoAd;
										   mEditor.putBoolean(VIDEO, mVideoAd);
										   mEditor.commit();
										  }
										  public synchronized boolean getReklamBuy() {
											   Log.v("4", "HighScore before mReklamBuy " + mReklamBuy);
											   return mReklamBuy;
											  }

											  /**
											   * Like the other setters, this commits at once, so
											   * the value is saved before the method returns.
											   */
											  public synchronized void setReklamBuy(boolean newHighScore) {
											   mReklamBuy = newHighScore;
											   
											   Log.v("9", "mReklamBuy is " + mReklamBuy);
											   mEditor.putBoolean(REKLAMBUY, mReklamBuy);
											   mEditor.commit();
											  }
											  public synchronized boolean isLiked() {
												   return mLike;
												  }

												  public synchronized void setLike(boolean like) {
												   mLike = like;
												   mEditor.putBoolean(LIKE, mLike);
												   mEditor.commit();
												  }
}
