/*
 * Runs one level of a bubble-shooting game: a disc spins in the middle of the screen, numbered
 * bubbles wait in a column below it, and each tap fires the next bubble up onto the disc, where it
 * becomes a stick with a small circle at its end. createScene reads saved progress from UserData,
 * takes the bubble count, spin speed, direction and pre-set sticks for that level from two tables,
 * then builds the entities in a fixed order. Every stick-end circle checks each frame for contact
 * with a bubble; contact calls die(), and landing the last bubble calls win(). Both set the shared
 * dead flag and play a zoom, then may show an ad or a rating dialog before handing control back to
 * SceneManager.
 */
package com.obleto.crazyaa.scene;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obleto.crazyaa.base.BaseScene;
import com.obleto.crazyaa.extras.UserData;
import com.obleto.crazyaa.manager.SceneManager;
import com.obleto.crazyaa.object.CircleSmall;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseElasticOut;
import org.andengine.util.modifier.ease.EaseExponentialIn;
import org.andengine.util.modifier.ease.EaseQuintOut;

/**
 * Listens to its own touch events, so a tap that no registered touch area handles fires a bubble.
 */
public class MainMenuScene extends BaseScene implements IOnSceneTouchListener {

	/**
	 * Capacity of the pre-set stick arrays; the longest row of previousCirclesStickRotations holds
	 * 6 angles, so every level fits.
	 */
	private static final int PREVIOUS_MAX_BUBBLE_NUMBER = 10;
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private Rectangle rectangleIn;
	private Rectangle rectangleOut;
	Background background;
	Text title;
	Text tap;
	int scoreNum;
	Text score;
	Text scoreBig;
	Text best;
	Text bText;
	Text levelLabel;
	/**
	 * Slot i holds the stick for bubble i once that bubble has landed, and stays null until then.
	 */
	Rectangle[] sticks;
	/**
	 * Pre-set sticks, filled from slot 0 by createStickPrevious in the order of the level's row.
	 */
	Rectangle[] sticksPrevious;
	CircleSmall[] circlesStickPrevious;
	/**
	 * Stick-end circles of landed bubbles, indexed like sticks; each one runs its own per-frame
	 * collision test.
	 */
	CircleSmall[] circlesStick;
	/**
	 * The queue of bubbles still to fire, plus the ones already fired, which are kept in place but
	 * hidden and moved far off.
	 */
	CircleSmall[] circles;
	/**
	 * The spinning disc; every stick is attached as its child, so sticks turn with it.
	 */
	AnimatedSprite circleMain;
	AnimatedSprite sound;
	/**
	 * Static, so the value is shared by all instances; createScene recomputes it from the saved
	 * best before anything reads it.
	 */
	private static int CURRENT_BUBBLE_NUMBER = 1;
	private static int CURRENT_LEVEL = 1;
	/**
	 * true for even levels, which turn with negative angles; false for odd levels, which turn with
	 * positive angles.
	 */
	private static boolean CURRENT_DIRECTION = false;
	float angle;
	float angleScore;
	float pX, pY;
	Text mainLevelT;
	/**
	 * Seconds added to every rotation phase of the disc; a value of 1 makes each phase one second
	 * longer, so the disc turns more slowly.
	 */
	float offsetTime = 0;
	boolean isActive = false;
	int playedCount = 0;
	AnimatedSprite doYouLikeNo;
	AnimatedSprite doYouLikeYes;
	AnimatedSprite doYouLikeBack;
	Rectangle doYouBack;
	public InterstitialAd mInterstitialAd;
	/**
	 * Set once by die() or win(); after that the collision checks stop, the labels hide, taps no
	 * longer fire, and whichever of the two methods runs second does nothing.
	 */
	private boolean dead = false;
	VunglePub vunglePub = VunglePub.getInstance();
	private int[] bubbleNumbers;
	private int[][] previousCirclesStickRotations;
	/**
	 * Next free slot in sticksPrevious; only createStickPrevious increments it.
	 */
	int previousStickCount = 0;
	/**
	 * Index of the next bubble to fire; onSceneTouchEvent raises it as soon as a shot starts,
	 * before the bubble lands.
	 */
	int nextBubble = 0;
    /**
     * Cleared when a shot starts and set again once its stick exists, so only one bubble is in
     * flight at a time.
     */
    boolean isCanNewMove = true;

	/**
	 * Order matters here: the level values are computed first because the array sizes, the disc's
	 * spin and the pre-set sticks all depend on them, and sticks can only be attached once
	 * circleMain exists.
	 */
	@Override
	public void createScene() {

		// bubble numbers per level
		bubbleNumbers = new int[] { 7, 12, 4, 8, 10, 5, 3, 8, 12, 6, 10, 11, 9, 8, 12, 16, 5, 12, 8, 9, 7, 12, 8, 8, 10, 5, 4, 8, 12, 6, 8, 10, 7, 5, 11, 5, 4, 8, 12, 7,
				9, 10, 6, 8, 10, 6, 10, 8, 14, 8, 10, 12, 8, 8, 4, 5, 10, 8, 13, 9, 6, 10, 5, 8, 11, 5, 10, 9, 12, 10, 6, 12, 8, 6, 12, 6, 10, 10, 11, 11, 7, 11, 9, 8, 4, 5,
				10, 11, 10, 12, 9, 12, 8, 7, 10, 7, 11, 12, 10, 13, 8, 10, 7, 8, 4, 5, 10, 13, 9, 14, 7, 12, 8, 7, 10, 7, 11, 14, 8, 12, 9, 7, 8, 8, 11, 5, 12, 12, 7, 6, 8,
				12, 8, 5, 10, 6, 11, 16, 6, 6, 7, 6, 8, 8, 4, 7, 12, 8, 12, 7, 7, 12, 5, 5, 4, 8, 11, 8, 12, 6, 6, 6, 9, 7, 4, 5, 10, 9, 13, 6, 7, 12, 6, 8, 4, 5, 10, 8,
				12, 8, 7, 6, 8, 8, 4, 5, 10, 9, 12, 6, 8, 12, 6, 8, 4, 8, 11, 8, 12, 8, 7, 6, 8, 8, 10, 5, 10, 8, 12, 6, 7, 12, 8, 8, 10, 7, 10, 9, 13, 8, 8, 12, 8, 8, 10, 8,
				11, 8, 12, 6, 7, 12, 9, 8, 10, 7, 12, 8, 12, 7, 8, 12, 8, 8, 10, 5, 10, 9, 12, 6, 7, 12, 8, 8, 10, 5, 10, 8, 12, 6, 8, 12, 9, 8, 10, 5, 12, 9, 12, 8, 7, 12,
				8, 8, 10, 7, 10, 8, 12, 6, 7, 12, 8, 8, 10, 5, 10, 9, 12, 6, 7, 12, 8, 8, 10, 5, 10, 8, 12, 6 };
		// One row per level, indexed by CURRENT_LEVEL - 1: each value is the angle in degrees, in
		// the disc's own rotation, of a stick already on the disc when the level starts. Level 1
		// gets sticks at 10 and 20 degrees, and empty rows, such as the one for level 16, start
		// with a bare disc.
		previousCirclesStickRotations = new int[][] { { 10, 20 }, { 10 }, { 10, 20, 30, 300, 200, 60 }, { 300, 200, 250 }, { 50, 150, 200, 350 }, { 200, 20, 90, 40, 50 },
				{ 10, 20, 30, 200, 300, 90 }, { 250, 350, 50 }, { 60, 100 }, { 10, 100, 30, 200, 50 }, { 50, 60, 70 }, { 20 }, { 100, 150, 250, 300 }, { 150, 160, 250 },
				{ 300, 20 }, {}, { 10, 90, 30, 150, 200, 60 }, { 30, 40 }, { 300, 250 }, { 150, 100, 200, 250 }, { }, { 250 }, { 10, 100, 250 }, { 150, 250, 350, 100 },
				{ 150, 140, 100 }, { 10, 80, 60, 40, 230, 250 }, { 0, 20, 200, 40, 70 }, { 160, 180, 350, 20 }, { 60, 90 }, { 10, 20, 200, 40, 50, 60 }, { 60, 90, 120, 150 },
				{ 150, 180, 210, 10 }, { 250, 160, 80 }, { 10, 150, 30, 200, 50, 300 }, { 25, 300 }, { 10, 20, 150, 160, 50 }, { 10, 300, 30, 250, 280, 60 },
				{ 120, 250, 300 }, { 200 }, { 150, 120, 250 }, { 100, 170, 260, 300 }, { 20, 120, 300, 350 }, { 10, 200, 100, 120, 50 }, { 50, 110, 210, 260 },
				{ 110, 240, 260 }, { 10, 300, 320, 40, 310, 60 }, { 120, 200, 300 }, { 200, 300, 100 }, {}, { 50, 100, 150, 250 }, { 100, 200, 300 }, { 20 },
				{ 200, 300, 150, 160 }, { 80, 110, 190, 310 }, { 10, 20, 170, 200, 50, 80 }, { 10, 20, 30, 120, 50, 60 }, { 100, 130, 250, 310 }, { 310, 20, 50 }, { 30 },
				{ 130, 150, 220 }, { 120, 20, 320, 40, 340 }, { 230, 240, 250, 350 }, { 10, 20, 120, 220, 50, 320 }, { 0, 20, 60, 120 }, { 60 },
				{ 10, 180, 130, 140, 320, 60 }, { 120, 270, 0 }, { 0, 160, 300, 340 }, { 30 }, { 200, 100, 300 }, { 10, 200, 30, 100, 50 }, { 20, 50 }, { 100, 200, 300 },
				{ 10, 400, 30, 40, 300, 60 }, { 80 }, { 10, 20, 200, 40, 50, 60 }, { 100, 200, 210, 230 }, { 50, 60, 70, 320 }, { 30, 200 }, { 300 }, { 100, 200, 300, 320 },
				{ 20 }, { 100, 150, 300, 320 }, { 200, 300, 160 }, { 250, 150, 30, 200, 300, 60 }, { 10, 20, 30, 40, 50 }, { 20 }, { 120, 160, 190, 230 }, { 230, 300, 100 },
				{ 30 }, { 60, 90, 190, 180 }, { 60, 150, 200, 300 }, { 300, 200, 100, 250 }, { 60, 70, 80, 100 }, { 10, 100, 30, 40, 300, 60 }, { 10, 250, 30, 200, 50 },
				{ 20, 30, 40 }, { 20, 30, 250, 300 }, { 120, 320, 190 }, { 10, 50 } };

		// Keeps the best at 97 or below, so CURRENT_LEVEL is at most 98 and CURRENT_LEVEL - 1
		// stays inside both per-level tables, each of which has more rows than that. A saved best
		// of 98 falls back to 10, making the next level 11.
		if (UserData.getInstance().getBest() > 97) {
			UserData.getInstance().setBest(10);
		}
		// Counts scene creations; die() and win() use this count to pace the ads and the rating
		// dialog.
		UserData.getInstance().setSnipper(UserData.getInstance().getSnipper() + 1);
		// Levels start at 1, one above the best completed level. The number shown on screen comes
		// from getLevel() instead, which win() raises together with the best.
		CURRENT_LEVEL = UserData.getInstance().getBest() + 1;

		// counting bubble shapes
		if (CURRENT_LEVEL < 15) {
			// Levels 1 to 14 use the table value as it is; level 1 gets 7 bubbles.
			CURRENT_BUBBLE_NUMBER = bubbleNumbers[CURRENT_LEVEL - 1];
		} else if (CURRENT_LEVEL < 25) {
			// Levels 15 to 24 get one extra bubble: level 16 reads 16 from the table and gets 17.
			CURRENT_BUBBLE_NUMBER = bubbleNumbers[CURRENT_LEVEL - 1] + 1;
		} else {
			// From level 25 on, two bubbles are added to the table value.
			CURRENT_BUBBLE_NUMBER = bubbleNumbers[CURRENT_LEVEL - 1] + 2;
		}

		// speed
		if (CURRENT_LEVEL < 10) {
			// Levels below 10 turn at the base speed.
			offsetTime = 0;
		} else if (CURRENT_LEVEL < 25) {
			// With CURRENT_LEVEL capped at 98, every level from 10 on ends up with offsetTime 1.
			offsetTime = 1;
		} else if (CURRENT_LEVEL < 75) {
			offsetTime = 1;
		} else if (CURRENT_LEVEL < 120) {
			offsetTime = 1;
		} else if (CURRENT_LEVEL < 200) {
			offsetTime = 1;
		} else offsetTime = 0;

		// Direction
		if (CURRENT_LEVEL % 2 == 1) {
			// Odd levels, such as 3, turn with positive angles.
			CURRENT_DIRECTION = false;
		} else {
			// Even levels turn with negative angles. createCircleMain depends on this split: its
			// negative branch tests only even spin patterns and its positive branch only odd ones,
			// and level % 80 keeps the parity of the level.
			CURRENT_DIRECTION = true;
		}



		// Sized to this level's bubble count.
		sticks = new Rectangle[CURRENT_BUBBLE_NUMBER];
		circlesStick = new CircleSmall[CURRENT_BUBBLE_NUMBER];

		// These use a fixed capacity rather than the row length.
		sticksPrevious = new Rectangle[PREVIOUS_MAX_BUBBLE_NUMBER];
		circlesStickPrevious = new CircleSmall[PREVIOUS_MAX_BUBBLE_NUMBER];

		// Build order sets drawing order: entities attached later are drawn on top, so
		// transitions() runs near the end to cover everything with its fading rectangle.
		createBackground();
		setOnSceneTouchListener(this);
		// With binding on, the touch area hit on ACTION_DOWN keeps receiving the MOVE and UP
		// events of that touch, which the press-and-release scaling of the buttons relies on.
		setTouchAreaBindingOnActionDownEnabled(true);
		createTexts();
		createSoundButton();
		createCircleMain();
		createCircleSmall();
		// Must follow createCircleMain, because the pre-set sticks are attached to circleMain.
		initializePreviousCirclesStick();

		createDoYouLike();
		// Fetches the same singleton the field initializer already holds.
		vunglePub = VunglePub.getInstance();
		// Vungle is initialized on the UI thread, posted from here.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				vunglePub.init(activity, "000000000000000000000000");
			}
		});

		transitions();
		// Starts loading the interstitial now so that it may be ready by the time die() or win()
		// asks to show it.
		loadAdmobInterstitial();
	}

	@Override
	public void onBackKeyPressed() {
		// Back leaves for the splash logo scene through SceneManager.
		SceneManager.getInstance().loadSplashLogoSceneFromMenu(engine);

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
	}

	private void createBackground() {
		// White background; die() and win() recolor this same object red or green.
		background = new Background(1, 1, 1);
		setBackground(background);
	}

	private void transitions() {
		/*
		 * Transitions Animation.
		 */
		rectangleIn = new Rectangle(225, 400, 450, 800, vbom);
		rectangleIn.setColor(0, 0, 0);
		// Fades a full-screen black cover to nothing over 0.5 seconds, through both color and
		// alpha, so the level appears out of black. The rectangle covers the 450 by 800 area
		// centred at (225, 400).
		rectangleIn.registerEntityModifier(new ParallelEntityModifier(new ColorModifier(0.5f, Color.BLACK, Color.TRANSPARENT), new AlphaModifier(0.5f, 1, 0)) {
			@Override
			protected void onModifierFinished(final IEntity pItem) {
			}
		});

		attachChild(rectangleIn);

		rectangleOut = new Rectangle(225, 400, 450, 800, vbom);
		rectangleOut.setColor(0, 0, 0);
		// Alpha 0 keeps this second full-screen rectangle invisible while it stays attached above
		// everything else.
		rectangleOut.setAlpha(0);

		attachChild(rectangleOut);
	}

	private void createTexts() {

		// The 28-character start text sets how many characters the Text can hold, so later setText
		// calls must stay within that length.
		levelLabel = new Text(50, 770, resourcesManager.fTitle, "0000000000000000000000000000", vbom);
		levelLabel.setText("LEVEL :");
		levelLabel.setColor(0.196f, 0.207f, 0.278f);
		attachChild(levelLabel);
		levelLabel.setScale(.8f);

		score = new Text(135, 770, resourcesManager.fTitle, "0000000000000000000000000000", vbom);
		// Shows the saved level plus one out of 1300. This counter is separate from the best that
		// drives CURRENT_LEVEL, and it is not reset when the best is.
		score.setText((UserData.getInstance().getLevel() + 1) + "/1300");
		score.setColor(0.196f, 0.207f, 0.278f);
		attachChild(score);
		score.setScale(.8f);
	}

	private void createSoundButton() {

		// Press-and-release button: ACTION_DOWN shrinks it to 0.9, ACTION_MOVE restores it, and
		// ACTION_UP restores it and toggles mute only after that 0.2-second animation ends.
		sound = new AnimatedSprite(410, 770, resourcesManager.gSoundRegion, vbom) {

			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				}
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				}
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f) {
						@Override
						protected void onModifierFinished(final IEntity pItem) {
							super.onModifierFinished(pItem);
							// Tile 0 shows sound on and tile 1 shows sound off, matching the saved
							// mute flag after the toggle.
							if (UserData.getInstance().isMuted() == true) {
								UserData.getInstance().setMuted(false);
								sound.setCurrentTileIndex(0);
							} else {
								UserData.getInstance().setMuted(true);
								sound.setCurrentTileIndex(1);
							}
						}
					});

				}
				// Returning true marks the touch as handled, so AndEngine does not pass it on to
				// the scene's touch listener and a tap here does not fire a bubble.
				return true;
			}
		};

		registerTouchArea(sound);
		// The starting tile follows the saved mute state, with the same 0/1 mapping as the toggle.
		if (UserData.getInstance().isMuted() == true) {
			sound.setCurrentTileIndex(1);
		} else {
			sound.setCurrentTileIndex(0);
		}
		attachChild(sound);
	}

	private void createCircleMain() {

		// Disc centred at (225, 520); the level number text created below is drawn at the same
		// point, over it.
		circleMain = new AnimatedSprite(225, 520, resourcesManager.gMainRegion, vbom);
		circleMain.setAnchorCenter(0.5f, 0.5f);
		attachChild(circleMain);

		// rotation patterns repeat every 80 levels
		int spinPattern = (CURRENT_LEVEL) % 80;

		// Level 82 shares its pattern with level 2, and level 80 gives pattern 0. Even levels land
		// in this negative-angle branch and choose a sequence by exact pattern value; any value
		// not listed gets a plain -360 degree turn every 5 + offsetTime seconds.
		if (CURRENT_DIRECTION == true) {
			if ((spinPattern == 2) || (spinPattern == 16) || (spinPattern == 50) || (spinPattern == 60) || (spinPattern == 28)) {
				// Patterns 2, 16, 50, 60 and 28 use the same steady turn as the default, with no
				// pulses.
				circleMain.registerEntityModifier(new LoopEntityModifier(new RotationModifier(5f + offsetTime, 0, -360)));
			} else if (spinPattern == 52) {
				// Multi-phase patterns chain rotation phases, each followed by a pulse that scales
				// the disc to 1.05 and back in 0.6 seconds. Every sequence returns to angle 0, so
				// the loop restarts without a jump. For pattern 52 with offsetTime 1, one loop
				// lasts 6 + 6 + 11 seconds of turning plus three pulses, 24.8 seconds in all.
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, -680), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f
								+ offsetTime, -680, -1000, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(10.0f
								+ offsetTime, -1000, 0, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 38) {
				// EaseQuintOut makes a phase start fast and settle slowly onto its end angle;
				// phases without an ease turn at constant speed.
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(8.0f + offsetTime, 0, -680, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								3.0f + offsetTime, -680, -720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, -720, 0,
								EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 42) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(10.0f + offsetTime, 0, -720, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								6.0f + offsetTime, -720, 0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 26) {
				// The speed changes between phases: 500 degrees in 11 seconds at first, about 45
				// per second with offsetTime 0, then 1700 degrees in 7 seconds, about 243 per
				// second.
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(11.0f + offsetTime, 0, -500, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								4.0f + offsetTime, -500, -300), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(7.0f + offsetTime, -300, -2000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(9.0f + offsetTime, -2000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 0) {
				// Pattern 0 comes from levels that are multiples of 80. It swings out to -500,
				// back to 0, out to -400 and back.
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, -500, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								2.0f + offsetTime, -500, 0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 0, -400,
								EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -400, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 30) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(10.0f + offsetTime, 0, -720, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								5.0f + offsetTime, -720, -360, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								10.0f + offsetTime, -360, 360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 360, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 34) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(4.0f + offsetTime, 0, -180, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								5.0f + offsetTime, -180, 180, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								13.0f + offsetTime, 180, -2000), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, -2000, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 32) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(9.0f + offsetTime, 0, -680), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -680,
								-1000), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, -1000, 0), new ScaleModifier(0.3f, 1f,
								1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 54) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, -680), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -680,
								-720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -720, 0), new ScaleModifier(0.3f, 1f,
								1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 36) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, -500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -500,
								-720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -720, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 8) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(6.0f + offsetTime, 0, -600), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -600,
								-720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, -720, 0), new ScaleModifier(0.3f, 1f,
								1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 56) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(6.0f + offsetTime, 0, -720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, -720,
								0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 68) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, -720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -720,
								0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 58) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(4.0f + offsetTime, 0, -720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, -720,
								0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 40) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(2.0f + offsetTime, 0, -360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -360,
								0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 78) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(4.0f + offsetTime, 0, -360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -360,
								0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 4) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(4.0f + offsetTime, 0, -360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -360,
								0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 46) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, -360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -360,
								0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 48) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(8.0f + offsetTime, 0, -500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -500,
								-300), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(7.0f + offsetTime, -300, -2000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(9.0f + offsetTime, -2000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 76) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(8.0f + offsetTime, 0, -1500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -1500,
								-500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(7.0f + offsetTime, -500, -1500),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, -1500, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 62) {
				// This pattern has two pulses in a row between its third and fourth turns.
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(10.0f + offsetTime, 0, -1500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, -1500,
								-500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, -500, -1000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f
								+ offsetTime, -1000, 0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 10) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(7.0f + offsetTime, 0, -1000), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -1000,
								-500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -500, -1000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(7.0f + offsetTime, -1000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 70) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(4.0f + offsetTime, 0, -500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, -500,
								0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 0, -400),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -400, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 12) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(3.0f + offsetTime, 0, -500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, -500,
								-600), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -600, -1000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, -1000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 14) {
				// Short spans at short durations: 180 degrees in 2 + offsetTime seconds, then 180
				// in 1 + offsetTime, then 340 back in 5 + offsetTime, then the last 20.
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(2.0f + offsetTime, 0, -180), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(1.0f + offsetTime, -180,
								-360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -360, -20),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -20, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 64) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(10.0f + offsetTime, 0, -1500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -1500,
								-1000), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, 1000, -300),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, -300, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 74) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(6.0f + offsetTime, 0, -720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -720,
								-700), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, -700, 20),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, 20, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 66) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(6.0f + offsetTime, 0, -720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -720,
								-360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, -360, 360),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 360, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 18) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(10.0f + offsetTime, 0, -720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -720,
								-360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(10.0f + offsetTime, -360, 360),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 360, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 24) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(3.0f + offsetTime, 0, -270), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -270,
								-90), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -90, -270),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, -270, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 72) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(2.0f + offsetTime, 0, -90), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, -90, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 0, -360), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -360, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 20) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(2.0f + offsetTime, 0, -90), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -90, 90),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 90, -270), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -270, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 22) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(3.0f + offsetTime, 0, -180), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -180,
								180), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(13.0f + offsetTime, 180, -2000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, -2000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else circleMain.registerEntityModifier(new LoopEntityModifier(new RotationModifier(5f + offsetTime, 0, -360)));
		} else {
			// Odd levels use positive angles; several patterns here mirror an even one with the
			// signs flipped, for example 71 mirrors 52.
			if ((spinPattern == 1) || (spinPattern == 3) || (spinPattern == 5) || (spinPattern == 25) || (spinPattern == 35)
					|| (spinPattern == 57) || (spinPattern == 43)) {
				// Patterns 1, 3, 5, 25, 35, 57 and 43 share the steady default turn.
				circleMain.registerEntityModifier(new LoopEntityModifier(new RotationModifier(5f + offsetTime, 0, 360)));
			} else if (spinPattern == 71) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, 680), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 680, 1000,
								EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(10.0f + offsetTime, 1000, 0,
								EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 69) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(8.0f + offsetTime, 0, 680, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f
								+ offsetTime, 680, 720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, 720, 0,
								EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 59) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(10.0f + offsetTime, 0, 720, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								6.0f + offsetTime, 720, 0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 61) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(11.0f + offsetTime, 0, 500, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								4.0f + offsetTime, 500, 300), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(7.0f + offsetTime, 300, 2000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(9.0f + offsetTime, 2000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 63) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, 500, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								2.0f + offsetTime, 500, 0), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 0, 400,
								EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 400, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 65) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(10.0f + offsetTime, 0, 720, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								5.0f + offsetTime, 720, 360, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								10.0f + offsetTime, 360, -360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -360, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 67) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(3.0f + offsetTime, 0, 180, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								5.0f + offsetTime, 180, -180, EaseQuintOut.getInstance()), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(
								13.0f + offsetTime, -180, 2000), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, 2000, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 73) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, 680), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(1.0f + offsetTime, 680, 1000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, 1000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 53) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, 680), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 680, 720),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 720, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 55) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, 500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 500, 720),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 720, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 51) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(6.0f + offsetTime, 0, 600), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 600, 720),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, 720, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 13) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(6.0f + offsetTime, 0, 720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, 720, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 19) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, 720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 720, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 49) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(4.0f + offsetTime, 0, 720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 720, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 15) {
				// A 360-degree turn in 2 + offsetTime seconds, then back in 4 + offsetTime: with
				// offsetTime 1 that is 120 and then 72 degrees per second.
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(2.0f + offsetTime, 0, 360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 360, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 47) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(4.0f + offsetTime, 0, 360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 360, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 45) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(4.0f + offsetTime, 0, 360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 360, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 73) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(5.0f + offsetTime, 0, 360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 360, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 17) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(8.0f + offsetTime, 0, 500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 500, 300),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(7.0f + offsetTime, 300, 2000), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(9.0f + offsetTime, 2000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 41) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(12.0f + offsetTime, 0, 1500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 1500,
								500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(7.0f + offsetTime, 500, 1500),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, 1500, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 39) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(12.0f + offsetTime, 0, 1500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, 1500,
								500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, 500, 1000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 1000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 21) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(7.0f + offsetTime, 0, 1000), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 1000,
								500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 500, 1000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(7.0f + offsetTime, 1000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 23) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(4f + offsetTime, 0, 500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6f + offsetTime, 500, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4f + offsetTime, 0, 400), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5f + offsetTime, 400, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 37) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(3.0f + offsetTime, 0, 500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, 500,
								600), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 600, 1000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, 1000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 79) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(2.0f + offsetTime, 0, 180), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(1.0f + offsetTime, 180,
								360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 360, 20),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(4.0f + offsetTime, 20, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 27) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(10.0f + offsetTime, 0, 1500), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 1500,
								1000), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, 1000, 300),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, 300, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 29) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(6.0f + offsetTime, 0, 720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 720,
								700), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, 700, -20), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, -20, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 33) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(6.0f + offsetTime, 0, 720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 720, 360),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(6.0f + offsetTime, 360, -360), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, -360, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 31) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(10.0f + offsetTime, 0, 720), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 720,
								360), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(10.0f + offsetTime, 360, -360),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -360, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 77) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(2.0f + offsetTime, 0, 270), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, 270, 90),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, 90, 270), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 270, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 11) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(2.0f + offsetTime, 0, 90), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(2.0f + offsetTime, 90, 0),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 0, 360), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 360, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 9) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(2.0f + offsetTime, 0, 90), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 90, -90),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, -90, 270), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(3.0f + offsetTime, 270, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else if (spinPattern == 7) {
				circleMain.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new RotationModifier(3.0f + offsetTime, 0, 180), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(5.0f + offsetTime, 180,
								-180), new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(13.0f + offsetTime, -180, 2000),
						new ScaleModifier(0.3f, 1f, 1.05f), new ScaleModifier(0.3f, 1.05f, 1f), new RotationModifier(8.0f + offsetTime, 2000, 0), new ScaleModifier(0.3f, 1f, 1.05f),
						new ScaleModifier(0.3f, 1.05f, 1f))));
			} else circleMain.registerEntityModifier(new LoopEntityModifier(new RotationModifier(5f + offsetTime, 0, 360)));
		}

		// level shown
		mainLevelT = new Text(225, 520, resourcesManager.fTitle, "0000000000000000000000000000", vbom);

		// Shows getLevel() + 1, the same number as the header counter, centred on the disc; die()
		// and win() hide it.
		mainLevelT.setText("" + (UserData.getInstance().getLevel() + 1));
		attachChild(mainLevelT);
	}

	/**
	 * Stacks the bubbles downward from y = 200 in steps of 35: bubble 0 at 200, bubble 1 at 165,
	 * bubble 6 at -10. Each shot moves the remaining ones up 35, so the next bubble to fire always
	 * starts at 200.
	 */
	private void createCircleSmall() {
		circles = new CircleSmall[CURRENT_BUBBLE_NUMBER];
		for (int i = 0; i < CURRENT_BUBBLE_NUMBER; i++) {
			float y = 200 - i * 35;
			circles[i] = new CircleSmall(225, y, resourcesManager.gNewRegion.deepCopy(), vbom);
			attachChild(circles[i]);

			// Labels start at 1, so bubble i shows i + 1, the same number its stick label gets in
			// createStick.
			circles[i].attachChild(createTextSmall(i + 1, false));

		}

	}

	/**
	 * Turns the queued bubble into a stick on the disc. The flying bubble is hidden, scaled to 0
	 * and moved to (-500, -500), so it no longer collides with anything. A new circle at the end
	 * of a stick takes its place.
	 */
	private void createStick(final int bubble) {
		circles[bubble].setVisible(false);
		circles[bubble].setScale(0.0f);
		circles[bubble].setPosition(-500, -500);
		// The stick's top end is at -37.5 + 200 / 2 = 62.5, so with the rotation centre on that
		// end the stick pivots about (62.5, 62.5) in the disc's local space, while the circle
		// added below sits at its bottom end.
		sticks[bubble] = new Rectangle(62.5f, -37.5f, 3f, 200f, vbom);
		sticks[bubble].setColor(0.196f, 0.207f, 0.278f);
		sticks[bubble].setRotationCenter(0.5f, 1.0f);
		circleMain.attachChild(sticks[bubble]);

		// Each stick-end circle tests every bubble once per frame. Fired bubbles sit at (-500,
		// -500) with scale 0, so contact comes from bubbles still in flight or in the queue, and
		// it ends the level through die().
		circlesStick[bubble] = new CircleSmall(sticks[bubble].getWidth() / 2, 0, resourcesManager.gNewRegion.deepCopy(), vbom) {

			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// Skips the scan once the level has ended.
				if (dead == false) {
					for (int i = 0; i < CURRENT_BUBBLE_NUMBER; i++) {
						if (this.collidesWith(circles[i])) {
							die();
						}
					}
				}
			}
		};
		// Attached to the stick, which is attached to the disc, so the circle follows both the
		// stick's angle and the disc's spin.
		sticks[bubble].attachChild(circlesStick[bubble]);

		// Cancels the disc's current rotation so the new stick points straight down on screen,
		// toward where the bubble came from: with the disc at 90 degrees the stick gets -90, and
		// the two add up to 0.
		sticks[bubble].setRotation(-circleMain.getRotation());

		// Runs after the stick is attached; createTextSmall may call win() here when this was the
		// last bubble.
		sticks[bubble].attachChild(createTextSmall(bubble + 1, true));

		// The click plays only while the saved mute flag is off, the same check used for the die
		// and win sounds.
		if (UserData.getInstance().isMuted() == false) {
			resourcesManager.clickSound.play();
		}

	}

	/**
	 * Places one pre-set stick at a fixed angle in the disc's local rotation. previousStickCount
	 * selects the next free slot and is never reset within the scene.
	 */
	private void createStickPrevious(int rotation) {
		// Same geometry as createStick, but the angle comes from the table and stays fixed in the
		// disc's own coordinates, so the stick turns with the disc from the start.
		sticksPrevious[previousStickCount] = new Rectangle(62.5f, -37.5f, 3f, 200f, vbom);
		sticksPrevious[previousStickCount].setColor(0.196f, 0.207f, 0.278f);
		sticksPrevious[previousStickCount].setRotationCenter(0.5f, 1.0f);
		circleMain.attachChild(sticksPrevious[previousStickCount]);

		// Takes the width of slot nextBubble, which is 0 while the level is being built. All
		// sticks are 3 wide, and this width only sets the horizontal centre.
		circlesStickPrevious[previousStickCount] = new CircleSmall(sticksPrevious[nextBubble].getWidth() / 2, 0, resourcesManager.gNewRegion.deepCopy(), vbom) {

			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (dead == false) {
					// Same per-frame collision test as the landed sticks, so hitting a pre-set
					// stick also ends the level.
					for (int i = 0; i < CURRENT_BUBBLE_NUMBER; i++) {
						if (this.collidesWith(circles[i])) {
							die();
						}
					}
				}
			}
		};
		
		sticksPrevious[previousStickCount].attachChild(circlesStickPrevious[previousStickCount]);
		sticksPrevious[previousStickCount].setRotation(rotation);
		// Each row may hold at most 10 angles, the capacity of sticksPrevious.
		previousStickCount++;
	}

	private void initializePreviousCirclesStick() {
		// Each angle in the current level's row becomes one stick; an empty row adds none.
		for (int i = 0; i < previousCirclesStickRotations[CURRENT_LEVEL - 1].length; i++) {
			this.createStickPrevious(previousCirclesStickRotations[CURRENT_LEVEL - 1][i]);
		}
	}

	/**
	 * Builds a number label either for a landed stick (typeOnStick true, placed at the stick's
	 * origin) or for a queued bubble (placed at 15, 15 on the bubble). Both are scaled to 0.6 and
	 * hide themselves once dead is set. The stick case also makes the win check, so circles must
	 * already exist.
	 */
	private Text createTextSmall(final int number, final boolean typeOnStick) {

		Text label;
		if (typeOnStick == true) {
			// nextBubble has already been increased for the shot that just landed. When it reaches
			// the number of bubbles, the last bubble has been placed and the level is won.
			if (nextBubble >= circles.length) {
				win();
			}

			label = new Text(0, 0, resourcesManager.fTitle, "0000000000000000000000000000", vbom) {

				@Override
				protected void onManagedUpdate(final float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);					
					// Checked every frame, so every label disappears on the first update after
					// die() or win().
					if (dead) {
						this.setVisible(false);
					}
				}
			};

			label.setText("" + number);
			label.setScale(.6f);

		} else {
			label = new Text(15, 15, resourcesManager.fTitle, "0000000000000000000000000000", vbom) {

				@Override
				protected void onManagedUpdate(final float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (dead) {
						this.setVisible(false);
					}
				}
			};
			label.setText("" + number);
			label.setScale(.6f);

		}

		return label;

	}

	/**
	 * Ends the level as a loss. The guard lets only the first call through, because several stick
	 * circles may report contact in the same frame.
	 */
	private void die() {
		if (dead == false) {

			dead = true;
			// Red marks a loss; win() uses green on the same background.
			background.setColor(1, 0, 0);
			// Clearing the modifiers stops the spin, so the zoom below runs alone.
			circleMain.clearEntityModifiers();
			mainLevelT.setVisible(false);
			// Zooms the disc from 1 to 15 times its size over 0.9 seconds, starting slowly and
			// speeding up; everything that follows runs when it ends.
			circleMain.registerEntityModifier(new ScaleModifier(0.9f, 1f, 15, EaseExponentialIn.getInstance()) {
				@Override
				protected void onModifierFinished(final IEntity pItem) {
					super.onModifierFinished(pItem);
					// Ads are paced by scene count: a remainder of 14 mod 15 shows Unity Ads if
					// one is ready, and otherwise a remainder of 4 mod 5 shows the AdMob
					// interstitial. Counts 14 and 29 pick Unity, 4 and 19 pick AdMob, and 74 picks
					// Unity even though it also fits the AdMob rule, since that rule is only
					// checked in the else.
					if (UserData.getInstance().getSnipper() % 15 == 14) {
						if (UnityAds.isReady()) {
							UnityAds.show(activity);
						}
					} else if (UserData.getInstance().getSnipper() % 5 == 4) {
						showAdmobInterstitial();
					}

					// The rating prompt replaces the scene reload when snipper % 10 == 3, the
					// user has not liked the app yet and a network is available. The scene then
					// stays until the player presses a button.
					if ((UserData.getInstance().getSnipper() % 10 == 3) && (UserData.getInstance().isLiked() == false) && (isDataAvailable() == true)) {
						showDoYouLike();
					} else {
						// Runs whenever the dialog is not offered, for example at count 5 or after
						// the user has liked the app.
						SceneManager.getInstance().loadMenuSceneFromSelf(engine);

					}
				}
			});

			if (UserData.getInstance().isMuted() == false) {
				resourcesManager.dieSound.play();
			}

		}

	}

	/**
	 * Ends the level as a win. The saved best and level both go up by one at once, before the zoom
	 * starts; the rest matches die(), with a green background and the win sound.
	 */
	private void win() {
		if (dead == false) {
			// Raising best moves CURRENT_LEVEL up on the next createScene, and raising level moves
			// the number on screen.
			UserData.getInstance().setBest(UserData.getInstance().getBest() + 1);
			UserData.getInstance().setLevel(UserData.getInstance().getLevel() + 1);

			dead = true;
			background.setColor(0, 1, 0);
			circleMain.clearEntityModifiers();
			mainLevelT.setVisible(false);
			circleMain.registerEntityModifier(new ScaleModifier(0.9f, 1f, 15, EaseExponentialIn.getInstance()) {
				@Override
				protected void onModifierFinished(final IEntity pItem) {
					super.onModifierFinished(pItem);
					if (UserData.getInstance().getSnipper() % 15 == 14) {
						if (UnityAds.isReady()) {
							UnityAds.show(activity);
						}
					} else if (UserData.getInstance().getSnipper() % 5 == 4) {
						showAdmobInterstitial();
					}

					// Same rating-prompt rule as in die(): counts 3, 13 and 23 qualify.
					if ((UserData.getInstance().getSnipper() % 10 == 3) && (UserData.getInstance().isLiked() == false) && (isDataAvailable() == true)) {
						showDoYouLike();
					} else {
						SceneManager.getInstance().loadMenuSceneFromSelf(engine);

					}
				}
			});

			if (UserData.getInstance().isMuted() == false) {
				resourcesManager.winSound.play();
			}

		}

	}

	/**
	 * Builds the rating dialog hidden: a full-screen white cover at scale 0 and alpha 0, and a
	 * panel at y = 960, above the 800-high area, carrying the two buttons at (120, 45) and (320,
	 * 45) in its own coordinates. showDoYouLike brings both into view.
	 */
	private void createDoYouLike() {
		doYouBack = new Rectangle(225, 400, 450, 800, vbom);
		doYouBack.setColor(1, 1, 1);
		doYouBack.setScale(0);
		doYouBack.setAlpha(0);
		this.attachChild(doYouBack);
		doYouLikeBack = new AnimatedSprite(225, 960, resourcesManager.gDoyoulikeRegion, vbom);
		this.attachChild(doYouLikeBack);

		// Yes button: the same press-and-release scaling as the sound button, but with 0.1-second
		// steps up to 1.1.
		doYouLikeYes = new AnimatedSprite(120, 45, resourcesManager.gDoyoulikeButtonsRegion, vbom) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
				}
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
				}
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f) {
						@Override
						protected void onModifierFinished(final IEntity pItem) {
							super.onModifierFinished(pItem);
							// Connectivity is checked again on release, since it may have dropped
							// after the dialog appeared; without a network the user only gets a
							// warning toast and the dialog stays open.
							if (isDataAvailable() == true) {
								isActive = false;
								// Saving the like flag stops both die() and win() from offering
								// the dialog again.
								UserData.getInstance().setLike(true);
								doYouBack.registerEntityModifier(new AlphaModifier(0.3f, 1f, 0));
								// Slides the panel from 400 up to -160, off the bottom edge, while
								// the cover fades out; the panel is also scaled to 0 at once.
								doYouLikeBack.registerEntityModifier(new MoveYModifier(0.3f, 400, -160, EaseQuintOut.getInstance()));
								doYouLikeBack.setScale(0);
								// Opens the store page through an ACTION_VIEW intent, then hands
								// control to SceneManager.
								Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.crazyaa.aa.aacrazy");
								Intent openlink = new Intent(Intent.ACTION_VIEW, address);
								resourcesManager.activity.startActivity(openlink);
								SceneManager.getInstance().loadMenuSceneFromSelf(engine);
							} else {
								warningText(400, 430, "ERROR: No Internet Connection!");
							}

						}
					});

				}

				return true;
			}
		};
		registerTouchArea(doYouLikeYes);
		doYouLikeYes.setCurrentTileIndex(0);
		doYouLikeBack.attachChild(doYouLikeYes);

		// No button: closes the dialog without saving anything, so the prompt can return on a
		// later qualifying count.
		doYouLikeNo = new AnimatedSprite(320, 45, resourcesManager.gDoyoulikeButtonsRegion.deepCopy(), vbom) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
				}
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
				}
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f) {
						@Override
						protected void onModifierFinished(final IEntity pItem) {
							super.onModifierFinished(pItem);
							isActive = false;
							doYouBack.registerEntityModifier(new AlphaModifier(0.3f, 1f, 0));
							// Same slide-out as the yes button, but over 1 second and without
							// scaling the panel to 0.
							doYouLikeBack.registerEntityModifier(new MoveYModifier(1f, 400, -160, EaseQuintOut.getInstance()));
							SceneManager.getInstance().loadMenuSceneFromSelf(engine);
						}
					});

				}

				return true;
			}
		};
		registerTouchArea(doYouLikeNo);
		// The two buttons share one tiled region: tile 0 marks the yes button and tile 1 the no
		// button.
		doYouLikeNo.setCurrentTileIndex(1);
		doYouLikeBack.attachChild(doYouLikeNo);

	}

	/**
	 * Shows the dialog only if the user has not liked the app and a network is available. Its
	 * callers check the same first and reload the scene instead when either fails.
	 */
	private void showDoYouLike() {
		if ((UserData.getInstance().isLiked() == false) && (isDataAvailable() == true)) {

			// Scale 1 comes first because the cover was hidden at scale 0; then it fades in to
			// full white over 0.3 seconds while the panel drops from 960 to 400 with an elastic
			// overshoot over 2 seconds.
			doYouBack.setScale(1);
			doYouBack.registerEntityModifier(new AlphaModifier(0.3f, 0, 1));
			doYouLikeBack.registerEntityModifier(new MoveYModifier(2f, 960, 400, EaseElasticOut.getInstance()));

		}
	}

	/**
	 * Toasts have to be created on the UI thread, so the message is posted there; x and y offset
	 * it from the bottom-left corner.
	 */
	private void warningText(final int x, final int y, final String t) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast toast = Toast.makeText(activity, t, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.BOTTOM | Gravity.LEFT, x, y);
				toast.show();

			}

		});
	}

	@Override
	public void onPauseScene() {
		// Forwards the scene's pause, and below its resume, to Vungle.
		vunglePub.onPause();
	}

	@Override
	public void onResumeScene() {
		vunglePub.onResume();
	}

	/**
	 * Reports whether a network is connected or connecting; with no active network,
	 * getActiveNetworkInfo returns null and the result is false.
	 */
	private boolean isDataAvailable() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		return false;
	}

	@Override
	public void onDestroyScene() {

	}

	/**
	 * Fires a bubble on ACTION_DOWN only while the level is running and bubbles remain; MOVE and
	 * UP do nothing. Every event is reported as handled.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown() && (dead == false) && (nextBubble < circles.length)) {
            // Rejects a tap while the previous shot is still in flight: two taps 0.1 seconds apart
            // fire only one bubble, and the second returns early.
            if (isCanNewMove)
                isCanNewMove = false;
            else
                return true;
			// Sends the current bubble from y = 200 up to 320 in 0.2 seconds; when it arrives it
			// becomes a stick.
			circles[nextBubble].registerEntityModifier(new MoveYModifier(0.2f, circles[nextBubble].getY(), 320) {
				@Override
				protected void onModifierStarted(final IEntity pItem) {
					super.onModifierStarted(pItem);

				}

				@Override
				protected void onModifierFinished(final IEntity pItem) {
					super.onModifierFinished(pItem);
					// nextBubble has already been increased by the time this runs, so nextBubble - 1
					// is the bubble that was just fired.
					createStick(nextBubble - 1);
                    // Set again only after createStick has run, so the next shot starts after the
                    // stick is in place.
                    isCanNewMove = true;
				}
			});

			// Shifts every bubble from nextBubble onward up by 35, including the one being fired.
			// That bubble's own move to 320 runs at the same time.
			for (int i = nextBubble; i < CURRENT_BUBBLE_NUMBER; i++) {
				circles[i].registerEntityModifier(new MoveYModifier(0.2f, circles[i].getY(), circles[i].getY() + 35));
			}
			// Raised before the flight ends; the finish callback above and createTextSmall both
			// rely on that.
			nextBubble++;

		}
		if (pSceneTouchEvent.isActionMove()) {

		}
		if (pSceneTouchEvent.isActionUp()) {

		}

		return true;
	}

	/**
	 * The InterstitialAd is created and loaded on the UI thread. Its listener's onAdLoaded does
	 * nothing, so readiness is only checked through isLoaded() when showing.
	 */
	private void loadAdmobInterstitial() {
		this.resourcesManager.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				mInterstitialAd = new InterstitialAd(activity);

				mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				AdRequest adRequestInter = new AdRequest.Builder().build();

				mInterstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
					}

				});

				mInterstitialAd.loadAd(adRequestInter);

			}

		});

	}

	/**
	 * Posted to the UI thread after the runnable from loadAdmobInterstitial, so mInterstitialAd
	 * has been created by the time this runs; an ad that is still loading is skipped, not waited
	 * for.
	 */
	private void showAdmobInterstitial() {
		this.resourcesManager.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}

		});
	}

}
