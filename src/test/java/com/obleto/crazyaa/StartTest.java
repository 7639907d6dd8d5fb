package com.obleto.crazyaa;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.obleto.crazyaa.manager.SceneManager;

import org.junit.Test;

public class StartTest extends GameTestBase {
	@Test
	public void splashThenLogoMenuWithBanner() {
		controller = org.robolectric.Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle(0.5f);
		assertEquals(SceneManager.SceneType.SCENE_SPLASH, scene().getSceneType());
		idle(1f);
		assertEquals(SceneManager.SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
	}
}
