package com.obleto.crazyaa;

import static org.junit.Assert.assertEquals;

import com.obleto.crazyaa.extras.UserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** UserData keeps every value across a new init: each lives under a key of its own. */
public class UserDataTest extends GameTestBase {
	/**
	 * A new process and a fresh init, so every value read back must come from storage.
	 */
	private static UserData reopen() throws Exception {
		newProcess();
		UserData.getInstance().init(RuntimeEnvironment.getApplication());
		return UserData.getInstance();
	}

	@Test
	public void everyValueComesBackFromAFreshInit() throws Exception {
		// Four rounds, each flag set to one bit of its number (1..9): any two flags differ in some
		// round, so two sharing a key would show; the numbers all differ in every round.
		for (int bit = 0; bit < 4; bit++) {
			boolean[] b = new boolean[9];
			for (int i = 0; i < 9; i++) {
				// Flag i takes bit `bit` of i + 1; in round 0 flags 0, 2, 4, 6 and 8 are true.
				b[i] = ((i + 1) >> bit & 1) == 1;
			}
			// n is 0, 10, 20 or 30, so no round's numbers repeat an earlier round's.
			int n = 10 * bit;
			UserData d = reopen();
			d.setBest(n + 1);
			d.setSnipper(n + 2);
			d.setLevel(n + 3);
			d.setAd(n + 4);
			d.setVideoAd22(b[0]);
			d.setVideoAd3(b[1]);
			d.setVideoAd4(b[2]);
			d.setVideoAd5(b[3]);
			d.setMuted(b[4]);
			d.setSound(b[5]);
			d.setVideoAd(b[6]);
			d.setReklamBuy(b[7]);
			d.setLike(b[8]);

			d = reopen();
			assertEquals(n + 1, d.getBest());
			assertEquals(n + 2, d.getSnipper());
			assertEquals(n + 3, d.getLevel());
			assertEquals(n + 4, d.getAd());
			boolean[] read = { d.getVideoAd22(), d.getVideoAd3(), d.getVideoAd4(), d.getVideoAd5(), d.isMuted(), d.isSoundOpen(),
					d.getVideoAd(), d.getReklamBuy(), d.isLiked() };
			for (int i = 0; i < 9; i++) {
				assertEquals("round " + bit + ", flag " + i, b[i], read[i]);
			}
		}
	}
}
