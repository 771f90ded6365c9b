package game.bio.tikibuilder;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

/** Test helper: starts the game through TikiBuilder and works its view as a user would. */
final class GameScreen {
	/**
	 * The statics and spawn timers outlive an activity, so only the latest screen's timer is left
	 * running.
	 */
	private static GameScreen last;
	final ActivityController<TikiBuilder> controller;
	final TikiBuilder activity;
	final MenuDraw view;
	final Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);

	/** Starts the game from the defaults of its static state, as a new process would. */
	static GameScreen fresh() {
		GAME_PARAMETER.g_nOrder = 1;
		GAME_PARAMETER.g_PlayMode = 0;
		GAME_PARAMETER.g_StartMode = false;
		GAME_PARAMETER.m_fRestart = false;
		GAME_PARAMETER.g_TiltMode = false;
		GAME_PARAMETER.g_SoundMode = true;
		GAME_PARAMETER.g_MusicMode = true;
		GAME_PARAMETER.g_rTiltSpeed = 0.5f;
		GAME_PARAMETER.g_rTiltX = 0;
		GAME_PARAMETER.g_Burgers = 0;
		GAME_PARAMETER.g_Tips = 0;
		// Every fifth order changes these values, so they are set back to their starting values
		// here.
		COORDINATE.nslideX = 142;
		ReflectionHelpers.setStaticField(PlayView.class, "nStepY", 12);
		ReflectionHelpers.setStaticField(PlayView.class, "nSteptime", 2500);
		return new GameScreen();
	}

	/** Starts the activity again, keeping the static state, and stops the last one's timer. */
	GameScreen() {
		if (last != null) {
			last.play().mTimer.cancel();
		}
		last = this;
		controller = Robolectric.buildActivity(TikiBuilder.class).setup();
		activity = controller.get();
		// setContentView made MenuDraw the only child of the content frame.
		view = (MenuDraw) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	void touch(int action, int x, int y) {
		// Touch coordinates are screen pixels. On the default 320x480 display they equal layout
		// units.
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
		// A new canvas, so the recorded description and text belong to this frame alone.
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		ShadowLegacyCanvas shadow = (ShadowLegacyCanvas) shadowOf(canvas);
		StringBuilder text = new StringBuilder(shadow.getDescription());
		for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
			text.append('\n').append(shadow.getDrawnTextEvent(i).text);
		}
		return text.toString();
	}

	GameView game() {
		return ReflectionHelpers.getField(view, "mGameView");
	}

	PlayView play() {
		return ReflectionHelpers.getField(game(), "mPlayView");
	}

	SkyburgerEngine engine() {
		return ReflectionHelpers.getField(game(), "mburgerEngin");
	}

	BurgerTower tower() {
		return ReflectionHelpers.getField(play(), "mBurgerTower");
	}

	ArrayList<Burger> falling() {
		return ReflectionHelpers.getField(play(), "m_aryBurgerObj");
	}

	/** Presses Play, draws the first frame and waits for the spawn timer's first burger. */
	void pressPlay() throws InterruptedException {
		tap(100, 160);
		draw(1);
		// Waits at most 200 * 10 ms and goes on even if the timer has not fired.
		for (int i = 0; i < 200 && GAME_PARAMETER.g_WorkTime == 0; i++) {
			Thread.sleep(10);
		}
	}

	/** Stops the spawn timer, clears the falling burgers and sets the order to the given recipe. */
	void setOrder(int recipe) {
		// The timer is stopped first, so that no spawned burger can land among the test's drops.
		ReflectionHelpers.callInstanceMethod(play(), "stopDisplayTimer");
		falling().clear();
		// Keeps the current order number and takes the recipe row by index.
		engine().getOrderInfo(GAME_PARAMETER.g_nOrder, recipe, new int[6], "");
		// Copied as GameView does after initalize.
		GAME_PARAMETER.nBurgerNum = engine().m_nKindNum;
	}

	/** Drops a burger of the kind over the tower top and draws until it has landed. */
	void drop(int kind) {
		// Starting 35 to the left of the top's x lands the burger on the top.
		drop(kind, tower().GetTopX() - 35);
	}

	/** Drops a burger of the kind from x and draws until it has landed or fallen off. */
	void drop(int kind, int x) {
		Burger burger = new Burger();
		burger.SetKind(kind);
		burger.SetPosX(x);
		falling().add(burger);
		// At most 45 frames, so a burger that never lands or leaves cannot stall the test.
		for (int i = 0; i < 45 && falling().contains(burger); i++) {
			draw(1);
		}
	}
}
