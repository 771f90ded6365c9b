/*
 * Sets up the game when the activity starts. It works out the scale from the 320x480 layout to the
 * real display, installs a MenuDraw view that takes its own touches, and copies the
 * accelerometer's x reading into GAME_PARAMETER.g_rTiltX. The listener is registered in onResume
 * and removed in onPause, so the two calls come in pairs.
 */
package game.bio.tikibuilder;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class TikiBuilder extends Activity implements SensorEventListener {

	private MenuDraw mMenuDraw;
	private SensorManager mSensorManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The game is laid out on 320x480 and scaled to the display.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// On a 480x720 display this gives 1.5 on both axes. ScreensTest uses that to map finger
		// pixels back to layout units.
		GAME_PARAMETER.g_ScaleX = dm.widthPixels / 320.0f;
		GAME_PARAMETER.g_ScaleY = dm.heightPixels / 480.0f;
		
		mMenuDraw = new MenuDraw(this);
		// MenuDraw listens to itself, so every touch on the content view reaches it.
		mMenuDraw.setOnTouchListener(mMenuDraw);
		setContentView(mMenuDraw);
		
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The tilt is read only while the game is in front.
		mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mSensorManager.unregisterListener(this);
	}

	public void onSensorChanged(SensorEvent event) {
		// values[0] is the x-axis acceleration. TiltTest sends -5 here for a tilt to the right.
		GAME_PARAMETER.g_rTiltX = event.values[0];
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
