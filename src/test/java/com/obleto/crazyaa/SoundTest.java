/*
 * Checks that muting holds across a restart and silences the click. The logo menu's sound button
 * mutes, and a new process reads the setting back. On a level opened by the tri button, pins are
 * tapped in while muted and while unmuted, and the click sound's play count shows which taps were
 * heard. The back key then returns to the logo menu, whose button must show the level's last
 * choice.
 */
package com.obleto.crazyaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.obleto.crazyaa.extras.UserData;
import com.obleto.crazyaa.manager.ResourcesManager;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class SoundTest extends GameTestBase {
	@Test
	public void soundButtonsMuteAcrossARestartAndMutingSilencesTheClick() throws Exception {
		startToLogoMenu();
		AnimatedSprite logoSound = field(scene(), "sound");
		// Tile 0 shows sound on and tile 1 shows muted; each assert below pairs them that way with
		// isMuted.
		assertEquals(0, logoSound.getCurrentTileIndex());
		press(logoSound); // where the turning ring holds it now
		assertEquals(1, logoSound.getCurrentTileIndex());
		assertTrue(UserData.getInstance().isMuted());

		// A restart: a new process reads the setting back from the preferences.
		controller.pause();
		newProcess();
		startToLogoMenu();
		assertTrue(UserData.getInstance().isMuted());
		assertEquals(1, this.<AnimatedSprite>field(scene(), "sound").getCurrentTileIndex());

		press(field(scene(), "tri"));
		AnimatedSprite levelSound = field(scene(), "sound");
		IEntity disc = field(scene(), "circleMain");
		Sound click = ResourcesManager.getInstance().clickSound;
		assertEquals(1, levelSound.getCurrentTileIndex());
		// Each landed pin adds one child to the disc, and idling for 0.3 s gives the pin time to
		// reach it before the count is read.
		tap(225, 400);
		idle(0.3f);
		assertEquals(3, disc.getChildCount()); // a pin landed, silently
		assertEquals(0, click.getPlayCount());
		press(levelSound);
		assertEquals(0, levelSound.getCurrentTileIndex());
		assertFalse(UserData.getInstance().isMuted());
		tap(225, 400);
		idle(0.3f);
		assertEquals(4, disc.getChildCount());
		assertEquals(1, click.getPlayCount());
		press(levelSound);
		assertEquals(1, levelSound.getCurrentTileIndex());
		assertTrue(UserData.getInstance().isMuted());
		// Back on the logo menu, its button shows what the level set.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, this.<AnimatedSprite>field(scene(), "sound").getCurrentTileIndex());
	}
}
