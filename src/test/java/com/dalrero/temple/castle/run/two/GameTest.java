/*
 * Robolectric tests that drive the real activity through its scenes by dispatching touches to the
 * content view's first child and advancing the main looper's clock. Each test begins by waiting
 * past the splash timer until the menu is shown. spawn replaces the activity's Random so that
 * every timer tick picks a fixed lane and a fixed kind of item, which makes each run
 * deterministic. Results are read back from SceneManager, ResourceManager, the audio entities and
 * the shadow vibrator.
 */
package com.dalrero.temple.castle.run.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Random;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dalrero.temple.castle.run.two.SceneManager.SceneType;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	private MainActivity activity;
	private SceneManager scenes = SceneManager.getInstance();
	private ResourceManager resources = ResourceManager.getInstance();

	@Before
	public void start()
	{
		// setup runs the activity's creation callbacks, and the splash must be current immediately
		// afterwards. Idling 2.5 seconds then passes the activity's two-second timer.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(SceneType.SCENE_SPLASH, scenes.getCurrentSceneType());
		idle(2.5);
	}

	private void idle(double seconds)
	{
		// The fraction is cut to whole milliseconds, so 2.5 seconds gives 2500.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/**
	 * Sends a down and then an up at the same point and returns the scene current after the up.
	 * sceneY is given as view y 800 - sceneY because the engine flips y against the 800-high
	 * camera, so scene y 250 becomes view y 550.
	 */
	private SceneType tap(float x, float sceneY)
	{
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 800 - sceneY, 0));
		return scenes.getCurrentSceneType();
	}

	// Play on the menu (x 240) or the end scene; every spawn then takes this lane.
	private int play(float playX, int lane, boolean obstacle)
	{
		// Play sits at y 250 on the menu and at y 150 on the end scene, so the y follows from the
		// x.
		assertEquals(SceneType.SCENE_GAME, tap(playX, playX == 240 ? 250 : 150));
		spawn(lane, obstacle);
		// The child count right after the switch, before any tick, is the baseline that later
		// growth is measured against.
		return scenes.gameScene.getChildCount();
	}

	private void spawn(final int lane, final boolean obstacle)
	{
		// Only the two calls that GameScene's timer makes are overridden; obstacle true means each
		// tick spawns an obstacle, false a honey pot.
		activity.myRandom = new Random()
		{
			@Override
			public int nextInt(int bound)
			{
				return lane;
			}

			@Override
			public boolean nextBoolean()
			{
				return obstacle;
			}
		};
	}

	private static String text(org.andengine.entity.text.Text text)
	{
		return text.getText().toString();
	}

	// Two honey pots met, then an obstacle.
	private void runWithTwoHoneyPots()
	{
		play(240, 1, false);
		// The 2.5 seconds cover the ticks at 1 and 2 seconds, so two pots spawn in the player's
		// middle lane before spawn switches to obstacles.
		idle(2.5);
		spawn(1, true);
		idle(2);
		assertEquals(SceneType.SCENE_END, scenes.getCurrentSceneType());
	}

	@Test
	public void startShowsTheMenuWhoseFreeButtonOpensTheStore()
	{
		assertNull(scenes.splashScene);
		assertTrue(resources.snd_background.isPlaying());
		// A tap at y 700 hits no menu button, so the menu stays and no activity starts until the
		// button at 380, 110 fires the intent.
		assertEquals(SceneType.SCENE_MENU, tap(240, 700));
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(380, 110);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Dalrero", intent.getDataString());
	}

	@Test
	public void honeyMetRaisesTheScoreAndWhatComesDownAnotherLanePasses()
	{
		int children = play(240, 1, false);
		idle(2.5);
		// After 2.5 seconds only the first of the two pots has reached the player, so the score
		// reads 1.
		assertEquals("1", text(scenes.gameScene.myScoreText));
		assertTrue(resources.snd_coin.isPlaying());
		// Stepping right to lane 2 lets the second pot and the later lane-1 obstacles go by with
		// no effect.
		tap(400, 400);
		idle(3);
		spawn(1, true);
		idle(3);
		assertFalse(activity.m_bGameOver);
		assertEquals("1", text(scenes.gameScene.myScoreText));
		// Met or passed, they go back to their pools: two of each serve.
		assertEquals(children + 4, scenes.gameScene.getChildCount());
	}

	@Test
	public void touchesMoveThePlayerOneLaneAndHoldAtTheEdges()
	{
		play(240, 1, false);
		// Two left taps from lane 1 reach x 60 and hold there. Three right taps then step to 240
		// and 420 and hold at 420.
		float[] tapX = {100, 100, 300, 300, 300};
		float[] playerX = {60, 60, 240, 420, 420};
		for (int i = 0; i < tapX.length; i++)
		{
			tap(tapX[i], 400);
			assertEquals(playerX[i], resources.myPlayerSprite.getX(), 0);
		}
	}

	@Test
	public void obstacleMetEndsTheRunThenPlayStartsAfreshAndHomeGoesToTheMenu()
	{
		play(240, 1, true);
		idle(2.5);
		assertEquals(SceneType.SCENE_END, scenes.getCurrentSceneType());
		assertTrue(activity.m_bGameOver);
		assertFalse(resources.snd_background.isPlaying());
		// Meeting the obstacle ends the run with a 300-millisecond vibration and the background
		// sound stopped, at score 0.
		assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertEquals("0", text(scenes.endScene.myScoreText));

		// Play from the end scene at x 360; right after the switch, the new run must have an empty
		// obstacle list and a cleared game-over flag.
		int children = play(360, 1, true);
		assertFalse(activity.m_bGameOver);
		assertTrue(activity.myObstaclePool.m_ItemList.isEmpty());
		assertTrue(resources.snd_background.isPlaying());
		idle(2.5);
		// The cleared obstacles serve the new run.
		assertEquals(children, scenes.gameScene.getChildCount());
		assertEquals(SceneType.SCENE_MENU, tap(120, 150));
	}

	@Test
	public void onlyAScoreAboveTheBestIsStamped()
	{
		runWithTwoHoneyPots();
		assertEquals("2", text(scenes.endScene.myScoreText));
		assertTrue(resources.myStampSprite.isVisible());
		assertTrue(resources.snd_cheer.isPlaying());
		// The second run scores 0, which is not above the best of 2, so the stamp is hidden again.
		play(360, 1, true);
		idle(2.5);
		assertFalse(resources.myStampSprite.isVisible());
	}

	@Test
	public void statisticsShowTheBestScoreAndTheNumberOfRuns()
	{
		// Stats reads 0 and 0 at first. Then Home at 240, 150 leads to a run with two pots, Home
		// on the end scene at 120, 150, and Stats on the menu at 100, 110, giving best 2 after one
		// run.
		assertEquals(SceneType.SCENE_STAT, tap(100, 110));
		assertEquals("0 0", text(scenes.statScene.myBestText) + " " + text(scenes.statScene.myRunsText));
		tap(240, 150);
		runWithTwoHoneyPots();
		tap(120, 150);
		tap(100, 110);
		assertEquals("2 1", text(scenes.statScene.myBestText) + " " + text(scenes.statScene.myRunsText));
	}
}
