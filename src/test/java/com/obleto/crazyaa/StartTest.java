/*
 * Drives GameActivity through Robolectric: the splash scenes in order with the banner shown, the
 * multitouch warning toast on create, and the engine's pause, resume and destroy.
 */
package com.obleto.crazyaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import com.obleto.crazyaa.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends GameTestBase {
	@Test
	public void splashThenLogoMenuWithBanner() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		// At 0.5 s the splash still shows; by 1.5 s it has given way to the logo scene.
		idle(0.5f);
		assertEquals(SceneManager.SceneType.SCENE_SPLASH, scene().getSceneType());
		idle(1f);
		assertEquals(SceneManager.SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
	}

	@Test
	public void onlyADeviceWithoutMultiTouchIsWarned() {
		Robolectric.buildActivity(GameActivity.class).create();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry your device does NOT support MultiTouch!"));
		// Cleared so the second check sees only what the second activity shows.
		ShadowToast.reset();
		PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
		shadowOf(packages).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
		shadowOf(packages).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT, true);
		Robolectric.buildActivity(GameActivity.class).create();
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pauseHoldsTheGameResumeGoesOnDestroyEndsTheProcess() {
		startToLogoMenu();
		press(field(scene(), "tri"));
		IEntity disc = field(scene(), "circleMain");
		controller.pause();
		float paused = disc.getRotation();
		idle(1f);
		// A delta of 0, so while paused no frame may turn the disc at all.
		assertEquals(paused, disc.getRotation(), 0);
		controller.resume();
		idle(0.5f);
		// At 72 degrees a second, 0.5 s gives 36; the tolerance of 2 covers frame timing, since
		// one 16 ms frame is about 1.2 degrees.
		assertEquals(paused + 36, disc.getRotation(), 2); // 72 degrees a second, from where it stood
		// destroy must end in ExitTrapped; if it returns normally, the test fails.
		try {
			controller.destroy();
			fail("the process goes on");
		} catch (ExitTrapped exit) {
		}
	}
}
