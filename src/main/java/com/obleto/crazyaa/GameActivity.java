/*
 * Runs the game's Android activity on AndEngine, which calls the setup methods in order: engine
 * options with a 450x800 portrait camera, a 60 FPS engine, resource setup, the splash scene, then
 * scene population. onCreateResources prepares the ResourcesManager singleton, and scenes built
 * later read the engine, camera and vertex buffer manager from it. A one-shot timer then moves
 * from the splash scene to the logo scene. Once the game is loaded, pause, resume, destroy, back
 * key and activity results go to SceneManager's current scene. onSetContentView lays a banner ad
 * over the render surface.
 */
package com.obleto.crazyaa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.obleto.crazyaa.extras.UserData;
import com.obleto.crazyaa.manager.ResourcesManager;
import com.obleto.crazyaa.manager.SceneManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.util.Calendar;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.controller.MultiTouch;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Implements IUnityAdsListener so this activity can be passed to UnityAds.initialize in
 * onCreateScene; all four ad callbacks below have empty bodies.
 */
public class GameActivity extends BaseGameActivity implements IUnityAdsListener{
 
	// ======================================================
    // VARIABLES
    // ======================================================
	public static AdView adView;
	Calendar cal;
    /**
     * Created in onCreateEngineOptions and handed to ResourcesManager, so scenes share this one
     * camera. It holds a SmoothCamera, which is a BoundCamera subclass.
     */
    private BoundCamera camera;

    /**
     * Set in onCreateResources; until then it is null, so the music calls in onKeyDown and
     * onDestroy depend on resource setup having run.
     */
    private ResourcesManager resourcesManager;
 
    // ======================================================
    // ENGINE CREATION
    // ======================================================

    @Override
    public Engine onCreateEngine(EngineOptions pEngineOptions)
    {
        // Caps engine updates at 60 per second.
        return new LimitedFPSEngine(pEngineOptions, 60);
    }
 
    @Override
    public EngineOptions onCreateEngineOptions()
    {
	    // Camera at origin with a 450x800 view (9:16 portrait), max scroll speed 500 on each axis
	    // and a zoom change speed of 0.
	    camera = new SmoothCamera(0, 0, 450, 800, 500, 500, 0.0f);
	    // true requests fullscreen; FillResolutionPolicy stretches the 450x800 view over the whole
	    // screen without keeping the aspect ratio.
	    EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_SENSOR,
	                    							new FillResolutionPolicy(), camera);
	            
	    // Both flags must be on or AndEngine will not create music and sound objects, and
	    // backgroundMusic is used in onKeyDown and onDestroy.
	    engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
	    // Keep the screen on
	    engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
	    // dithering to prevent color banding on color gradients
	    engineOptions.getRenderOptions().setDithering(true);
	    
	    // Multi-touch is requested whatever the support test below finds.
	    engineOptions.getTouchOptions().setNeedsMultiTouch(true);
	    
	    // Test if device supports multi-touch
	    if (MultiTouch.isSupported(this))
	    {
	    	MultiTouch.isSupportedDistinct(this);
	    }
	    else
	    {
	        // On devices without multi-touch the only effect is a long toast; the returned options
	        // are the same in both branches.
	        Toast.makeText(this, "Sorry your device does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)\n\nControls are placed at different vertical locations.", Toast.LENGTH_LONG).show();
	        
	    }
        return engineOptions;
    }
    /*
     * Method for creating Resources
     */
    @Override
    public void onCreateResources(
            IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws IOException {
        // Has to run before any BaseScene is constructed, because the BaseScene constructor copies
        // engine, activity, vbom and camera out of this manager.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        resourcesManager = ResourcesManager.getInstance();
        // Tells AndEngine that resources are ready so it moves on to onCreateScene.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
        
    }
 
    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
            throws IOException {
        // The scene callback is handed to SceneManager rather than finished here.
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);  
        // Loads the saved preferences; UserData only reads them on the first init call.
        UserData.getInstance().init(GameActivity.this);
        // Registers this activity as the listener for Unity Ads events.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this);
        
    }
 
    @Override
    public void onPopulateScene(Scene pScene,
            IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
        // Fires once one second after population: the handler unregisters itself first so the logo
        // scene is created a single time.
        mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createSplashLogoScene();
            }
        }));
        // Finishing population right away lets the splash scene render while the timer runs.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }
 
    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }

	@Override
	public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
		
		
	}


	@Override
	public void onUnityAdsReady(String placementId) {
		
		
	}


	@Override
	public void onUnityAdsStart(String placementId) {
	
		
	}
	
	// ======================================================
    // GAME HANLDERS
    // ======================================================
    /*
     * (non-Javadoc)
     * @see org.andengine.ui.activity.BaseGameActivity#onDestroy()
     */
    @Override
	protected void onDestroy()
    {
	    super.onDestroy();
	    // Scene and music calls are guarded by isGameLoaded so they only happen once setup is
	    // complete.
	    if (this.isGameLoaded())
	    {
	        SceneManager.getInstance().getCurrentScene().onDestroyScene();
            resourcesManager.backgroundMusic.pause();
	        // Ends the whole process, so static singletons such as ResourcesManager, SceneManager
	        // and UserData start fresh on the next launch.
	        System.exit(0);
	    }
   }
    /*
     * (non-Javadoc)
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        
    	    // if the back button pressed
    	    if (keyCode == KeyEvent.KEYCODE_BACK)
    	    {
    	        // get the current scene and call the back button method on it
    	    	SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
    	    }
            if (keyCode == KeyEvent.KEYCODE_HOME) {
            
                resourcesManager.backgroundMusic.pause();
            
            }
		// Returns false for every key, including back, and never calls the base Activity handler,
		// so back handling is left to the current scene.
		return false;
        }
    
    /*
     * (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause()
    {
            super.onPause();
            if (this.isGameLoaded()) {
            	// Pause is forwarded only once the game is loaded, because no current scene exists
            	// before that.
            	SceneManager.getInstance().getCurrentScene().onPauseScene();
            }
        
    }
 
    /*
     * (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected synchronized void onResume()
    {
        super.onResume();
        // Asks the VM for a garbage collection before the scene resumes.
        System.gc();
        if (this.isGameLoaded()) {
        	SceneManager.getInstance().getCurrentScene().onResumeScene();
        }
    }
    /*
     * (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
    final Intent data) {
    	if (this.isGameLoaded()) {
	    	// The base Activity handler runs only when the current scene returns true; otherwise
	    	// the result stops at the scene.
	    	if (SceneManager.getInstance().getCurrentScene().onResultScene(requestCode, resultCode, data)) {
	    		super.onActivityResult(requestCode, resultCode, data);
	    	}
    	}
    }
    @Override
    @SuppressLint("NewApi")
    protected void onSetContentView() {
        // The base call builds and sets a render view first; this method then replaces both
        // mRenderSurfaceView and the content view with its own layout.
        super.onSetContentView();           
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                                         FrameLayout.LayoutParams.FILL_PARENT,
                                         Gravity.FILL);
        final FrameLayout.LayoutParams adViewLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                         FrameLayout.LayoutParams.WRAP_CONTENT,
                                         Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The banner is stored in a static field so other classes can reach it; it starts
        // INVISIBLE while its ad loads.
        GameActivity.adView = new AdView(this);
        GameActivity.adView.setAdUnitId("YOUR_AD_UNIT_ID");
        GameActivity.adView.setAdSize(AdSize.BANNER);
        GameActivity.adView.setVisibility(View.INVISIBLE);
        GameActivity.adView.refreshDrawableState();
        final AdRequest adRequest = new AdRequest.Builder().build();
        GameActivity.adView.loadAd(adRequest);
        // SDK_INT > 10 means API 11 or later, the first level with setLayerType, which is why the
        // method carries @SuppressLint("NewApi"). The banner is given a software layer because it
        // is drawn over the GL surface.
        if(Build.VERSION.SDK_INT > 10)
        {
        	GameActivity.adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        /* Now we create the AndEngineGLSurfaceView, as we usually do. */
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        // Binds the new surface to this engine so AndEngine renders into it.
        this.mRenderSurfaceView.setRenderer(this.mEngine, this);
        GameActivity.adView.setBackgroundColor(Color.TRANSPARENT);
        final FrameLayout.LayoutParams surfaceViewLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                                         FrameLayout.LayoutParams.FILL_PARENT);
        surfaceViewLayoutParams.gravity = Gravity.CENTER;
            frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
        // Added after the render surface, so the banner is drawn on top of it, anchored at bottom
        // centre.
        frameLayout.addView(GameActivity.adView, adViewLayoutParams);
        /* Now we finally set the content view of our Activity. */
        this.setContentView(frameLayout, frameLayoutLayoutParams);     
}



}
