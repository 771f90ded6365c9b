package game.bio.tikibuilder;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game in Robolectric, applies the touches in -Dtouches ("down:x,y move:x,y up:x,y"),
 * drawing frames after each, and writes the screen to target/screen.png.
 * Run with: mvn -q test -Dtest=Launch -Dtouches="down:100,210 up:100,210"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void run() throws Exception {
		GameScreen game = new GameScreen();
		game.draw(1);
		// An unset property gives a single empty token, which is skipped.
		for (String touch : System.getProperty("touches", "").trim().split("\\s+")) {
			if (touch.isEmpty()) continue;
			String[] part = touch.split("[:,]");
			// Anything other than down or up counts as a move.
			int action = part[0].equals("down") ? MotionEvent.ACTION_DOWN
					: part[0].equals("up") ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			game.touch(action, Integer.parseInt(part[1]), Integer.parseInt(part[2]));
			// 12 frames cover the 10-frame screen entrances the tests wait for.
			game.draw(12);
		}
		// FileOutputStream does not create directories, so target must already exist.
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			game.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
