package game.bio.tikibuilder;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game screen: one PlayView drawing the rounds of one SkyburgerEngine's orders.
 */
public class GameView extends View {

	private PlayView mPlayView;
	private SkyburgerEngine mburgerEngin;

	public GameView(Context context) {
		super(context);
		mPlayView = new PlayView(context);
		mburgerEngin = new SkyburgerEngine();
	}

	/**
	 * Runs every frame. Order setup happens only on the frame that sees one of the two flags
	 * below.
	 */
	public void gameDraw(Canvas canvas) {
		// A round is set up when Play was just pressed on the menu or PlayView asked for one.
		if (GAME_PARAMETER.g_PlayTouchMode || GAME_PARAMETER.g_PlayMode == 0) {
			if (GAME_PARAMETER.m_fRestart) {
				// After a failed order the same order starts again from its full counts.
				mburgerEngin.initalize();
				// initalize does not set nBurgerNum, so it is copied here. BurgerMake sets it
				// itself.
				GAME_PARAMETER.nBurgerNum = mburgerEngin.m_nKindNum;
				GAME_PARAMETER.m_fRestart = false;
			} else {
				mburgerEngin.BurgerMake();
			}
			// Both flags are cleared so that the next frame does not make another order.
			GAME_PARAMETER.g_PlayMode = 1;
			GAME_PARAMETER.g_StartMode = true;
			GAME_PARAMETER.g_PlayTouchMode = false;
		}
		mPlayView.playDraw(canvas, mburgerEngin);
	}

	public void playTouchProcess(MotionEvent event) {
		// While play is paused, a press resumes it.
		if (!GAME_PARAMETER.g_StartMode && event.getAction() == MotionEvent.ACTION_DOWN) {
			GAME_PARAMETER.g_StartMode = true;
		} else {
			mPlayView.playTouchProcess(event);
		}
	}
}
