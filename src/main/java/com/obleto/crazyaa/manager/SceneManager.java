package com.obleto.crazyaa.manager;

import com.obleto.crazyaa.base.BaseScene;
import com.obleto.crazyaa.scene.MainMenuScene;
import com.obleto.crazyaa.scene.SplashLogoScene;
import com.obleto.crazyaa.scene.SplashScene;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/**
 * Creates the scenes, shows them on the engine and keeps the one shown, which GameActivity hands
 * its key, lifecycle and result events to.
 */
public class SceneManager {

	// ======================================================
	// VARIABLES
	// ======================================================

	private static final SceneManager INSTANCE = new SceneManager();

	/**
	 * Each is null until its create method has run, and the later methods dereference them without
	 * checks.
	 */
	private BaseScene splashScene;
	private BaseScene splashLogoScene;
	private BaseScene menuScene;

	private BaseScene currentScene;

	public enum SceneType {
		SCENE_SPLASH,
		SCENE_SPLASH_LOGO,
		SCENE_MENU,
	}

	// ======================================================
	// CLASS LOGIC
	// ======================================================

	private void setScene(Engine engine, BaseScene scene) {
		engine.setScene(scene);
		// currentScene is set after the engine's, and it is what getCurrentScene hands out.
		currentScene = scene;
	}

	/**
	 * The engine shows the splash scene once the callback has it.
	 */
	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		// Set directly rather than through setScene, since the engine takes this scene from the
		// callback.
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	public void createSplashLogoScene() {
		ResourcesManager.getInstance().loadMenuResources();
		splashLogoScene = new SplashLogoScene();
		setScene(ResourcesManager.getInstance().engine, splashLogoScene);
		// The new scene is shown before the splash is disposed, so the engine never holds a
		// disposed scene.
		disposeSplashScene();
	}

	private void disposeSplashScene() {
		ResourcesManager.getInstance().unloadSplashScreen();
		// Requires createSplashScene to have run; a second call finds splashScene null.
		splashScene.disposeScene();
		splashScene = null;
	}

	public void createMenuScene() {
		// The level resources load only here; loadMenuSceneFromSelf reuses them.
		ResourcesManager.getInstance().loadGameResources();
		menuScene = new MainMenuScene();
		setScene(ResourcesManager.getInstance().engine, menuScene);
	}

	/**
	 * A new level in place of the one shown: MainMenuScene reads the level from UserData.
	 */
	public void loadMenuSceneFromSelf(Engine mEngine) {
		// Requires createMenuScene to have run first.
		menuScene.disposeScene();
		menuScene = new MainMenuScene();
		setScene(mEngine, menuScene);
	}

	/**
	 * A new logo menu, since it reads the sound setting, which the level may have changed, only
	 * when it is created.
	 */
	public void loadSplashLogoSceneFromMenu(Engine mEngine) {
		menuScene.disposeScene();
		menuScene = null;
		ResourcesManager.getInstance().unloadGameTextures();
		// Requires createSplashLogoScene to have run first.
		splashLogoScene.disposeScene();
		splashLogoScene = new SplashLogoScene();
		setScene(mEngine, splashLogoScene);
	}

	// ======================================================
	// GETTERS AND SETTERS
	// ======================================================

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}
}
