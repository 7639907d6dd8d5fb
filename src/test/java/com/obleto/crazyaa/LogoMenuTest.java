/*
 * Presses the logo menu's link buttons and reads the intent each one starts. Online, the page
 * button tries the app link first and falls back to the web address when no activity takes it.
 * Share wraps a text send in a chooser, and more games cycles through store links by the UserData
 * counter. Offline, each press shows the error toast, starts nothing and leaves the counter as it
 * was.
 */
package com.obleto.crazyaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.obleto.crazyaa.extras.UserData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The links on the logo menu's ring: the studio's page, share and more games, online and offline. */
public class LogoMenuTest extends GameTestBase {

	@Before
	public void open() {
		// Every case begins on the logo menu of a fresh install.
		startToLogoMenu();
	}

	private String pressAndGetUri(String button) {
		press(field(scene(), button));
		// This consumes one started intent and would throw a NullPointerException if the press
		// started none.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void pageOpensTheAppPageOrTheWebPageWhenNoAppTakesIt() {
		assertEquals("fb://page/000000000000000", pressAndGetUri("facebookPage"));
		// With activity checks off, the app link start succeeds, so exactly one intent was started
		// and the web fallback never ran.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Only a browser now: the fb:// intent resolves nowhere and startActivity throws.
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// A browser is registered only for the web address, so the app link still resolves nowhere
		// while the fallback does.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplestudio")), browser);
		assertEquals("http://www.facebook.com/examplestudio", pressAndGetUri("facebookPage"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void shareOffersAChooserOfTheGamesText() {
		press(field(scene(), "share"));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent is carried inside the chooser as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Crazy AA Circle - Install Free: " + STORE + "studio.thisgame", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreGamesOpensFourStoreLinksInTurnAndCountsUp() {
		UserData.getInstance().setAd(4);
		// Counter values 4, 5, 6 and 7 pick these links in order, and each press adds one to the
		// counter.
		String[] games = { "studio.gameone", "partner.gamethree", "studio.gametwo", "partner.gamethree" };
		for (int i = 0; i < 4; i++) {
			assertEquals(STORE + games[i], pressAndGetUri("moreGames"));
			assertEquals(5 + i, UserData.getInstance().getAd());
		}
	}

	@Test
	public void offlineLinksShowTheErrorAndOpenNothing() {
		goOffline();
		int toasts = ShadowToast.shownToastCount();
		press(field(scene(), "facebookPage"));
		for (int ad = 0; ad < 4; ad++) {
			UserData.getInstance().setAd(ad);
			press(field(scene(), "moreGames"));
			// Offline, the counter is not advanced.
			assertEquals(ad, UserData.getInstance().getAd());
		}
		// One toast comes from the page press and four from the more-games presses.
		assertEquals(toasts + 5, ShadowToast.shownToastCount());
		assertEquals("ERROR: No Internet Connection!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
