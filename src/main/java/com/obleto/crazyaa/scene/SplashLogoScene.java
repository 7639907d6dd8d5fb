/*
 * Builds and runs the game's title screen in AndEngine. A central button opens the menu scene, a
 * ring of buttons orbits it once a minute, and four full-screen promotion overlays wait hidden at
 * scale zero. The back key opens the first overlay whose UserData flag is still false. That
 * overlay's accept button restores the menu, opens a store page and, only when online, sets the
 * flag; its decline button ends the process. Once all four flags are set, back shows an exit
 * dialog instead. Menu buttons shrink on press and run their action when a short scale-back
 * finishes, while Android views, toasts, dialogs and ad SDK calls are posted to the UI thread.
 */
package com.obleto.crazyaa.scene;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.obleto.crazyaa.GameActivity;
import com.obleto.crazyaa.R;
import com.obleto.crazyaa.base.BaseScene;
import com.obleto.crazyaa.extras.UserData;
import com.obleto.crazyaa.manager.SceneManager;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseQuintOut;

/**
 * activity, resourcesManager and vbom are not declared here, so they come from BaseScene; every
 * sprite below is built from resourcesManager regions and the shared vbom.
 */
public class SplashLogoScene extends BaseScene {
	/**
	 * Menu sprites plus four overlay groups, each holding an icon, a yes button and a no button,
	 * told apart by their suffix (none, 2, 3, 4).
	 */
	AnimatedSprite tri,  facebookPage, tw, share, moreGames,sound,setting,ad,adYes,adNo,ad2,adYes2,adNo2  , noAds ,ad3,adYes3,adNo3,ad4,adYes4,adNo4;
	Text title;
	/**
	 * invisibleRotate is the turning pivot of the ring, stick1 to stick4 are its spokes, and
	 * adRect to adRect4 are the white backdrops that parent each overlay group and are shown or
	 * hidden by scale.
	 */
	Rectangle invisibleRotate, stick1, stick2, stick3, stick4,adRect,adRect2,adRect3,adRect4;
	/**
	 * Full-screen black layers used for the fade; both are attached after everything else, so they
	 * cover the whole scene including the overlays.
	 */
	private Rectangle rectangleIn,rectangleOut;
	VunglePub vunglePub = VunglePub.getInstance();
	
	/**
	 * Whether the setting button's items are expanded; it starts false and only the setting
	 * release handler flips it, choosing between the open and close animations.
	 */
	boolean isSettingOpen=false;
	
	/**
	 * The order of construction sets the draw order: the ring first, then the centre button and
	 * title over it, then the four overlays over the whole menu, and the fade rectangles on top.
	 * Each overlay starts at scale 0, so only the menu shows until the back key opens one.
	 */
	public void createScene() 
	{		
		createBackground();
		createMenuSmall();
		createMenuBig();
		createTitle();
		// Makes the shared banner view visible each time this scene is built.
		showAdmobBanner();
		createAd();
		createAd2();
		createAd3();
		createAd4();
		vunglePub = VunglePub.getInstance();
        // Initialisation and listener registration are posted to the Android UI thread;
        // onDestroyScene later removes the listener set here.
        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
            	vunglePub.init(activity,"000000000000000000000000");
                vunglePub.setEventListeners(vungleListener);
            }});
		// Runs last so its rectangles are the topmost children and the fade-in covers the overlays
		// too.
		transitions();
	}
	
	/**
	 * The flags are checked in a fixed order, so the overlays appear one at a time across presses.
	 * For example, with getVideoAd22 true and getVideoAd3 false the second overlay opens, even
	 * when the third and fourth flags are also false. A flag stays false while the device is
	 * offline, so the same overlay comes back on the next press.
	 */
	@Override
	public void onBackKeyPressed() 
	{
		// Show the first promotion overlay not yet accepted; once all are done, ask to exit.
		if (UserData.getInstance().getVideoAd22()==false){
		hideMenuItems();
		}
		else if (UserData.getInstance().getVideoAd3()==false){
		hideMenuItems2();
		}
		else if (UserData.getInstance().getVideoAd4()==false){
		hideMenuItems3();
		}
		else if (UserData.getInstance().getVideoAd5()==false){
		hideMenuItems4();
		}
		else{
		exitAlertDialogTr();
		}
	}
	
	/**
	 * Identifies this scene to SceneManager.
	 */
	@Override
	public SceneManager.SceneType getSceneType() 
	{
		return SceneManager.SceneType.SCENE_SPLASH_LOGO;
	}
	
	/**
	 * Detaches from any parent before dispose, so the released scene is no longer drawn or updated
	 * through that parent.
	 */
	@Override
	public void disposeScene() 
	{
		detachSelf();
		dispose();
	}
	
	private void createBackground() 
	{
		// RGB 1, 1, 1 gives a white background.
		setBackground(new Background(1, 1, 1));
	}
	
	private void createMenuBig() 
	{
		// The centre button sits at (225, 350), the same point as the ring's pivot, so the
		// orbiting items circle it. Its release opens the menu scene through SceneManager once the
		// 0.2 s scale-back has finished.
		tri = new AnimatedSprite(225, 350, resourcesManager.sFour, vbom) 
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// Only forwards to the superclass; this override adds no behaviour, and the same
				// holds for the matching overrides on the other sprites.
				super.onManagedUpdate(pSecondsElapsed);
			}
			
		    @Override
		    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    {
		    	// Press feedback: ACTION_DOWN shrinks the button to 0.9 over 0.2 s, and
		    	// ACTION_MOVE scales it back to 1, so dragging a finger undoes the pressed look.
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 1, 0.9f));
				}
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1));
				}
		        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
		        {
		        	// The action waits in onModifierFinished, so it runs 0.2 s after the finger
		        	// lifts, once the button is back to full size.
		        	this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							SceneManager.getInstance().createMenuScene();							
						}
					});
		        }
		    	// Returning true marks the touch as handled, so it is not passed on to other touch
		    	// areas.
		    	return true;
		    }
		};
		registerTouchArea(tri);
		attachChild(tri);
	}
	
	/**
	 * Builds the orbiting ring. invisibleRotate is a 1x1 pivot at (225, 350) that turns 360
	 * degrees every 60 s forever. Every sprite and stick attached to it circles the centre at its
	 * own local offset, for example sound at (175, 0) and facebookPage at (-175, 0).
	 */
	private void createMenuSmall() 
	{
		invisibleRotate = new Rectangle(225, 350, 1, 1, vbom);
		this.attachChild(invisibleRotate);
		// LoopEntityModifier repeats the 60 s turn from 0 to 360 degrees forever, so the children
		// move 6 degrees per second around the pivot.
		invisibleRotate.registerEntityModifier(new LoopEntityModifier(new RotationModifier(60, 0, 360)));
		// Alpha 0 hides the 1x1 pivot square, which still carries and turns its children.
		invisibleRotate.setAlpha(0.0f);
	
		sound = new AnimatedSprite(175, 0, resourcesManager.sSoundRegion, vbom) 
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}
			
		    @Override
		    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    {
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 1, 0.9f));
				}
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1));
				}
		        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
		        {
		        	this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// Flips the stored mute flag and swaps the tile: tile 0 is used when
							// sound is on and tile 1 when muted, matching the starting choice
							// below.
							if(UserData.getInstance().isMuted())
		    				{
								UserData.getInstance().setMuted(false);
								sound.setCurrentTileIndex(0);
		    				}
		    				else
		    				{
		    					UserData.getInstance().setMuted(true);
		    					sound.setCurrentTileIndex(1);
		    				}
							
						}
					});
		        }
		    	return true;
		    }
		};
		
		registerTouchArea(sound);
		// The starting tile follows the stored flag, so the icon matches the saved state before
		// the first tap.
		if(UserData.getInstance().isMuted()) {
		    sound.setCurrentTileIndex(1);
		}
		else {
			sound.setCurrentTileIndex(0);
		}
		invisibleRotate.attachChild(sound);
		
		// The social page button sits at (-175, 0) on the ring and uses tile 0 of the shared menu
		// region.
		facebookPage = new AnimatedSprite(-175, 0, resourcesManager.sMenu, vbom) 
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}
			
		    @Override
		    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    {
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 1, 0.9f));
				}
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1));
				}
		        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
		        {
		        	this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							 // Tries the app-scheme link first. If starting it throws, for example
							 // when no app handles that scheme, the web link is started instead.
							 // When no network is reported, a long toast is shown and nothing
							 // opens.
							 if (isDataAvailable()){
								 try {
					                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
					                    resourcesManager.activity.startActivity(intent);
					                } catch(Exception e) {
					                	resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW, 
					            	            Uri.parse("http://www.facebook.com/examplestudio")));
					                }	 
								 }
		        		        else {warningText(400,225,"ERROR: No Internet Connection!");}
						}
					});
		        }
		    	return true;
		    }
		};
		
		registerTouchArea(facebookPage);
		facebookPage.setCurrentTileIndex(0);
		invisibleRotate.attachChild(facebookPage);
		
		// share sits at (0, -175) on the ring, below the pivot, and shows tile 2.
		share = new AnimatedSprite(0, -175, resourcesManager.sMenu, vbom) 
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}
			
		    @Override
		    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    {
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 1, 0.9f));
				}
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1));
				}
		        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
		        {
		        	this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							    // A plain-text ACTION_SEND carries the same line as subject and
							    // body and is wrapped in a chooser, so the user picks the target
							    // app each time. No network check is made for sharing.
							    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
							    sharingIntent.setType("text/plain");
							    String shareBody = "Crazy AA Circle - Install Free: https://play.google.com/store/apps/details?id=com.example.studio.thisgame";
							    String shareSub = "Crazy AA Circle - Install Free: https://play.google.com/store/apps/details?id=com.example.studio.thisgame";
							    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
							    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
							    activity.startActivity(Intent.createChooser(sharingIntent, "Share using"));
						}
					});
		        }
		    	return true;
		    }
		};
		
		registerTouchArea(share);
		share.setCurrentTileIndex(2);
		invisibleRotate.attachChild(share);
		
		// tw is placed in scene coordinates at (300, 600), starts hidden and is attached to the
		// scene rather than to the ring; it becomes visible only when the setting button opens its
		// items.
		tw = new AnimatedSprite(300, 600, resourcesManager.sMenu, vbom) 
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}
			
		    @Override
		    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    {
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 1, 0.9f));
				}
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1));
				}
		        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
		        {
		        	this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// Opens the profile link in a viewer when a network is reported;
							// otherwise shows the offline toast.
							if (isDataAvailable()){
								  Uri address = Uri.parse("https://twitter.com/examplestudio");
						            Intent openlink = new Intent(Intent.ACTION_VIEW, address);
						            activity.startActivity(openlink);										
							}
	        		        else {warningText(225,400,"ERROR: No Internet Connection!");}
						}
					});
		        }
		    	return true;
		    }
		};
		
		tw.setCurrentTileIndex(0);
		tw.setVisible(false);
		attachChild(tw);
		
		// noAds starts hidden, and its release handler only plays the scale-back, with no further
		// action.
		noAds = new AnimatedSprite(300, 600, resourcesManager.sMenu, vbom) 
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}
			
		    @Override
		    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    {
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 1, 0.9f));
				}
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1));
				}
		        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
		        {
		        	this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
						}
					});
		        }
		    	return true;
		    }
		};
		
		noAds.setCurrentTileIndex(0);
		noAds.setVisible(false);
		
		// Sits at (0, 175) on the ring, opposite share at (0, -175).
		moreGames = new AnimatedSprite(0, 175, resourcesManager.sMenu, vbom) 
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}
			
		    @Override
		    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    {
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 1, 0.9f));
				}
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1));
				}
		        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
		        {
		        	this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// Rotate through the promoted games on each tap
							if (UserData.getInstance().getAd() % 4 == 0) {
				               if (isDataAvailable()){
				            	    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.studio.gameone");
				                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
				                    resourcesManager.activity.startActivity(openlink);//Start Intent
				                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
				                                                 }
		        		        else {warningText(400,430,"ERROR: No Internet Connection!");}
				               }
							else if (UserData.getInstance().getAd() % 4 == 1) {
								  if (isDataAvailable()){
									   Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamethree");
				                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
				                    resourcesManager.activity.startActivity(openlink);//Start Intent
				                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								  }
				                    else {warningText(400,430,"ERROR: No Internet Connection!");}
				               }
							else if (UserData.getInstance().getAd() % 4 == 2) {
				                if (isDataAvailable()){
				                    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.studio.gametwo");
				                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
				                    resourcesManager.activity.startActivity(openlink);//Start Intent
				                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
				                }
				                else {warningText(400,430,"ERROR: No Internet Connection!");}
				               }
							else {
								if (isDataAvailable()){
									    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamethree");
					                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
					                    resourcesManager.activity.startActivity(openlink);//Start Intent
					                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								  }
					                else {warningText(400,430,"ERROR: No Internet Connection!");}
								}
							
						}

							
					});
		        }
		    	return true;
		    }
		};
		
		registerTouchArea(moreGames);
		moreGames.setCurrentTileIndex(1);
		invisibleRotate.attachChild(moreGames);
		
		// setting is built at (300, 600) with tile 0; its handler expands or collapses share, tw,
		// noAds and moreGames.
		setting = new AnimatedSprite(300, 600, resourcesManager.sMenu, vbom) 
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}
			
		    @Override
		    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    {
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 1, 0.9f));
				}
		    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
		    		this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1));
				}
		        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
		        {
		        	this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// Closing: the button turns back from 90 to 0 degrees. Each item loses
							// its touch area before it fades out over 0.3 s and eases back to
							// (300, 600) over 0.5 s, so it cannot be tapped while fading.
							// Visibility is switched off only when each parallel modifier ends,
							// which waits for the longer 0.5 s move.
							if(isSettingOpen)
							{
								isSettingOpen=false;

								setting.registerEntityModifier(new RotationModifier(0.3f, 90, 0));
								
								// share and moreGames are children of the turning pivot, so their
								// move coordinates apply in its rotating frame, while tw and noAds
								// are moved in scene coordinates.
								unregisterTouchArea(share);
								
								share.registerEntityModifier(new ParallelEntityModifier(
							    		new AlphaModifier(0.3f, 1, 0), 
							    		new MoveModifier(0.5f, 310, 670, 300, 600, EaseQuintOut.getInstance()))
							    	{
			 							@Override
										protected void onModifierFinished(IEntity pItem) {
			 								share.setVisible(false);
										}
							    	}
								);
								
								unregisterTouchArea(tw);
								
								tw.registerEntityModifier(new ParallelEntityModifier(
							    		new AlphaModifier(0.3f, 1, 0), 
							    		new MoveModifier(0.5f, 360, 630, 300, 600, EaseQuintOut.getInstance()))
								    	{
				 							@Override
											protected void onModifierFinished(IEntity pItem) {
				 								tw.setVisible(false);
				 								
											}
								    	}
							    );
								
								unregisterTouchArea(noAds);
								
								noAds.registerEntityModifier(new ParallelEntityModifier(
							    		new AlphaModifier(0.3f, 1, 0), 
							    		new MoveModifier(0.5f, 360, 570, 300, 600, EaseQuintOut.getInstance()))
								    	{
				 							@Override
											protected void onModifierFinished(IEntity pItem) {
				 								noAds.setVisible(false);
				 								
											}
								    	}
							    );
								
								unregisterTouchArea(moreGames);
								
								moreGames.registerEntityModifier(new ParallelEntityModifier(
							    		new AlphaModifier(0.3f, 1, 0), 
							    		new MoveModifier(0.5f, 310, 530, 300, 600, EaseQuintOut.getInstance()))
										{
			 							@Override
										protected void onModifierFinished(IEntity pItem) {
			 								moreGames.setVisible(false);
										}
										}
								);
								
							}
							else
							{
								// Opening: each item is made visible and tappable first, then
								// fades in over 0.3 s while sliding from (300, 600) to its slot:
								// share (310, 670), tw (360, 630), moreGames (310, 530).
								isSettingOpen=true;
								
								// While opening, the button turns from -90 to 0 degrees over 0.3
								// s.
								setting.registerEntityModifier(new RotationModifier(0.3f, -90, 0));

								share.setVisible(true);
								registerTouchArea(share);
								
								share.registerEntityModifier(new ParallelEntityModifier(
								    		new AlphaModifier(0.3f, 0, 1), 
								    		new MoveModifier(0.3f, 300, 600, 310, 670, EaseQuintOut.getInstance()))
                                        {
				 							@Override
											protected void onModifierFinished(IEntity pItem) {
				 								share.setVisible(true);
				 								
											}
							    	}
								);
								
                         		tw.setVisible(true);
								registerTouchArea(tw);
								
								tw.registerEntityModifier(new ParallelEntityModifier(
										new AlphaModifier(0.3f, 0, 1), 
							    		new MoveModifier(0.3f, 300, 600, 360, 630, EaseQuintOut.getInstance()))
							    	{
			 							@Override
										protected void onModifierFinished(IEntity pItem) {
			 								tw.setVisible(true);
			 								
										}
							    	}
							    );
								
								moreGames.setVisible(true);
								registerTouchArea(moreGames);
								
								moreGames.registerEntityModifier(new ParallelEntityModifier(
										new AlphaModifier(0.3f, 0, 1), 
							    		new MoveModifier(0.3f, 300, 600, 310, 530, EaseQuintOut.getInstance()))
							    	{
			 							@Override
										protected void onModifierFinished(IEntity pItem) {
			 								moreGames.setVisible(true);
			 								
										}
							    	}
							    );
								
								
							}
						}
					});
		        }
		    	return true;
		    }
		};
		
		setting.setCurrentTileIndex(0);
		
		// Four 4 by 81 spokes are centred 100 units from the pivot, one on each axis. Each reaches
		// from 59.5 to 140.5 units out, between the centre button and the ring items at 175, and
		// turns with the pivot as its child.
		stick1 = new Rectangle(0, -100, 4, 81, vbom);
		// RGB 1, 0.207, 0.357, the same colour for every spoke.
		stick1.setColor(1,0.1f*2.07f,0.1f*3.57f);
		// The rotation centre is given relative to each spoke's own size, at (0.5, 1).
		stick1.setRotationCenter(0.5f, 1);
		invisibleRotate.attachChild(stick1);
		
		stick2 = new Rectangle(0, 100, 4, 81, vbom);
		stick2.setColor(1,0.1f*2.07f,0.1f*3.57f);
		stick2.setRotationCenter(0.5f, 1);
		invisibleRotate.attachChild(stick2);
		
		stick3 = new Rectangle(100, 0, 81, 4, vbom);
		stick3.setColor(1,0.1f*2.07f,0.1f*3.57f);
		stick3.setRotationCenter(0.5f, 1);
		invisibleRotate.attachChild(stick3);
		
		stick4 = new Rectangle(-100, 0, 81, 4, vbom);
		stick4.setColor(1,0.1f*2.07f,0.1f*3.57f);
		stick4.setRotationCenter(0.5f, 1);
		invisibleRotate.attachChild(stick4);
	}
	
	private void createTitle() 
	{		
		// The title sits at (225, 650), above the centre button at (225, 350).
		title = new Text(225, 650, resourcesManager.fTitle, "Crazy AA Circle", vbom);

		// RGB 0.196, 0.207, 0.278, a dark tone against the white background.
		title.setColor(0.1f*1.96f,0.1f*2.07f,0.1f*2.78f);
		attachChild(title);
	}
	
	private void transitions() 
	{
		// A 450 by 800 rectangle centred at (225, 400) spans from (0, 0) to (450, 800).
		rectangleIn = new Rectangle(225, 400, 450, 800, vbom);	
		rectangleIn.setColor(0,0,0);
		// Colour and alpha both run for 0.5 s from opaque black to clear, revealing the scene
		// beneath; the finish callback does nothing.
		rectangleIn.registerEntityModifier(new ParallelEntityModifier(
	    		new ColorModifier(0.5f, Color.BLACK, Color.TRANSPARENT), 
	    		new AlphaModifier(0.5f, 1, 0))
	    	{
				@Override
				protected void onModifierFinished(IEntity pItem)
				{
					
				}
	    	}
	    );
		attachChild(rectangleIn);
		
		// rectangleOut matches rectangleIn in size and colour but starts fully transparent, so it
		// draws nothing until its alpha is raised.
		rectangleOut = new Rectangle(225, 400, 450, 800, vbom);	
		rectangleOut.setColor(0,0,0);
		rectangleOut.setAlpha(0);
		attachChild(rectangleOut);	
	}

	/**
	 * Forwards the scene's pause and resume to the ad SDK instance held in vunglePub.
	 */
	@Override
	public void onPauseScene() {
		vunglePub.onPause();
	}

	@Override
	public void onResumeScene() {
		   vunglePub.onResume();
	}
	
	/**
	 * Builds a light-themed dialog on the UI thread with three choices. YES ends the process with
	 * System.exit(0), and NO cancels the dialog. The neutral button opens a promoted store page,
	 * using the same counter rotation as moreGames. setCancelable(true) also lets the back key
	 * dismiss the dialog.
	 */
	public void exitAlertDialogTr()
	{
		activity.runOnUiThread(new Runnable(){
		     @Override
		     public void run() {
				android.app.AlertDialog.Builder mBuildDialog = new android.app.AlertDialog.Builder(activity,android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
				
				mBuildDialog.setTitle("EXIT!")
				.setMessage("ARE YOU SURE YOU WANT TO QUIT? \n\n")
				.setCancelable(true)
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						try {
							System.exit(0);
						}
						catch (android.content.ActivityNotFoundException anfe)
						{
							System.exit(0);
						}
					}
					}).setNeutralButton("GET A FREE GAME", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Same remainder rule as moreGames: getAd() % 4 picks the page, and
							// the counter rises by one only after an intent is started. If
							// starting throws ActivityNotFoundException, the catch builds the same
							// intent once more and does the same increment on success.
							if (UserData.getInstance().getAd() % 4 == 0) {
							try {
			               if (isDataAvailable()){
			            	   Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.studio.gameone");
		                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
		                    resourcesManager.activity.startActivity(openlink);//Start Intent
		                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);}
	        		        else {warningText(400,430,"ERROR: No Internet Connection!");}
	                    
	        		        } catch (android.content.ActivityNotFoundException anfe) {
			                if (isDataAvailable()){
			                    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.studio.gameone");
			                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
			                    resourcesManager.activity.startActivity(openlink);//Start Intent
			                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
			                }
				                else {warningText(400,430,"ERROR: No Internet Connection!");}
					}
							}
							else if (UserData.getInstance().getAd() % 4 == 1) {
							try {
			               if (isDataAvailable()){
			            	    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamethree");
		                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
		                    resourcesManager.activity.startActivity(openlink);//Start Intent
		                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);}
	        		        else {warningText(400,430,"ERROR: No Internet Connection!");}
	                    
	        		        } catch (android.content.ActivityNotFoundException anfe) {
			                if (isDataAvailable()){
			                	Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamethree");
			                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
			                    resourcesManager.activity.startActivity(openlink);//Start Intent
			                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
			                }
				                else {warningText(400,430,"ERROR: No Internet Connection!");}
					}
							}
							else if (UserData.getInstance().getAd() % 4 == 2) {
							try {
			               if (isDataAvailable()){
			            	    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.studio.gametwo");
		                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
		                    resourcesManager.activity.startActivity(openlink);//Start Intent
		                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);}
	        		        else {warningText(400,430,"ERROR: No Internet Connection!");}
	                    
	        		        } catch (android.content.ActivityNotFoundException anfe) {
			                if (isDataAvailable()){
			                	Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.studio.gametwo");
	                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
	                    resourcesManager.activity.startActivity(openlink);//Start Intent
	                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
			                }
				                else {warningText(400,430,"ERROR: No Internet Connection!");}
					}
							}
							else {
								try {
				               if (isDataAvailable()){
				            	    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamethree");
			                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
			                    resourcesManager.activity.startActivity(openlink);//Start Intent
			                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);}
		        		        else {warningText(400,430,"ERROR: No Internet Connection!");}
		                    
		        		        } catch (android.content.ActivityNotFoundException anfe) {
				                if (isDataAvailable()){
				                	Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamethree");
		                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
		                    resourcesManager.activity.startActivity(openlink);//Start Intent
		                    UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
				                }
					            else {warningText(400,430,"ERROR: No Internet Connection!");}
						}
							}
					}
					}).setNegativeButton("NO", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
				
				// The launcher drawable is set as the icon on the created dialog just before it is
				// shown.
				android.app.AlertDialog myDialog = mBuildDialog.create();
				myDialog.setIcon(R.drawable.ic_launcher);
				myDialog.show();
				      
		     }
		    });
		}	
	/**
	 * Posts a long toast to the UI thread. With BOTTOM|LEFT gravity, x is the offset from the left
	 * edge and y the offset up from the bottom, in pixels; for example, (400, 430) places the
	 * toast 400 right and 430 up.
	 */
	private void warningText(final int x,final int y,final String t)
	{
	    activity.runOnUiThread(new Runnable(){
	        @Override
	        public void run() {
	         Toast toast = Toast.makeText(activity,t, Toast.LENGTH_LONG);
	         toast.setGravity(Gravity.BOTTOM|Gravity.LEFT, x, y);
	         toast.show();
	        }
	       });
	}
	 /**
	  * Returns true when an active network exists and is connected or still connecting, so
	  * connecting counts as available. With no active network, getActiveNetworkInfo returns null
	  * and the result is false. Reading it needs the ACCESS_NETWORK_STATE permission.
	  */
	 private boolean isDataAvailable() {
		 ConnectivityManager cm = 
				      (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

				  NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
				  return activeNetwork != null &&
				                        activeNetwork.isConnectedOrConnecting();
	 }

	/**
	 * Android views may be changed only on the UI thread, so the visibility change is posted
	 * there; GameActivity.adView is a static view shared with the activity.
	 */
	private void showAdmobBanner()
	{
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				GameActivity.adView.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * The counterpart of showAdmobBanner; INVISIBLE hides the banner but keeps its layout space.
	 */
	private void hideAdmobBanner()
	{
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				GameActivity.adView.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * Removes the listener registered in createScene.
	 */
	@Override
	public void onDestroyScene() {
		vunglePub.clearEventListeners();
	}

	/**
	 * No activity results are handled here, and false is returned for every request.
	 */
	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		return false;
	}

	 //VUNGLE
	 private final EventListener vungleListener = new EventListener() {

	        // Every callback in this listener has an empty body, so ad start, end, availability
	        // and playability events change nothing in this scene.
	        @Override
	        public void onAdEnd(boolean status, boolean wasCallToActionClicked) {
	        }

	        @Override
	        public void onAdStart() {
	        }

	        @Override
	        public void onAdUnavailable(String reason) {
	        }

	        @Override
	        public void onAdPlayableChanged(boolean isAdPlayable) {
	        }

	        @Deprecated
	        @Override
	        public void onVideoView(
	                boolean isCompletedView,
	                int watchedMillis,
	                int videoDurationMillis) {
	  	        }

	    };

	
	/**
	 * Reverses hideMenuItems: it collapses the first overlay to scale 0 and gives the five menu
	 * buttons their touch areas back. It runs from adYes's release before the store link is
	 * opened.
	 */
	public void showMenuItems()
	{
ad.setScale(0);
adYes.setScale(0);
adNo.setScale(0);
adRect.setScale(0);
		registerTouchArea(tri);
		registerTouchArea(facebookPage);
		registerTouchArea(moreGames);
		registerTouchArea(sound);
		registerTouchArea(share);
		
		// A 0.1 s alpha change from 0.99 to 1 on facebookPage works only as a timer. When it ends,
		// the hide and register steps are run again on the update thread; each area is
		// unregistered first, so it stands once and the next overlay's single unregister removes
		// it.
		facebookPage.registerEntityModifier(
				new AlphaModifier(0.1f, 0.99f, 1f)
	    	{ @Override
				protected void onModifierFinished(IEntity pItem) {
	    	    	super.onModifierFinished(pItem);
	    	    	
	    		ad.setScale(0);
	    		adYes.setScale(0);
	    		adNo.setScale(0);
			    adRect.setScale(0);
	    		unregisterTouchArea(tri);
	    		registerTouchArea(tri);
	    		unregisterTouchArea(facebookPage);
	    		registerTouchArea(facebookPage);
	    		unregisterTouchArea(moreGames);
	    		registerTouchArea(moreGames);
	    		
				}
			}
	    );
	}
	/**
	 * Opens the first overlay. Scale 1 shows the backdrop and its children, and the five menu
	 * buttons lose their touch areas, so the covered menu no longer reacts. Called from
	 * onBackKeyPressed while getVideoAd22 is false.
	 */
	public void hideMenuItems()
	{
	adRect.setScale(1);
	ad.setScale(1);
	adYes.setScale(1);
	adNo.setScale(1);
	unregisterTouchArea(tri);
	unregisterTouchArea(facebookPage);
	unregisterTouchArea(moreGames);
	unregisterTouchArea(sound);
	unregisterTouchArea(share);
}
	
	 /**
	  * Builds the first overlay: a white 450 by 800 backdrop at the screen centre, hidden at scale
	  * 0, with the icon at (225, 500), the yes button at (350, 200) and the no button at (100,
	  * 200). Because these sit inside the backdrop, its scale of 0 hides them as well.
	  */
	 private void createAd() {		
            adRect = new Rectangle(225,400,450, 800, this.vbom);

		   
		    adRect.setColor(Color.WHITE);
		    attachChild(adRect);
		    adRect.setScale(0);

	            ad = new AnimatedSprite(225, 500, resourcesManager.sAdIcon, vbom);

		   adRect.attachChild(ad);
		 
		   // Yes button, tile 0. Unlike the menu buttons, a press grows it to 1.1, and its release
		   // plays a 0.1 s shrink back to 1 before acting.
		   adYes = new AnimatedSprite(350, 200, resourcesManager.sAdButtons, vbom) 
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) { 
					super.onManagedUpdate(pSecondsElapsed);
				}
				
			    @Override
			    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			    {
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1, 1.1f));
					}
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1));
					}
			        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
			        {
			        	this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1){
							@Override													
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);

								// The menu is restored first, whether or not the link opens.
								// setVideoAd22(true) runs only after an intent is started, so
								// offline the toast shows and the next back press opens this
								// overlay again.
								showMenuItems();
				                if (isDataAvailable()){
				                    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamefour");
				                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
				                    resourcesManager.activity.startActivity(openlink);//Start Intent
			    				    UserData.getInstance().setVideoAd22(true);}
			        		        else {warningText(400,430,"ERROR: No Internet Connection!");}

								
							}
						});
			        }
			    	return true;
			    }
			};
			registerTouchArea(adYes);
			adYes.setCurrentTileIndex(0);
			adRect.attachChild(adYes);
			
			// No button, tile 1, built from a deep copy of the button region, so it uses a
			// separate region object from the yes button.
			adNo = new AnimatedSprite(100, 200, resourcesManager.sAdButtons.deepCopy(), vbom) 
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) { 
					super.onManagedUpdate(pSecondsElapsed);
				}
				
			    @Override
			    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			    {
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1, 1.1f));
					}
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1));
					}
			        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
			        {
			        	this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1){
							@Override													
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								// Ends the process at once with System.exit(0); the overlay's flag
								// is left unchanged.
								try {
									System.exit(0);
								}
								catch (android.content.ActivityNotFoundException anfe)
								{
									System.exit(0);
								}
							}
						});
			        }
			    	return true;
			    }
			};
			registerTouchArea(adNo);
			adNo.setCurrentTileIndex(1);
			adRect.attachChild(adNo);
			
			

	 }


/**
 * Same as showMenuItems, for the second overlay; runs from adYes2's release.
 */
public void showMenuItems2()
{
ad2.setScale(0);
adYes2.setScale(0);
adNo2.setScale(0);
adRect2.setScale(0);
	registerTouchArea(tri);
	registerTouchArea(facebookPage);
	registerTouchArea(moreGames);
	registerTouchArea(sound);
	registerTouchArea(share);
	
	// The same 0.1 s alpha timer as in showMenuItems, here clearing the second overlay and
	// registering the menu areas again.
	facebookPage.registerEntityModifier(
			new AlphaModifier(0.1f, 0.99f, 1f)
    	{ @Override
			protected void onModifierFinished(IEntity pItem) {
    	    	super.onModifierFinished(pItem);
    	    	
    		ad2.setScale(0);
    		adYes2.setScale(0);
    		adNo2.setScale(0);
		    adRect2.setScale(0);
    		unregisterTouchArea(tri);
    		registerTouchArea(tri);
    		unregisterTouchArea(facebookPage);
    		registerTouchArea(facebookPage);
    		unregisterTouchArea(moreGames);
    		registerTouchArea(moreGames);
    		
			}
		}
    );
}
/**
 * Opens the second overlay; reached from onBackKeyPressed when getVideoAd22 is true and
 * getVideoAd3 is false.
 */
public void hideMenuItems2()
{
adRect2.setScale(1);
ad2.setScale(1);
adYes2.setScale(1);
adNo2.setScale(1);
unregisterTouchArea(tri);
unregisterTouchArea(facebookPage);
unregisterTouchArea(moreGames);
unregisterTouchArea(sound);
unregisterTouchArea(share);
}
	 /**
	  * Builds the second overlay with the same layout as createAd, showing sAdIcon2; both of its
	  * buttons take deep copies of the button region.
	  */
	 private void createAd2() {		
       adRect2 = new Rectangle(225,400,450, 800, this.vbom);

		   
		    adRect2.setColor(Color.WHITE);
		    attachChild(adRect2);
		    adRect2.setScale(0);

	            ad2 = new AnimatedSprite(225, 500, resourcesManager.sAdIcon2, vbom);

		   adRect2.attachChild(ad2);
		 
		   adYes2 = new AnimatedSprite(350, 200, resourcesManager.sAdButtons.deepCopy(), vbom) 
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) { 
					super.onManagedUpdate(pSecondsElapsed);
				}
				
			    @Override
			    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			    {
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1, 1.1f));
					}
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1));
					}
			        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
			        {
			        	this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1){
							@Override													
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								// Restores the menu, then, when online, opens the store page and
								// calls setVideoAd3(true); offline, the flag stays false and this
								// overlay returns on the next back press.
								showMenuItems2();
								
				                if (isDataAvailable()){
				                    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamethree");
				                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
				                    resourcesManager.activity.startActivity(openlink);//Start Intent
			    				    UserData.getInstance().setVideoAd3(true);}
			        		        else {warningText(400,430,"ERROR: No Internet Connection!");}
								
							}
						});
			        }
			    	return true;
			    }
			};
			registerTouchArea(adYes2);
			adYes2.setCurrentTileIndex(0);
			adRect2.attachChild(adYes2);
			
			adNo2 = new AnimatedSprite(100, 200, resourcesManager.sAdButtons.deepCopy(), vbom) 
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) { 
					super.onManagedUpdate(pSecondsElapsed);
				}
				
			    @Override
			    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			    {
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1, 1.1f));
					}
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1));
					}
			        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
			        {
			        	this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1){
							@Override													
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								// Ends the process, as the first overlay's no button does.
								try {
									System.exit(0);
								}
								catch (android.content.ActivityNotFoundException anfe)
								{
									System.exit(0);
								}
							}
						});
			        }
			    	return true;
			    }
			};
			registerTouchArea(adNo2);
			adNo2.setCurrentTileIndex(1);
			adRect2.attachChild(adNo2);
			
			

	 }



/**
 * Same as showMenuItems, for the third overlay; runs from adYes3's release.
 */
public void showMenuItems3()
{
ad3.setScale(0);
adYes3.setScale(0);
adNo3.setScale(0);
adRect3.setScale(0);
	registerTouchArea(tri);
	registerTouchArea(facebookPage);
	registerTouchArea(moreGames);
	registerTouchArea(sound);
	registerTouchArea(share);
	
	// The same 0.1 s alpha timer, here clearing the third overlay and registering the menu areas
	// again.
	facebookPage.registerEntityModifier(
			new AlphaModifier(0.1f, 0.99f, 1f)
    	{ @Override
			protected void onModifierFinished(IEntity pItem) {
    	    	super.onModifierFinished(pItem);
    	    	
    		ad3.setScale(0);
    		adYes3.setScale(0);
    		adNo3.setScale(0);
		    adRect3.setScale(0);
    		unregisterTouchArea(tri);
    		registerTouchArea(tri);
    		unregisterTouchArea(facebookPage);
    		registerTouchArea(facebookPage);
    		unregisterTouchArea(moreGames);
    		registerTouchArea(moreGames);
    		
			}
		}
    );
}
/**
 * Opens the third overlay; reached when the first two flags are true and getVideoAd4 is false.
 */
public void hideMenuItems3()
{
adRect3.setScale(1);
ad3.setScale(1);
adYes3.setScale(1);
adNo3.setScale(1);
unregisterTouchArea(tri);
unregisterTouchArea(facebookPage);
unregisterTouchArea(moreGames);
unregisterTouchArea(sound);
unregisterTouchArea(share);
}
	 /**
	  * Builds the third overlay with the same layout as createAd, showing sAdIcon3.
	  */
	 private void createAd3() {		
        adRect3 = new Rectangle(225,400,450, 800, this.vbom);

		   
		    adRect3.setColor(Color.WHITE);
		    attachChild(adRect3);
		    adRect3.setScale(0);

	            ad3 = new AnimatedSprite(225, 500, resourcesManager.sAdIcon3, vbom);

		   adRect3.attachChild(ad3);
		 
		   adYes3 = new AnimatedSprite(350, 200, resourcesManager.sAdButtons.deepCopy(), vbom) 
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) { 
					super.onManagedUpdate(pSecondsElapsed);
				}
				
			    @Override
			    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			    {
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1, 1.1f));
					}
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1));
					}
			        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
			        {
			        	this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1){
							@Override													
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								// Restores the menu, then, when online, opens the store page and
								// calls setVideoAd4(true); offline, only the toast appears.
								showMenuItems3();
								
				                if (isDataAvailable()){
				                    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamefive");
				                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
				                    resourcesManager.activity.startActivity(openlink);//Start Intent
			    				    UserData.getInstance().setVideoAd4(true);}
			        		        else {warningText(400,430,"ERROR: No Internet Connection!");}
								
							}
						});
			        }
			    	return true;
			    }
			};
			registerTouchArea(adYes3);
			adYes3.setCurrentTileIndex(0);
			adRect3.attachChild(adYes3);
			
			adNo3 = new AnimatedSprite(100, 200, resourcesManager.sAdButtons.deepCopy(), vbom) 
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) { 
					super.onManagedUpdate(pSecondsElapsed);
				}
				
			    @Override
			    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			    {
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1, 1.1f));
					}
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1));
					}
			        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
			        {
			        	this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1){
							@Override													
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								// Ends the process, as the other no buttons do.
								try {
									System.exit(0);
								}
								catch (android.content.ActivityNotFoundException anfe)
								{
									System.exit(0);
								}
							}
						});
			        }
			    	return true;
			    }
			};
			registerTouchArea(adNo3);
			adNo3.setCurrentTileIndex(1);
			adRect3.attachChild(adNo3);
			
			

	 }






/**
 * Same as showMenuItems, for the fourth overlay; runs from adYes4's release.
 */
public void showMenuItems4()
{
ad4.setScale(0);
adYes4.setScale(0);
adNo4.setScale(0);
adRect4.setScale(0);
	registerTouchArea(tri);
	registerTouchArea(facebookPage);
	registerTouchArea(moreGames);
	registerTouchArea(sound);
	registerTouchArea(share);
	
	// The same 0.1 s alpha timer, here clearing the fourth overlay and registering the menu areas
	// again.
	facebookPage.registerEntityModifier(
			new AlphaModifier(0.1f, 0.99f, 1f)
    	{ @Override
			protected void onModifierFinished(IEntity pItem) {
    	    	super.onModifierFinished(pItem);
    	    	
    		ad4.setScale(0);
    		adYes4.setScale(0);
    		adNo4.setScale(0);
		    adRect4.setScale(0);
    		unregisterTouchArea(tri);
    		registerTouchArea(tri);
    		unregisterTouchArea(facebookPage);
    		registerTouchArea(facebookPage);
    		unregisterTouchArea(moreGames);
    		registerTouchArea(moreGames);
    		
			}
		}
    );
}
/**
 * Opens the fourth overlay; reached when the first three flags are true and getVideoAd5 is false.
 */
public void hideMenuItems4()
{
adRect4.setScale(1);
ad4.setScale(1);
adYes4.setScale(1);
adNo4.setScale(1);
unregisterTouchArea(tri);
unregisterTouchArea(facebookPage);
unregisterTouchArea(moreGames);
unregisterTouchArea(sound);
unregisterTouchArea(share);
}
	 /**
	  * Builds the fourth overlay with the same layout as createAd, showing sAdIcon4.
	  */
	 private void createAd4() {		
    adRect4 = new Rectangle(225,400,450, 800, this.vbom);

		   
		    adRect4.setColor(Color.WHITE);
		    attachChild(adRect4);
		    adRect4.setScale(0);

	            ad4 = new AnimatedSprite(225, 500, resourcesManager.sAdIcon4, vbom);

		   adRect4.attachChild(ad4);
		 
		   adYes4 = new AnimatedSprite(350, 200, resourcesManager.sAdButtons.deepCopy(), vbom) 
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) { 
					super.onManagedUpdate(pSecondsElapsed);
				}
				
			    @Override
			    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			    {
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1, 1.1f));
					}
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1));
					}
			        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
			        {
			        	this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1){
							@Override													
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								// Restores the menu, then, when online, opens the store page and
								// calls setVideoAd5(true). With all four flags true, the next back
								// press opens the exit dialog instead of an overlay.
								showMenuItems4();
								
				                if (isDataAvailable()){
				                    Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partner.gamethree");
				                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
				                    resourcesManager.activity.startActivity(openlink);//Start Intent
			    				    UserData.getInstance().setVideoAd5(true);}
			        		        else {warningText(400,430,"ERROR: No Internet Connection!");}
								
							}
						});
			        }
			    	return true;
			    }
			};
			registerTouchArea(adYes4);
			adYes4.setCurrentTileIndex(0);
			adRect4.attachChild(adYes4);
			
			adNo4 = new AnimatedSprite(100, 200, resourcesManager.sAdButtons.deepCopy(), vbom) 
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) { 
					super.onManagedUpdate(pSecondsElapsed);
				}
				
			    @Override
			    public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			    {
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1, 1.1f));
					}
			    	if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
			    		this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1));
					}
			        if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
			        {
			        	this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1){
							@Override													
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								// Ends the process, as the other no buttons do.
								try {
									System.exit(0);
								}
								catch (android.content.ActivityNotFoundException anfe)
								{
									System.exit(0);
								}
							}
						});
			        }
			    	return true;
			    }
			};
			registerTouchArea(adNo4);
			adNo4.setCurrentTileIndex(1);
			adRect4.attachChild(adNo4);
			
			

	 }

	

}
