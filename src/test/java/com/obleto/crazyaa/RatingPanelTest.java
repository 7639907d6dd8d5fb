package com.obleto.crazyaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obleto.crazyaa.base.BaseScene;
import com.obleto.crazyaa.extras.UserData;
import com.obleto.crazyaa.manager.SceneManager.SceneType;

import org.andengine.entity.IEntity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rating panel of a level: after the end of every level start whose count ends in 3, until liked. */
public class RatingPanelTest extends GameTestBase {
	private BaseScene level;

	@Before
	public void open() {
		startToLogoMenu();
	}

	/** Opens a level with the started-levels counter at snipper (the level's start adds one). */
	private void openLevel(int snipper) {
		UserData.getInstance().setSnipper(snipper);
		press(field(scene(), "tri"));
		level = scene();
		assertEquals(SceneType.SCENE_MENU, level.getSceneType());
	}

	/**
	 * Shoots a bubble every so often until the level ends, then lets the end play (0.9 s). Shots
	 * 50 ms apart land apart and win; shots 5 s apart (the disc's turn in levels 1 and 2) meet
	 * the last one's pin and lose.
	 */
	private void play(float every, boolean win) {
		// Stops when the level sets dead, or after 300 steps (15 s).
		for (int i = 0; i < 300 && !(Boolean) field(scene(), "dead"); i++) {
			// Shoots every every/0.05 steps: every step at 0.05, and every 100th (0, 5, 10 s) at
			// 5.
			if (i % Math.round(every / 0.05f) == 0) {
				tap(225, 100);
			}
			idle(0.05f);
		}
		// Green 1 means won, 0 lost.
		assertEquals(win ? "won (green)" : "lost (red)", win ? 1f : 0f, scene().getBackground().getGreen(), 0);
		idle(1f);
	}

	private void lose() {
		play(5f, false);
	}

	private IEntity panel() {
		return field(level, "doYouLikeBack");
	}

	/** The panel has slid in (2 s) over the ended level, which stays. */
	private void panelIn() {
		idle(2.5f);
		assertSame(level, scene());
		// y 400 is slid in; 960 waits above the screen.
		assertEquals(400f, panel().getY(), 0);
	}

	@Test
	public void noPlaysOnAndAsksAgainYesOpensTheStoreAndNeverAsksAgain() {
		// The start makes 13, a count ending in 3.
		openLevel(12);
		assertEquals(960f, panel().getY(), 0); // waits above the screen
		play(0.05f, true);
		panelIn();
		// No opens a new level, whose start makes 23, so its end shows the panel again.
		UserData.getInstance().setSnipper(22);
		press(field(level, "doYouLikeNo"));
		assertNotSame(level, scene());
		assertEquals(23, UserData.getInstance().getSnipper());
		assertFalse(UserData.getInstance().isLiked());
		assertNull(shadowOf(activity).getNextStartedActivity());

		level = scene();
		lose();
		panelIn();
		// Yes opens a new level too: 32 becomes 33.
		UserData.getInstance().setSnipper(32);
		press(field(level, "doYouLikeYes"));
		assertEquals("https://play.google.com/store/apps/details?id=com.crazyaa.aa.aacrazy",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(UserData.getInstance().isLiked());
		assertNotSame(level, scene());
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());

		// Liked: the end of a level whose count ends in 3 loads the next level.
		level = scene();
		lose();
		assertNotSame(level, scene());
	}

	@Test
	public void offlineTheLevelEndGoesOnWithoutThePanel() {
		// The start makes 3; offline, the panel is skipped and the next level loads.
		openLevel(2);
		goOffline();
		lose();
		assertNotSame(level, scene());
		// The old level's panel never moved.
		assertEquals(960f, panel().getY(), 0);
	}

	@Test
	public void offlineYesShowsTheErrorAndStays() {
		openLevel(2);
		lose();
		panelIn();
		goOffline();
		press(field(level, "doYouLikeYes"));
		assertEquals("ERROR: No Internet Connection!", ShadowToast.getTextOfLatestToast());
		// Offline Yes leaves the level and its panel in place.
		assertSame(level, scene());
		assertEquals(400f, panel().getY(), 0);
		assertFalse(UserData.getInstance().isLiked());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
