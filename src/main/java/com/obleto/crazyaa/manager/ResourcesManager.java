/*
 * Keeps the engine, activity, camera and vertex buffer manager on one shared instance and loads
 * the textures and sounds each scene stage needs from the assets. prepareManager has to run first,
 * because every atlas is built against the engine's texture manager. loadSplashScreen has to come
 * next, because it alone sets the asset base path that the menu and game loads also depend on.
 * Each load builds an atlas, places regions at fixed pixel offsets and loads the atlas. The unload
 * methods free only the atlases.
 */
package com.obleto.crazyaa.manager;

import android.graphics.Typeface;

import com.obleto.crazyaa.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds the engine handles that every scene reads, and loads the art, font and sounds of each
 * scene from the assets before that scene is created.
 */
public class ResourcesManager {

	// ======================================================
	// VARIABLES
	// ======================================================

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * Stays null until prepareManager runs, so calling any load method before then throws a
	 * NullPointerException at getTextureManager.
	 */
	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	// Splash
	public ITextureRegion splashRegion;
	/**
	 * Kept in a field so that unloadSplashScreen frees the same 512x256 atlas that
	 * loadSplashScreen created.
	 */
	private BitmapTextureAtlas splashTextureAtlas;

	// Logo menu
	public Font fTitle;
	/**
	 * The last two arguments of createTiledFromAsset are columns and rows, so sound.png becomes 2
	 * tiles side by side, menu.png 3, and each single-image region 1.
	 */
	public ITiledTextureRegion sFour;
	public ITiledTextureRegion sSoundRegion;
	public ITiledTextureRegion sMenu;
	public ITiledTextureRegion sAdIcon;
	public ITiledTextureRegion sAdIcon2;
	public ITiledTextureRegion sAdIcon3;
	public ITiledTextureRegion sAdIcon4;
	public ITiledTextureRegion sAdButtons;
	/**
	 * One 1024x1024 atlas holds every menu image at the fixed offsets below. The rows sit at y 0,
	 * 120, 200, 280 and 490, and the four ad icons are 210 pixels apart. An image that outgrows
	 * its slot overlaps its neighbour.
	 */
	private BitmapTextureAtlas menuTextureAtlas;

	// Level
	public ITiledTextureRegion gMainRegion;
	public ITiledTextureRegion gNewRegion;
	public ITiledTextureRegion gSoundRegion;
	public ITiledTextureRegion gDoyoulikeRegion;
	public ITiledTextureRegion gDoyoulikeButtonsRegion;
	/**
	 * A 1024x512 atlas that unloadGameTextures frees and the next loadGameResources replaces with
	 * a new one.
	 */
	private BitmapTextureAtlas gameTextureAtlas;
	public Sound clickSound;
	public Sound dieSound;
	public Sound winSound;

	/**
	 * Created only by loadSplashScreen, so it exists before any other scene is made.
	 */
	public Music backgroundMusic;

	// ======================================================
	// SPLASH
	// ======================================================

	/**
	 * The music is loaded with the splash, so that it exists as soon as GameActivity reports the
	 * game loaded and may pause it.
	 */
	public void loadSplashScreen() throws IOException {
		// The base path is static on the factory, and the later load methods never set it, so
		// their asset names resolve under gfx/ only after this call.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 256);
		splashRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
		// This path is not under gfx/, since the base path applies only to the texture factory. An
		// IOException here propagates to the caller.
		backgroundMusic = new Music(activity, "mfx/music.wav");
	}

	public void unloadSplashScreen() {
		// Calling this before loadSplashScreen would hit a null atlas. Setting splashRegion to
		// null keeps the freed texture from being drawn again.
		splashTextureAtlas.unload();
		splashRegion = null;
	}

	// ======================================================
	// LOGO MENU
	// ======================================================

	public void loadMenuResources() {
		menuTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024);
		sFour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "play.png", 0, 0, 1, 1);
		sSoundRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "sound.png", 0, 120, 2, 1);
		sMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "menu.png", 0, 200, 3, 1);
		sAdIcon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "ad1.png", 0, 280, 1, 1);
		sAdIcon2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "ad2.png", 210, 280, 1, 1);
		sAdIcon3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "ad3.png", 420, 280, 1, 1);
		sAdIcon4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "ad4.png", 630, 280, 1, 1);
		sAdButtons = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "adbuttons.png", 0, 490, 2, 1);
		// The atlas is loaded after every region has been placed, so a single upload carries all
		// eight images.
		menuTextureAtlas.load();
		fTitle = new Font(Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
	}

	// ======================================================
	// LEVEL
	// ======================================================

	/**
	 * Runs from the engine's update, which cannot throw, so a missing sound stops the game here.
	 */
	public void loadGameResources() {
		// The regions sit at x 0, 130, 170 and 410 across the top two rows (y 0 and 130) of this
		// atlas.
		gameTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 512);
		gMainRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "disc.png", 0, 0, 1, 1);
		gNewRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "bubble.png", 130, 0, 1, 1);
		gSoundRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "sound.png", 170, 0, 2, 1);
		gDoyoulikeRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "doyoulike.png", 0, 130, 1, 1);
		gDoyoulikeButtonsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "doyoulikebuttons.png", 410, 130, 2, 1);
		gameTextureAtlas.load();
		try {
			clickSound = new Sound(activity, "mfx/click.wav");
			dieSound = new Sound(activity, "mfx/die.wav");
			winSound = new Sound(activity, "mfx/win.wav");
		} catch (IOException e) {
			// The unchecked wrapper keeps the IOException as its cause. Sounds assigned before the
			// failing file keep their new values.
			throw new IllegalStateException(e);
		}
	}

	public void unloadGameTextures() {
		// Only the texture is freed: the region and sound fields keep their references, so nothing
		// may draw them until loadGameResources runs again.
		gameTextureAtlas.unload();
	}

	// ======================================================
	// GETTERS & SETTERS
	// ======================================================

	/**
	 * Must be called before any scene is created: BaseScene reads these handles.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		// Each call overwrites all four handles on the single shared instance.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	/**
	 * The instance is created eagerly when the class loads, and every caller shares it.
	 */
	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
