/*
 * Runs a single view that switches between a main menu and three sub-screens, chosen by the shared
 * static GAME_MODE_CONSTANT.GAME_STATE. The constructor loads every bitmap into shared
 * GAME_PARAMETER fields, builds the button hit rectangles, creates the three sub-views and resets
 * the state to the menu. onDraw draws the menu or hands the canvas to the active sub-view, and
 * onTouch sends each event either to the menu hit test or to that sub-view. A tap on a menu button
 * changes the state and sets a touch-mode flag, so the next draw and touch go to the new screen.
 */
package game.bio.tikibuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Serves as its own touch listener, so onTouch only receives events once this instance is
 * registered with setOnTouchListener.
 */
public class MenuDraw extends View implements View.OnTouchListener{

	private Paint mpaint;
	
	/**
	 * Hit areas for the three menu buttons, in the same scaled coordinates as the drawn images;
	 * they are set once in loadResource.
	 */
	private Rect PlayRect;
	private Rect CarreerRect;
	private Rect SettingsRect;
	
	/**
	 * These sub-views take over drawing and touch handling while GAME_STATE is 1, 2 or 3.
	 */
	private GameView mGameView;
	private CarreerView mCarreerView;
	private SettingsView mSettingsView;
	

	public MenuDraw(Context context) {
		super(context);

		// Runs first, so the shared bitmaps, the hit rectangles and the paint exist before any
		// draw or touch.
		loadResource(context);
		
		// Each sub-view is created once per MenuDraw and reused every time the state switches back
		// to it.
		if (mGameView == null)
		{
			mGameView = new GameView(context);
		}
		
		if (mCarreerView == null)
		{
			mCarreerView = new CarreerView(context);
		}
		
		if (mSettingsView == null){
			mSettingsView = new SettingsView(context);
		}

		// 0 = main menu, 1 = game, 2 = career, 3 = settings
		GAME_MODE_CONSTANT.GAME_STATE = 0;
	}

	protected void onDraw(Canvas canvas) {

		if (GAME_MODE_CONSTANT.GAME_STATE == 0) {
			// The background is scaled from a 320 by 480 box at the origin through rectScale, the
			// same helper the buttons use.
			canvas.drawBitmap(GAME_PARAMETER.mMainmenu, null, COMMON_METHODS.rectScale(
							0,
							0,
							320,
							480), mpaint);
			// Each button's drawn size comes from its bitmap's own width and height, so replacing
			// an image changes its hit area as well.
			canvas.drawBitmap(GAME_PARAMETER.mPlay, null, COMMON_METHODS.rectScale(
							COORDINATE.BUTTON_COMMON_LEFT,
							COORDINATE.PLAY_TOP,
							GAME_PARAMETER.mPlay.getWidth(),
							GAME_PARAMETER.mPlay.getHeight()), mpaint);
			canvas.drawBitmap(GAME_PARAMETER.mCarreer, null, COMMON_METHODS.rectScale(
							COORDINATE.BUTTON_COMMON_LEFT,
							COORDINATE.CARREER_TOP,
							GAME_PARAMETER.mCarreer.getWidth(),
							GAME_PARAMETER.mCarreer.getHeight()), mpaint);
			canvas.drawBitmap(GAME_PARAMETER.mSettings, null, COMMON_METHODS.rectScale(
							COORDINATE.BUTTON_COMMON_LEFT,
							COORDINATE.SETTINGS_TOP,
							GAME_PARAMETER.mSettings.getWidth(),
							GAME_PARAMETER.mSettings.getHeight()), mpaint);
		}

		// An unknown GAME_STATE draws nothing, but the view still keeps redrawing.
		if (GAME_MODE_CONSTANT.GAME_STATE == 1) {
			mGameView.gameDraw(canvas);// call gameView's gamedraw function
		}

		if (GAME_MODE_CONSTANT.GAME_STATE == 2){
			mCarreerView.carreerDraw(canvas);
		}
		
		if (GAME_MODE_CONSTANT.GAME_STATE == 3){
			mSettingsView.settingsDraw(canvas);
		}

		// Calling invalidate inside onDraw schedules the next frame, so the view redraws
		// continuously and picks up state changes without waiting for a touch.
		invalidate();
		super.onDraw(canvas);
	}

	public void loadResource(Context context) {
		// load images from resources
		GAME_PARAMETER.mMainmenu = BitmapFactory.decodeResource(context.getResources(), R.drawable.mainmenu);
		GAME_PARAMETER.mPlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.play);
		GAME_PARAMETER.mCarreer = BitmapFactory.decodeResource(context.getResources(), R.drawable.carreer);
		GAME_PARAMETER.mSettings = BitmapFactory.decodeResource(context.getResources(), R.drawable.settings);
		
		GAME_PARAMETER.mCarreer_User = BitmapFactory.decodeResource(this.getResources(), R.drawable.career_user);
		GAME_PARAMETER.mBack = BitmapFactory.decodeResource(this.getResources(), R.drawable.back);
		GAME_PARAMETER.mSettingsBack = BitmapFactory.decodeResource(this.getResources(), R.drawable.settings_back);
		GAME_PARAMETER.mOnOff = BitmapFactory.decodeResource(this.getResources(), R.drawable.onoff);
		GAME_PARAMETER.mdot = BitmapFactory.decodeResource(this.getResources(), R.drawable.dot);
		
		// mOn and mOff are 90-pixel-wide, full-height crops of the onoff sheet starting at x 0 and
		// x 68; createBitmap throws if the sheet is narrower than 158 pixels (68 + 90).
		GAME_PARAMETER.mOn = Bitmap.createBitmap(GAME_PARAMETER.mOnOff, 0, 0, 90,
				GAME_PARAMETER.mOnOff.getHeight());
		GAME_PARAMETER.mOff = Bitmap.createBitmap(GAME_PARAMETER.mOnOff, 68, 0, 90,
				GAME_PARAMETER.mOnOff.getHeight());
		
		
		// This fills slots 0 to 7, so g_BurgerImage must already hold at least eight elements or
		// the assignment throws.
		GAME_PARAMETER.g_BurgerImage[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.burger_board);
		GAME_PARAMETER.g_BurgerImage[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.burger_patty);
		GAME_PARAMETER.g_BurgerImage[2] = BitmapFactory.decodeResource(this.getResources(), R.drawable.burger_cheess);
		GAME_PARAMETER.g_BurgerImage[3] = BitmapFactory.decodeResource(this.getResources(), R.drawable.burger_lettuce);
		GAME_PARAMETER.g_BurgerImage[4] = BitmapFactory.decodeResource(this.getResources(), R.drawable.burger_pickle);
		GAME_PARAMETER.g_BurgerImage[5] = BitmapFactory.decodeResource(this.getResources(), R.drawable.burger_onion);
		GAME_PARAMETER.g_BurgerImage[6] = BitmapFactory.decodeResource(this.getResources(), R.drawable.burger_tomato);
		GAME_PARAMETER.g_BurgerImage[7] = BitmapFactory.decodeResource(this.getResources(), R.drawable.burger_finish);
		
		// The hit rectangles go through the same rectScale call and the same COORDINATE origins as
		// the buttons drawn in onDraw, so taps line up with the images.
		PlayRect = new Rect();
		PlayRect.set(COMMON_METHODS.rectScale(COORDINATE.BUTTON_COMMON_LEFT,
				COORDINATE.PLAY_TOP,
				GAME_PARAMETER.mPlay.getWidth(),
				GAME_PARAMETER.mPlay.getHeight()));
		CarreerRect = new Rect();
		CarreerRect.set(COMMON_METHODS.rectScale(COORDINATE.BUTTON_COMMON_LEFT,
				COORDINATE.CARREER_TOP,
				GAME_PARAMETER.mCarreer.getWidth(),
				GAME_PARAMETER.mCarreer.getHeight()));
		SettingsRect = new Rect();
		SettingsRect.set(COMMON_METHODS.rectScale(COORDINATE.BUTTON_COMMON_LEFT,
				COORDINATE.SETTINGS_TOP,
				GAME_PARAMETER.mSettings.getWidth(),
				GAME_PARAMETER.mSettings.getHeight()));
		
		// Filtering and antialiasing smooth the bitmaps when rectScale stretches them away from
		// their native size.
		mpaint = new Paint();
		mpaint.setFilterBitmap(true);
		mpaint.setAntiAlias(true);
	}
	
	/**
	 * Only ACTION_DOWN runs a hit test, so a button fires on press rather than on release;
	 * returning true keeps the rest of the gesture coming here.
	 */
	private boolean menuTouchProcess(MotionEvent event) {
		int x, y;

		x = (int) event.getX();
		y = (int) event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			isSelectedBtn(x, y);
			break;
		case MotionEvent.ACTION_UP:
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		}

		return true;
	}
	
	/**
	 * The tests run in the order Play, Career, Settings and the first rectangle containing the
	 * point wins; a point in none of them leaves the state at 0.
	 */
	private void isSelectedBtn(int x, int y){
		if (PlayRect.contains(x, y)){
			GAME_MODE_CONSTANT.GAME_STATE = 1;
			GAME_PARAMETER.g_PlayTouchMode = true;
		}
		else if (CarreerRect.contains(x, y)){
			GAME_MODE_CONSTANT.GAME_STATE = 2;
			GAME_PARAMETER.g_CarreerTouchMode = true;
		}
		else if (SettingsRect.contains(x, y)){
			GAME_MODE_CONSTANT.GAME_STATE = 3;
			GAME_PARAMETER.g_SettingsTouchMode = true;
		}
	}

	/**
	 * Menu touches skip the extra invalidate and rely on onDraw's continuous redraw, while
	 * sub-screen touches request one. Returning true consumes every event.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (GAME_MODE_CONSTANT.GAME_STATE == 0) {
			menuTouchProcess(event);
		} else {
			if (GAME_MODE_CONSTANT.GAME_STATE == 1) {
				mGameView.playTouchProcess(event);
			}else if (GAME_MODE_CONSTANT.GAME_STATE == 2){
				mCarreerView.carreerTouchProcess(event);
			}else if(GAME_MODE_CONSTANT.GAME_STATE == 3){
				mSettingsView.settingsTouchProcess(event);
			}

			invalidate();
		}
		return true;
	}
}
