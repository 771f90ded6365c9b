package game.bio.tikibuilder;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Test helper: starts the game through TikiBuilder and works its view as a user would. */
final class GameScreen {
	final TikiBuilder activity;
	final MenuDraw view;
	final Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);

	GameScreen() {
		activity = Robolectric.buildActivity(TikiBuilder.class).setup().get();
		view = (MenuDraw) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	void touch(int action, int x, int y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void draw(int frames) {
		for (int i = 0; i < frames; i++) {
			view.draw(new Canvas(screen));
		}
	}

	/** Draws one frame and returns what the legacy canvas recorded of it, text included. */
	String frame() {
		Canvas canvas = new Canvas(screen);
		view.draw(canvas);
		ShadowLegacyCanvas shadow = (ShadowLegacyCanvas) shadowOf(canvas);
		StringBuilder text = new StringBuilder(shadow.getDescription());
		for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
			text.append('\n').append(shadow.getDrawnTextEvent(i).text);
		}
		return text.toString();
	}
}
