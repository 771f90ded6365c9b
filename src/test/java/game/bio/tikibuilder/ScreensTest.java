/*
 * Tests the Career and Settings screens and how touches are scaled. Career shows figures that stay
 * in static state after the activity is recreated. Settings flips three switches and drags the
 * tilt speed dot. On a 1.5x display, touches given in pixels still hit the 320x480 layout.
 */
package game.bio.tikibuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void careerShowsTheFiguresOfAFinishedOrder() throws Exception {
		GameScreen game = GameScreen.fresh();
		game.pressPlay();
		game.setOrder(0); // Hamburger: one patty
		game.drop(1);
		game.draw(1);

		game = new GameScreen(); // the game started again, its figures kept
		// 100,218 is the Career button. The first frame still draws the main menu together with
		// the career page, and nine more frames finish the entrance and clear g_CarreerTouchMode.
		game.tap(100, 218);
		assertEquals(2, GAME_MODE_CONSTANT.GAME_STATE);
		String slide = game.frame();
		assertTrue(slide, slide.contains("drawable/mainmenu") && slide.contains("drawable/career_user"));
		game.draw(9);
		assertFalse(GAME_PARAMETER.g_CarreerTouchMode);
		String page = game.frame();
		assertFalse(page, page.contains("drawable/mainmenu"));
		assertTrue(page, page.endsWith("(0)Trainee\n$1.03\n0.00mns\n$0.03\n1\n3\n$1.00\n1"));

		game.touch(MotionEvent.ACTION_UP, 95, 437); // a release with no press on Back
		game.touch(MotionEvent.ACTION_DOWN, 95, 300);
		game.touch(MotionEvent.ACTION_UP, 95, 437);
		// Back acts only when both the press and the release fall on it. A release alone, or a
		// press elsewhere followed by a release on Back, leaves Career open.
		assertEquals(2, GAME_MODE_CONSTANT.GAME_STATE);
		game.tap(95, 437);
		assertEquals(0, GAME_MODE_CONSTANT.GAME_STATE);
	}

	@Test
	public void settingsSwitchesAndTiltSensitivity() {
		GameScreen game = GameScreen.fresh();
		game.tap(100, 276);
		assertEquals(3, GAME_MODE_CONSTANT.GAME_STATE);
		game.draw(10);
		assertFalse(GAME_PARAMETER.g_SettingsTouchMode);

		// Tapping the three switches turns tilt on and sound and music off. Turning tilt on sets
		// bTiltMove, which is clear again after ten frames.
		game.tap(230, 245);
		game.tap(230, 295);
		game.tap(230, 345);
		assertTrue(GAME_PARAMETER.g_TiltMode);
		assertFalse(GAME_PARAMETER.g_SoundMode);
		assertFalse(GAME_PARAMETER.g_MusicMode);
		SettingsView settings = ReflectionHelpers.getField(game.view, "mSettingsView");
		assertTrue(ReflectionHelpers.getField(settings, "bTiltMove"));
		game.draw(10);
		assertFalse(ReflectionHelpers.getField(settings, "bTiltMove"));

		// Dragging the dot sets the speed from its x. Dragging to 300 gives 1.0, to 0 gives 0.0,
		// and back to 156 gives 0.5, so the value is clamped at both ends.
		game.touch(MotionEvent.ACTION_DOWN, 156, 205);
		game.touch(MotionEvent.ACTION_MOVE, 300, 205);
		game.draw(1);
		assertEquals(1.0f, GAME_PARAMETER.g_rTiltSpeed, 0.001);
		game.touch(MotionEvent.ACTION_MOVE, 0, 205);
		game.draw(1);
		assertEquals(0.0f, GAME_PARAMETER.g_rTiltSpeed, 0.001);
		game.touch(MotionEvent.ACTION_MOVE, 156, 205);
		game.draw(1);
		assertEquals(0.5f, GAME_PARAMETER.g_rTiltSpeed, 0.001);
		game.touch(MotionEvent.ACTION_UP, 95, 437);
		assertEquals(0, GAME_MODE_CONSTANT.GAME_STATE);
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-hdpi") // 480x720 pixels: layout units are 1.5 pixels
	public void dragsFollowTheFingerOnAHigherDensityScreen() {
		GameScreen game = GameScreen.fresh();
		game.tap(150, 414); // Settings
		game.draw(10);
		game.touch(MotionEvent.ACTION_DOWN, 234, 307); // the dot, at 156,205
		game.touch(MotionEvent.ACTION_MOVE, 270, 307); // to 180
		game.draw(1);
		// 0.5 at x 156 and 0.7 at x 180 means 0.2 of speed per 24 layout units.
		assertEquals(0.7f, GAME_PARAMETER.g_rTiltSpeed, 0.001);
		game.touch(MotionEvent.ACTION_UP, 142, 655); // Back

		game.tap(150, 240); // Play
		game.draw(1);
		game.touch(MotionEvent.ACTION_MOVE, 300, 450); // to 200
		game.draw(1);
		assertEquals(200, game.tower().GetTopX());
	}
}
