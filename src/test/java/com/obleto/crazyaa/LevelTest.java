package com.obleto.crazyaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.obleto.crazyaa.base.BaseScene;
import com.obleto.crazyaa.extras.UserData;
import com.obleto.crazyaa.manager.SceneManager.SceneType;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.junit.Test;

/** A level: opening it from the logo menu, winning it, losing it, leaving it. */
public class LevelTest extends GameTestBase {
	private IEntity disc() {
		return field(scene(), "circleMain");
	}

	private int bubbles() {
		// The bubble count is the length of the level's circles array.
		return this.<Object[]>field(scene(), "circles").length;
	}

	private void assertBackground(float red, float green, float blue, BaseScene level) {
		Background background = field(level, "background");
		assertEquals(red, background.getRed(), 0);
		assertEquals(green, background.getGreen(), 0);
		assertEquals(blue, background.getBlue(), 0);
	}

	@Test
	public void playOpensTheLevelAfterTheStoredBestAndBackLeavesIt() {
		startToLogoMenu();
		IEntity play = field(scene(), "tri");
		// stored best, best once opened, bubbles, pins already on the disc, spin (+1 clockwise):
		// a new install's level 1; one more bubble from level 15 and two from 25 on the table
		// (bubbleNumbers), odd levels clockwise; a best above 97 starts level 11 again.
		int[][] levels = { { 0, 0, 7, 2, 1 }, { 13, 13, 8, 3, -1 }, { 14, 14, 13, 2, 1 }, { 23, 23, 9, 4, -1 },
				{ 24, 24, 12, 3, 1 }, { 97, 97, 14, 4, -1 }, { 120, 10, 10, 3, 1 } };
		for (int[] level : levels) {
			UserData.getInstance().setBest(level[0]);
			press(play);
			assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
			assertEquals("1/1300", this.<Text>field(scene(), "score").getText().toString());
			// The stored best is kept, except above 97: 120 becomes 10.
			assertEquals(level[1], UserData.getInstance().getBest());
			assertEquals(level[2], bubbles());
			assertEquals(level[3], disc().getChildCount());
			// Only the direction of the spin is checked.
			assertEquals(level[4], Math.signum(disc().getRotation()), 0);
			// No idle is needed: back on a level switches the scene at once.
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());
		}
		// Level 80 (80 % 80 == 0) has its own pattern: a fast eased turn to -500, not -360 in 6 s.
		UserData.getInstance().setBest(79);
		press(play);
		idle(0.9f);
		// The usual 360 degrees in 6 s is 60 degrees a second, only about 72 degrees after press's
		// 0.3 s plus 0.9 s. Beyond -200 shows the fast pattern.
		assertTrue(disc().getRotation() < -200);
	}

	@Test
	public void placingEveryBubbleWinsAndLoadsTheNextLevel() {
		startToLogoMenu();
		// This level is the 14th started, so it ends on a Unity ad turn: none is ready here.
		UserData.getInstance().setSnipper(13);
		press(field(scene(), "tri"));
		BaseScene level = scene();
		IEntity disc = disc();
		Object[] bubbles = field(level, "circles");
		IEntity[] sticks = field(level, "sticks");
		// Level 1 turns 72 degrees a second: shots 0.4 s apart land 29 degrees apart, the last
		// at 3.1 s, before the pins pre-placed at 10 and 20 degrees come round (4.6 s).
		for (int i = 0; i < 7; i++) {
			tap(225, 400);
			idle(0.1f);
			tap(225, 400); // one bubble is in flight: nothing fires
			idle(0.3f);
			// Two pre-placed pins plus i + 1 shot sticks.
			assertEquals(2 + i + 1, disc.getChildCount());
			assertSame(disc, sticks[i].getParent());
			// A stick's second child is its number text.
			assertEquals("" + (i + 1), ((Text) sticks[i].getChildByIndex(1)).getText().toString());
			assertFalse(((IEntity) bubbles[i]).isVisible());
			if (i < 6) {
				// The next bubble has moved up to the firing spot, y 200.
				assertEquals(200, ((IEntity) bubbles[i + 1]).getY(), 0.01f);
			}
		}
		// A green background means won.
		assertBackground(0, 1, 0, level);
		assertEquals(1, UserData.getInstance().getBest());
		assertEquals(1, UserData.getInstance().getLevel());
		idle(1f);
		assertNotSame(level, scene());
		// Level 2 has 12 bubbles.
		assertEquals(12, bubbles());
		assertEquals("2/1300", this.<Text>field(scene(), "score").getText().toString());
	}

	@Test
	public void aBubbleMeetingAPinLosesAndStartsTheLevelAgain() {
		startToLogoMenu();
		press(field(scene(), "tri"));
		// A plain loss, then one on an AdMob ad turn (snipper % 5 == 4): no ad loads here.
		for (int snipper : new int[] { 0, 4 }) {
			if (snipper > 0) {
				UserData.getInstance().setSnipper(snipper);
			}
			BaseScene level = scene();
			// The pins pre-placed at 10 and 20 degrees come round to the bottom of the disc.
			while (disc().getRotation() < 325) {
				// 325 degrees turned at 72 a second is about 4.5 s.
				idle(0.05f);
			}
			tap(225, 400);
			idle(0.3f);
			assertBackground(1, 0, 0, level);
			// A loss leaves the best at 0.
			assertEquals(0, UserData.getInstance().getBest());
			idle(1f);
			assertNotSame(level, scene());
			// The same level starts again with its 7 bubbles.
			assertEquals(7, bubbles());
		}
	}
}
