package com.obleto.crazyaa;

import com.obleto.crazyaa.base.BaseScene;
import com.obleto.crazyaa.manager.SceneManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): Android's part only. Robolectric starts GameActivity as a device does, runs
 * two seconds of game time and prints the scene on screen. Not a test: its name keeps it out of
 * `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		// setup takes the activity through create, start and resume, as a device would.
		Robolectric.buildActivity(GameActivity.class).setup();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		// Null if no scene was ever created, and the next line would then throw.
		BaseScene scene = SceneManager.getInstance().getCurrentScene();
		System.out.println("On screen: " + scene.getSceneType() + " (" + scene.getClass().getSimpleName() + ")");
	}
}
