// Stand-in for AndEngine's BaseGameActivity: creates the engine and its view, applies the engine options, and
// once the surface exists creates the game (resources, scene, population); pause and resume stop and start the frames.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

import java.io.IOException;

public abstract class BaseGameActivity extends Activity implements IGameInterface, IRendererListener {
	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private boolean mGameCreated;
	private boolean mGameLoaded;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onCreateEngine(onCreateEngineOptions());
		applyEngineOptions(mEngine.getEngineOptions());
		onSetContentView();
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	private void applyEngineOptions(final EngineOptions pEngineOptions) {
		final Window window = getWindow();
		if (pEngineOptions.isFullscreen()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (pEngineOptions.getWakeLockOptions() == WakeLockOptions.SCREEN_ON) {
			window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		setRequestedOrientation(pEngineOptions.getScreenOrientation().getActivityInfoScreenOrientation());
	}

	protected void onSetContentView() {
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		setContentView(mRenderSurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mRenderSurfaceView.onResume();
		mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unlike AndEngine, pausing neither pauses the render surface nor calls onPauseGame; only
		// the engine stops.
		mEngine.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mEngine.stop();
	}

	@Override
	public void onSurfaceCreated(final GLState pGLState) {
		if (!mGameCreated) {
			mGameCreated = true;
			runGameStep(() -> onCreateResources(() -> runGameStep(() -> onCreateScene(pScene -> {
				mEngine.setScene(pScene);
				// AndEngine also calls onGameCreated and then onResumeGame when population
				// finishes; this stub only sets mGameLoaded.
				runGameStep(() -> onPopulateScene(pScene, () -> mGameLoaded = true));
			}))));
		}
	}

	private interface GameStep {
		void run() throws IOException;
	}

	private static void runGameStep(final GameStep pGameStep) {
		try {
			pGameStep.run();
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean isGameLoaded() {
		return mGameLoaded;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
