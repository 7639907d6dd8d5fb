package com.obleto.crazyaa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obleto.crazyaa.base.BaseScene;
import com.obleto.crazyaa.extras.UserData;
import com.obleto.crazyaa.manager.SceneManager;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.IEntity;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts GameActivity as Android does and plays it as a person would: lets the clock run, touches
 * the game's view at the view pixels of a scene point, and traps System.exit.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	/** Thrown in place of System.exit while a test runs. */
	protected static class ExitTrapped extends SecurityException {
	}

	/** A new process: UserData reads the preferences again on its next init. */
	protected static void newProcess() throws ReflectiveOperationException {
		// Reaches UserData's private static field by name; renaming it breaks every test here.
		Field instance = UserData.class.getDeclaredField("INSTANCE");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Before
	public void freshInstall() throws Exception {
		// UserData keeps its first Context for the whole process; a new test is a new install.
		newProcess();
		// Every permission passes; only System.exit is turned into ExitTrapped, so the test JVM
		// survives. This needs a JVM that still allows setSecurityManager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitTrapped();
			}
		});
	}

	@After
	public void releaseExit() {
		// Restored so that code run after this test exits normally.
		System.setSecurityManager(null);
	}

	/** Starts the game and waits until the logo menu shows. */
	protected void startToLogoMenu() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		// 1.5 s covers the splash and the switch to the logo menu.
		idle(1.5f);
	}

	protected void idle(float seconds) {
		// Advances the main looper's clock; the fraction is truncated to ms, e.g. 0.05 s is 50 ms.
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	protected BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** The game's RenderSurfaceView, under the banner in GameActivity's frame. */
	protected View surface() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Relies on the frame being content's first child and the game view the frame's first
		// child.
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** Touches the view where the 450x800 camera shows scene point (x, y). */
	protected void touch(int action, float x, float y) {
		View view = surface();
		long now = SystemClock.uptimeMillis();
		// Scene y grows upward and view y downward, hence 1 - y/800. On a 450x800 view, scene
		// (225, 100) is view (225, 700).
		MotionEvent event = MotionEvent.obtain(now, now, action, x / 450f * view.getWidth(), (1 - y / 800f) * view.getHeight(), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps an entity at its centre as it stands in the scene now. */
	protected void tap(IEntity entity) {
		float[] at = entity.getSceneCenterCoordinates();
		tap(at[0], at[1]);
	}

	/** Taps a button and lets its 0.2 s press animation end. */
	protected void press(IEntity button) {
		tap(button);
		// 0.3 s is longer than the 0.2 s animation.
		idle(0.3f);
	}

	protected void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the game takes itself to be offline.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** The store page of one of the studio's games, by the end of its package name. */
	protected static final String STORE = "https://play.google.com/store/apps/details?id=com.example.";

	/** Reads a field of the current scene (the scenes keep their sprites in package fields). */
	@SuppressWarnings("unchecked")
	protected <T> T field(Object owner, String name) {
		try {
			// getDeclaredField finds only fields declared by the object's own class, not inherited
			// ones.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			// A missing field fails the test instead of returning null.
			throw new AssertionError(e);
		}
	}
}
