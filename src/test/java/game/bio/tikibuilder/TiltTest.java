/*
 * Follows the tilt path from the sensor to the tower. The activity registers for the accelerometer
 * on resume, a reading reaches g_rTiltX, and frames drawn with tilt mode on move the tower. The
 * test then checks that pausing unregisters the listener.
 */
package game.bio.tikibuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class TiltTest {

	@Test
	public void tiltToTheRightMovesTheTowerRight() throws Exception {
		GameScreen game = GameScreen.fresh();
		SensorManager sensors = (SensorManager) game.activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		// The accelerometer is added after onCreate, so a pause and a resume are needed to
		// register the listener with it.
		game.controller.pause().resume();
		assertTrue(shadowOf(sensors).hasListener(game.activity, accelerometer));

		GAME_PARAMETER.g_TiltMode = true;
		game.pressPlay();
		game.setOrder(0);
		// After an x reading of -5, the top reads 160 after one frame at speed 0.5 and 180 after
		// one frame at speed 1.0. With tilt mode off, the next frame leaves it at 180.
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {-5, 0, 8}).build());
		game.draw(1);
		assertEquals(160, game.tower().GetTopX());
		GAME_PARAMETER.g_rTiltSpeed = 1.0f;
		game.draw(1);
		assertEquals(180, game.tower().GetTopX());
		GAME_PARAMETER.g_TiltMode = false;
		game.draw(1);
		assertEquals(180, game.tower().GetTopX());

		// onPause removes the listener from every sensor.
		game.controller.pause();
		assertFalse(shadowOf(sensors).hasListener(game.activity));
	}
}
