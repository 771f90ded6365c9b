/*
 * Plays rounds through GameScreen under Robolectric and checks what each step does to the shared
 * GAME_PARAMETER state: spawning and stacking, the tip rules on landing, the order-up and fail
 * receipts, the speed-ups, the pause button and the sounds. Each test starts from
 * GameScreen.fresh() because these fields are static and outlive an activity. setOrder stops the
 * spawn timer and clears the falling list, so only the burgers a test drops can land.
 */
package game.bio.tikibuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	@Test
	public void roundSpawnsSlidesAndStacksBurgers() throws Exception {
		GameScreen game = GameScreen.fresh();
		game.pressPlay();
		assertTrue(GAME_PARAMETER.nBurgerNum > 0);
		assertEquals(game.engine().m_nKindNum, GAME_PARAMETER.nBurgerNum);
		assertFalse(game.falling().isEmpty());
		// pressPlay waits until g_WorkTime leaves 0. The first tick then shows 2.5, matching the
		// nSteptime of 2500 that fresh() sets.
		assertEquals(2.5f, GAME_PARAMETER.g_WorkTime, 0);

		game.setOrder(1); // Cheeseburger: a patty and a cheese
		// At scale 1, a move to x 200 puts the tower top at 200 on the next drawn frame.
		game.touch(MotionEvent.ACTION_MOVE, 200, 300);
		game.draw(1);
		assertEquals(200, game.tower().GetTopX());
		game.drop(1);
		assertEquals(2, game.tower().GetburgerNum());
		assertEquals(1, GAME_PARAMETER.g_Burgers);
		String frame = game.frame();
		// $1.00 for the patty plus a 3% tip gives the $1.03 shown.
		assertTrue(frame, frame.contains("$1.03\n$1.00\n3% tip\n1"));
		assertTrue(frame, frame.contains("drawable/checkbutton"));

		game.drop(2, 0); // far from the tower: it misses and falls off the bottom
		assertTrue(game.falling().isEmpty());
		assertEquals(2, game.tower().GetburgerNum());
	}

	@Test
	public void landingChecksTheBurgerAgainstTheOrder() throws Exception {
		GameScreen game = GameScreen.fresh();
		game.pressPlay();
		game.setOrder(1);
		SkyburgerEngine engine = game.engine();
		game.drop(1); // owed: price and 3% tip, its count goes to 0
		assertEquals(1.0f, engine.m_rDollar, 0.001);
		assertEquals(3, engine.m_nTipPercent);
		assertEquals(0, engine.m_nTempNum[0]);
		assertEquals(1, GAME_PARAMETER.nBurgerNum);
		game.drop(1); // already done: 1% off the tip
		assertEquals(1.0f, engine.m_rDollar, 0.001);
		assertEquals(2, engine.m_nTipPercent);
		game.drop(5); // not in the order: 2% off
		assertEquals(0, engine.m_nTipPercent);
		assertEquals(4, game.tower().GetburgerNum());
		assertEquals(3, GAME_PARAMETER.g_Burgers);
	}

	@Test
	public void lastOwedBurgerPutsTheOrderUp() throws Exception {
		GameScreen game = GameScreen.fresh();
		game.pressPlay();
		game.setOrder(0); // Hamburger: one patty
		game.drop(1);
		// A null mTimerTask shows the spawn timer stopped once the last owed kind landed.
		assertNull(ReflectionHelpers.getField(game.play(), "mTimerTask"));
		String receipt = game.frame();
		assertTrue(receipt, receipt.contains("drawable/order_up") && receipt.contains("$1.00 Hamburger"));
		// These career figures come from one Hamburger: wages 1.03 = 1.00 + 3% tip, pay rate 0.03,
		// best burger 1.00, average tip 3 and highest order 1.
		assertEquals("(0)Trainee", GAME_PARAMETER.gs_Position);
		assertEquals(1.03f, GAME_PARAMETER.g_Wages, 0.001);
		assertEquals(0.03f, GAME_PARAMETER.g_PayRate, 0.001);
		assertEquals(1.0f, GAME_PARAMETER.g_BestBurger, 0.001);
		assertEquals(3, GAME_PARAMETER.g_AvgTip);
		assertEquals(1, GAME_PARAMETER.g_HighestOrder);

		// Releasing on the receipt starts order 2. Every target count is even, so the counts scale
		// with the order number, and the tower is back to its board.
		game.touch(MotionEvent.ACTION_UP, 160, 300);
		game.draw(1);
		assertEquals(2, GAME_PARAMETER.g_nOrder);
		assertEquals(2, game.engine().m_nOrderNum);
		for (int i = 0; i < game.engine().m_nKindNum; i++) {
			assertEquals(0, game.engine().m_nTargetNum[i] % 2);
		}
		assertEquals(1, game.tower().GetburgerNum());
		assertTrue(game.frame().contains("drawable/city_1"));
	}

	@Test
	public void everyFifthOrderSpeedsUp() throws Exception {
		GameScreen game = GameScreen.fresh();
		game.pressPlay();
		// g_nOrder 4 plus bGameNext lets one release advance to order 5, where nStepY goes from 12
		// to 13.
		GAME_PARAMETER.g_nOrder = 4;
		ReflectionHelpers.setField(game.play(), "bGameNext", true);
		game.touch(MotionEvent.ACTION_UP, 160, 300);
		assertEquals(13, (int) ReflectionHelpers.getStaticField(PlayView.class, "nStepY"));
		// One release from order 14 leaves nSteptime at 2300.
		GAME_PARAMETER.g_nOrder = 14;
		ReflectionHelpers.setField(game.play(), "bGameNext", true);
		game.touch(MotionEvent.ACTION_UP, 160, 300);
		assertEquals(2300, (int) ReflectionHelpers.getStaticField(PlayView.class, "nSteptime"));
		ReflectionHelpers.setStaticField(PlayView.class, "nSteptime", 100); // as at order 75
		// The release from order 79 leaves the interval at 100, and the spawn timer is scheduled
		// with that value.
		GAME_PARAMETER.g_nOrder = 79;
		ReflectionHelpers.setField(game.play(), "bGameNext", true);
		game.touch(MotionEvent.ACTION_UP, 160, 300);
		game.draw(1); // schedules the spawn timer with the interval
		assertEquals(100, (int) ReflectionHelpers.getStaticField(PlayView.class, "nSteptime"));
	}

	@Test
	public void finishedTopFailsAndReleaseRestartsTheSameOrder() throws Exception {
		GameScreen game = GameScreen.fresh();
		game.pressPlay();
		game.setOrder(1);
		game.drop(1);
		// Landing kind 7, the finished top, fails the order, shows the fail receipt and stops
		// spawning.
		game.drop(7);
		String frame = game.frame();
		assertTrue(frame, frame.contains("drawable/order_fail"));
		assertNull(ReflectionHelpers.getField(game.play(), "mTimerTask"));

		// A release after a fail restarts the Cheeseburger with full counts. Two kinds are owed
		// again, the tower is bare, and a new spawn timer runs.
		game.touch(MotionEvent.ACTION_UP, 160, 300);
		game.draw(1);
		assertEquals("Cheeseburger", game.engine().m_szBurgerName);
		assertArrayEquals(new int[] {1, 1, 0, 0, 0, 0}, game.engine().m_nTempNum);
		assertEquals(2, GAME_PARAMETER.nBurgerNum);
		assertEquals(1, game.tower().GetburgerNum());
		assertNotNull(ReflectionHelpers.getField(game.play(), "mTimerTask"));
	}

	@Test
	public void pauseButtonStopsAndResumesSpawning() throws Exception {
		GameScreen game = GameScreen.fresh();
		game.pressPlay();
		// A tap at 15,465 pauses play. The next press anywhere resumes it, because GameView turns
		// any press into a restart while g_StartMode is false.
		game.tap(15, 465);
		game.draw(2);
		assertFalse(GAME_PARAMETER.g_StartMode);
		assertNull(ReflectionHelpers.getField(game.play(), "mTimerTask"));
		game.tap(160, 300);
		game.draw(1);
		assertTrue(GAME_PARAMETER.g_StartMode);
		assertNotNull(ReflectionHelpers.getField(game.play(), "mTimerTask"));
	}

	@Test
	public void soundFxAndMusic() throws Exception {
		// Gives every media source a 1000 ms duration and no preparation delay, so the shadow
		// players can prepare and start.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		GameScreen game = GameScreen.fresh();
		game.pressPlay();
		game.setOrder(0);
		assertEquals(State.STARTED, shadowOf(GAME_PARAMETER.mbackgroundsound).getState());
		Burger burger = new Burger();
		game.falling().add(burger);
		game.draw(1);
		// With sound on, a new burger is at 14 after one frame. With sound and music off it is at
		// 12, the nStepY that fresh() sets.
		assertEquals(14, burger.GetPosY());
		game.falling().clear();
		game.drop(1);
		// msound1 starts on the landing and msoundsuc on the next frame. The release on the
		// receipt pauses the music.
		assertEquals(State.STARTED, shadowOf(GAME_PARAMETER.msound1).getState());
		game.draw(1);
		assertEquals(State.STARTED, shadowOf(GAME_PARAMETER.msoundsuc).getState());
		game.touch(MotionEvent.ACTION_UP, 160, 300);
		assertEquals(State.PAUSED, shadowOf(GAME_PARAMETER.mbackgroundsound).getState());

		game = GameScreen.fresh();
		GAME_PARAMETER.g_SoundMode = false;
		GAME_PARAMETER.g_MusicMode = false;
		game.pressPlay();
		game.setOrder(0);
		burger = new Burger();
		game.falling().add(burger);
		game.draw(1);
		assertEquals(12, burger.GetPosY());
		game.falling().clear();
		game.drop(1);
		game.draw(1);
		// With sound and music off, none of the three players gets past PREPARED.
		assertEquals(State.PREPARED, shadowOf(GAME_PARAMETER.mbackgroundsound).getState());
		assertEquals(State.PREPARED, shadowOf(GAME_PARAMETER.msound1).getState());
		assertEquals(State.PREPARED, shadowOf(GAME_PARAMETER.msoundsuc).getState());
	}
}
