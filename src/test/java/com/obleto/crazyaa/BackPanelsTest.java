/*
 * Drives the logo menu's back key. The panel shown is chosen by four UserData flags, and a panel
 * is open when its scale is 1 and closed at 0. back() sends the key and lets the change show,
 * accepted(i) presets the flags so that the next back opens panel i, and expectExit turns the
 * trapped System.exit into a passing step.
 */
package com.obleto.crazyaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.obleto.crazyaa.extras.UserData;
import com.obleto.crazyaa.manager.SceneManager.SceneType;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The back key on the logo menu: four promotion panels in turn, then the exit dialog. */
public class BackPanelsTest extends GameTestBase {
	/**
	 * Maps a panel index to its field-name suffix: panel 0 is adRect and panel 2 is adRect3, and
	 * the same suffix picks the adYes and adNo buttons.
	 */
	private static final String[] SUFFIX = { "", "2", "3", "4" };

	private void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The 0.1 s idle lets the scale change reach the panel before anything is asserted.
		idle(0.1f);
	}

	private IEntity panel(int i) {
		return field(scene(), "adRect" + SUFFIX[i]);
	}

	private boolean flag(int i) {
		UserData d = UserData.getInstance();
		// The array is built on each call, so it holds the flags as they are now. Index 0 reads
		// getVideoAd22, index 1 getVideoAd3, and so on.
		return new boolean[] { d.getVideoAd22(), d.getVideoAd3(), d.getVideoAd4(), d.getVideoAd5() }[i];
	}

	/** Sets the flags of the panels before panel i, as accepting them online does. */
	private void accepted(int i) {
		UserData d = UserData.getInstance();
		// For example, accepted(2) sets the first two flags true and the last two false, so the
		// next back opens panel 2, while accepted(4) sets all four.
		d.setVideoAd22(i > 0);
		d.setVideoAd3(i > 1);
		d.setVideoAd4(i > 2);
		d.setVideoAd5(i > 3);
	}

	private void expectExit(Runnable step) {
		try {
			step.run();
			// fail throws an AssertionError, which the catch does not take, so the step passes
			// only if it reaches System.exit.
			fail("the process goes on");
		} catch (ExitTrapped expected) {
		}
	}

	@Test
	public void acceptOpensEachPanelsStoreLinkAndTheNextBackShowsTheNextPanel() {
		startToLogoMenu();
		String[] games = { "partner.gamefour", "partner.gamethree", "partner.gamefive", "partner.gamethree" };
		for (int i = 0; i < 4; i++) {
			back();
			for (int j = 0; j < 4; j++) {
				assertEquals("panel " + j, j == i ? 1f : 0f, panel(j).getScaleX(), 0);
			}
			press(field(scene(), "tri")); // the menu under the open panel takes no tap
			assertEquals(SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());
			press(field(scene(), "adYes" + SUFFIX[i]));
			assertEquals(0f, panel(i).getScaleX(), 0);
			// Each getNextStartedActivity call takes one intent off the queue, so each loop reads
			// only its own store link.
			assertEquals(STORE + games[i], shadowOf(activity).getNextStartedActivity().getDataString());
			// With this flag set, the next loop's back opens panel i + 1.
			assertTrue(flag(i));
		}
	}

	@Test
	public void offlineAcceptClosesThePanelWithTheErrorAndTheSamePanelComesBack() {
		startToLogoMenu();
		goOffline();
		int toasts = ShadowToast.shownToastCount();
		for (int i = 0; i < 4; i++) {
			accepted(i);
			back();
			press(field(scene(), "adYes" + SUFFIX[i]));
			assertEquals(0f, panel(i).getScaleX(), 0);
			// Each earlier loop showed two toasts and this press shows one, so for i = 2 the count
			// is 1 + 4 = 5 above the start.
			assertEquals(toasts + 1 + 2 * i, ShadowToast.shownToastCount());
			assertFalse(flag(i));
			back();
			// The flag stayed false, so back opens the same panel again.
			assertEquals(1f, panel(i).getScaleX(), 0);
			press(field(scene(), "adYes" + SUFFIX[i]));
		}
		assertEquals("ERROR: No Internet Connection!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void declineOnAnyPanelEndsTheProcess() {
		for (int i = 0; i < 4; i++) {
			startToLogoMenu();
			accepted(i);
			back();
			// This uses tap and not press, because press's 0.3 s idle would reach the exit outside
			// expectExit.
			tap(field(scene(), "adNo" + SUFFIX[i]));
			expectExit(() -> idle(0.3f));
		}
	}

	@Test
	public void withEveryPanelAcceptedBackAsksToExit() {
		startToLogoMenu();
		accepted(4);
		// The more-games counter starts at 3, which sets the rotation checked below.
		UserData.getInstance().setAd(3);
		back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("EXIT!", shadowOf(dialog).getTitle());
		assertEquals(0f, panel(3).getScaleX(), 0);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0.1f);
		assertFalse(dialog.isShowing());

		// GET A FREE GAME goes on with the more-games rotation: 3 is gamethree, 4 is gameone.
		for (String game : new String[] { "partner.gamethree", "studio.gameone" }) {
			back();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
			idle(0.1f);
			assertEquals(STORE + game, shadowOf(activity).getNextStartedActivity().getDataString());
		}
		// Each of the two neutral clicks added one to the counter: 3 became 5.
		assertEquals(5, UserData.getInstance().getAd());

		back();
		expectExit(() -> {
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle(0.1f);
		});
	}
}
