/*
 * Shows the splash image centred on a white background, while a full-screen black rectangle over
 * it fades to clear in half a second. disposeScene detaches and frees the sprite, then the scene
 * itself.
 */
package com.obleto.crazyaa.scene;

import android.content.Intent;

import com.obleto.crazyaa.base.BaseScene;
import com.obleto.crazyaa.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public class SplashScene extends BaseScene{

	private Rectangle rectangleIn;

	private Sprite splash;

	@Override
	public void createScene() {
		setBackground(new Background(Color.WHITE));//use Color class from AndEngine
		   splash = new Sprite(0, 0, resourcesManager.splashRegion, vbom) 
			{
				@Override
				protected void preDraw(GLState pGLState, Camera pCamera) 
				{
					super.preDraw(pGLState, pCamera);
					// Dithering is switched on each time just before the sprite draws, after the
					// base preDraw has set up GL state.
					pGLState.enableDither();
				}
			};
			splash.setPosition(225, 400);//center on screen (450 / 2 X 800 / 2)
			attachChild(splash);
			// Runs after the splash is attached, so the rectangle is added later and draws over
			// it.
			transitions();

	}

	@Override
	public void onBackKeyPressed() {

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;

	}

	@Override
	public void disposeScene() {
		splash.detachSelf();
		splash.dispose();
		this.detachSelf();
		this.dispose();

	}

    private void transitions()
    {
    	rectangleIn = new Rectangle(225, 400, 450, 800, vbom);//create a black rectangle that covers the whole camera and use it for a transition
    	rectangleIn.setColor(0, 0, 0);
    	// Colour and alpha both go from opaque to clear over the same 0.5 s; the rectangle stays
    	// attached afterwards.
    	rectangleIn.registerEntityModifier(new ParallelEntityModifier(new ColorModifier(0.5f, Color.BLACK, Color.TRANSPARENT), new AlphaModifier(0.5f, 1, 0)) {
    		
    		
    		@Override
    		protected void onModifierFinished(IEntity pItem) 
    		{
    			
    		}
    	});
    	attachChild(rectangleIn);
    }

	@Override
	public void onPauseScene() {

	}

	@Override
	public void onResumeScene() {

	}

	@Override
	public void onDestroyScene() {
		
	}

	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		return false;
	}

}
