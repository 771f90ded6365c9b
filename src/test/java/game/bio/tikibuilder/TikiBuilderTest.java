/*
 * Checks the state at start and the menu routing. On the default test display the scale is 1, the
 * burger images are decoded, the main menu is drawn, and each button sets
 * GAME_MODE_CONSTANT.GAME_STATE.
 */
package game.bio.tikibuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TikiBuilderTest {

	@Test
	public void startShowsTheMainMenu() {
		GameScreen game = GameScreen.fresh();
		assertEquals(1.0f, GAME_PARAMETER.g_ScaleX, 0);
		assertEquals(1.0f, GAME_PARAMETER.g_ScaleY, 0);
		assertNotNull(GAME_PARAMETER.g_BurgerImage[7]);
		assertEquals(0, GAME_MODE_CONSTANT.GAME_STATE);
		String frame = game.frame();
		assertTrue(frame, frame.contains("drawable/mainmenu"));
		assertTrue(frame, frame.contains("drawable/play"));
		assertTrue(frame, frame.contains("drawable/carreer"));
		assertTrue(frame, frame.contains("drawable/settings"));
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		// Each row is x, y and the expected state. Play, Career and Settings sit at x 100, y 160,
		// 218 and 276. Taps at 100,20 and at 250,160 hit no button and leave the state at 0.
		int[][] presses = {{100, 160, 1}, {100, 218, 2}, {100, 276, 3}, {100, 20, 0}, {250, 160, 0}};
		for (int[] press : presses) {
			GameScreen game = GameScreen.fresh();
			game.tap(press[0], press[1]);
			assertEquals("press at " + press[0] + "," + press[1], press[2], GAME_MODE_CONSTANT.GAME_STATE);
		}
	}
}
