/*
 * Draws the career statistics screen and handles its back button. carreerDraw runs once per frame:
 * while GAME_PARAMETER.g_CarreerTouchMode is set, it slides the main menu out to the left and the
 * career panel in from the right, advancing rRotate each frame until the slide ends and the flag
 * clears. After that it draws the panel in place. carreerTouchProcess sets
 * GAME_MODE_CONSTANT.GAME_STATE to 0 when a press that began on the back button is released.
 */
package game.bio.tikibuilder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

public class CarreerView extends View {

	/**
	 * One Paint reused for bitmaps and text; the text settings are applied again on every draw.
	 */
	private Paint mPaint ;
	/**
	 * Records whether the current press began inside mBackRect.
	 */
	private boolean bTouchMode ;
	/**
	 * Design-space anchor of the stats column; each row adds a fixed offset to ntop, from 26 to
	 * 176.
	 */
	private int nleft = 180;
	private int ntop = 156;
	/**
	 * Slide progress from 0 to 1, advanced by 0.1 per draw.
	 */
	private float rRotate = 0.0f;
	
	private Rect mBackRect;

	
	/**
	 * loadResource reads GAME_PARAMETER.mBack's size, so that bitmap must be loaded before this
	 * view is built.
	 */
	public CarreerView(Context context) {
		super(context);
		loadResource();		
	
		bTouchMode = false;
	}
	
	
    public void carreerDraw(Canvas canvas){
    	
    	if ( GAME_PARAMETER.g_CarreerTouchMode ) {
    		// Both screens shift by rRotate*320: at 0.3 the menu's left edge sits at -96 and the
    		// career panel's at 224.
    		canvas.drawBitmap(GAME_PARAMETER.mMainmenu, null, COMMON_METHODS.rectScale(0-rRotate*320, 0, 320, 480), mPaint);
    		canvas.drawBitmap(GAME_PARAMETER.mPlay, null, COMMON_METHODS.rectScale(COORDINATE.BUTTON_COMMON_LEFT-rRotate*320, COORDINATE.PLAY_TOP, GAME_PARAMETER.mPlay.getWidth(), GAME_PARAMETER.mPlay.getHeight()), mPaint);
    		canvas.drawBitmap(GAME_PARAMETER.mCarreer, null, COMMON_METHODS.rectScale(COORDINATE.BUTTON_COMMON_LEFT-rRotate*320, COORDINATE.CARREER_TOP, GAME_PARAMETER.mCarreer.getWidth(), GAME_PARAMETER.mCarreer.getHeight()), mPaint);
    		canvas.drawBitmap(GAME_PARAMETER.mSettings, null, COMMON_METHODS.rectScale(COORDINATE.BUTTON_COMMON_LEFT-rRotate*320, COORDINATE.SETTINGS_TOP, GAME_PARAMETER.mSettings.getWidth(), GAME_PARAMETER.mSettings.getHeight()), mPaint);
    
            // draw Carreer Info
            canvas.drawBitmap(GAME_PARAMETER.mCarreer_User, null, COMMON_METHODS.rectScale((1-rRotate)*320, 0, 320, 480), mPaint);
       		canvas.drawBitmap(GAME_PARAMETER.mBack, null, COMMON_METHODS.rectScale((1-rRotate)*320 + COORDINATE.BUTTON_COMMON_LEFT, COORDINATE.BACK_TOP, GAME_PARAMETER.mBack.getWidth(), GAME_PARAMETER.mBack.getHeight()), mPaint);
   		
    		// Primary data drawing
    		mPaint.setStrokeWidth(3);
    		mPaint.setTextAlign(Paint.Align.LEFT);
    		mPaint.setColor(Color.BLACK);
    		mPaint.setFakeBoldText(true);
    		mPaint.setTextSize(18);
    		mPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
    		// Each text X adds (1-rRotate)*320, so the stats move with the sliding panel.
    		canvas.drawText(GAME_PARAMETER.gs_Position, COMMON_METHODS.getScaleX(nleft + (1-rRotate)*320), COMMON_METHODS.getScaleY(ntop), mPaint);
    		canvas.drawText("$"+COMMON_METHODS.floattoString(GAME_PARAMETER.g_Wages), COMMON_METHODS.getScaleX(nleft + (1-rRotate)*320), COMMON_METHODS.getScaleY(ntop+26), mPaint);
    		// The value is divided by 60 before formatting, so 90 shows as "1.50mns".
    		canvas.drawText(COMMON_METHODS.floattoString(GAME_PARAMETER.g_WorkTime/60.0f)+"mns", COMMON_METHODS.getScaleX(nleft + (1-rRotate)*320), COMMON_METHODS.getScaleY(ntop+50), mPaint);
    		canvas.drawText("$"+COMMON_METHODS.floattoString(GAME_PARAMETER.g_PayRate), COMMON_METHODS.getScaleX(nleft + (1-rRotate)*320), COMMON_METHODS.getScaleY(ntop+76), mPaint);
    		canvas.drawText(COMMON_METHODS.inttoString(GAME_PARAMETER.g_Burgers), COMMON_METHODS.getScaleX(nleft + (1-rRotate)*320), COMMON_METHODS.getScaleY(ntop+102), mPaint);
    		canvas.drawText(COMMON_METHODS.inttoString(GAME_PARAMETER.g_AvgTip), COMMON_METHODS.getScaleX(nleft + (1-rRotate)*320), COMMON_METHODS.getScaleY(ntop+127), mPaint);
    		canvas.drawText("$"+COMMON_METHODS.floattoString(GAME_PARAMETER.g_BestBurger), COMMON_METHODS.getScaleX(nleft + (1-rRotate)*320), COMMON_METHODS.getScaleY(ntop+151), mPaint);
    		canvas.drawText(COMMON_METHODS.inttoString(GAME_PARAMETER.g_HighestOrder), COMMON_METHODS.getScaleX(nleft + (1-rRotate)*320), COMMON_METHODS.getScaleY(ntop+176), mPaint);

    		// rRotate움직여주기 
            rRotate += 0.10f;
            // After about ten draws the slide ends; rRotate resets to 0 so the next slide starts
            // from the menu.
            if (rRotate >= 1.0f) {
            	GAME_PARAMETER.g_CarreerTouchMode = false;
            	rRotate = 0;
            }     		    		
    	}
    	else {
    		// With no slide running, the panel and the back button are drawn at their unshifted
    		// positions.
    		canvas.drawBitmap(GAME_PARAMETER.mCarreer_User, null, COMMON_METHODS.rectScale(0, 0, 320, 480), mPaint);
    		canvas.drawBitmap(GAME_PARAMETER.mBack, null, COMMON_METHODS.rectScale(COORDINATE.BUTTON_COMMON_LEFT, COORDINATE.BACK_TOP, GAME_PARAMETER.mBack.getWidth(), GAME_PARAMETER.mBack.getHeight()), mPaint);
   		
    		// Primary data drawing
    		mPaint.setStrokeWidth(3);
    		mPaint.setTextAlign(Paint.Align.LEFT);
    		mPaint.setColor(Color.BLACK);
    		mPaint.setFakeBoldText(true);
    		mPaint.setTextSize(18);
    		mPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
    		canvas.drawText(GAME_PARAMETER.gs_Position, COMMON_METHODS.getScaleX(nleft), COMMON_METHODS.getScaleY(ntop), mPaint);
    		canvas.drawText("$"+COMMON_METHODS.floattoString(GAME_PARAMETER.g_Wages), COMMON_METHODS.getScaleX(nleft), COMMON_METHODS.getScaleY(ntop+26), mPaint);
    		canvas.drawText(COMMON_METHODS.floattoString(GAME_PARAMETER.g_WorkTime/60.0f)+"mns", COMMON_METHODS.getScaleX(nleft), COMMON_METHODS.getScaleY(ntop+50), mPaint);
    		canvas.drawText("$"+COMMON_METHODS.floattoString(GAME_PARAMETER.g_PayRate), COMMON_METHODS.getScaleX(nleft), COMMON_METHODS.getScaleY(ntop+76), mPaint);
    		canvas.drawText(COMMON_METHODS.inttoString(GAME_PARAMETER.g_Burgers), COMMON_METHODS.getScaleX(nleft), COMMON_METHODS.getScaleY(ntop+102), mPaint);
    		canvas.drawText(COMMON_METHODS.inttoString(GAME_PARAMETER.g_AvgTip), COMMON_METHODS.getScaleX(nleft), COMMON_METHODS.getScaleY(ntop+127), mPaint);
    		canvas.drawText("$"+COMMON_METHODS.floattoString(GAME_PARAMETER.g_BestBurger), COMMON_METHODS.getScaleX(nleft), COMMON_METHODS.getScaleY(ntop+151), mPaint);
    		canvas.drawText(COMMON_METHODS.inttoString(GAME_PARAMETER.g_HighestOrder), COMMON_METHODS.getScaleX(nleft), COMMON_METHODS.getScaleY(ntop+176), mPaint);    		
    	}

    }	
	private void loadResource() {

        // BACK button hit area
        mBackRect = new Rect();
        // Copied with set because rectScale returns a shared Rect that later calls overwrite. The
        // scale is read only here, so a later scale change doesn't move the hit area.
        mBackRect.set(COMMON_METHODS.rectScale(COORDINATE.BUTTON_COMMON_LEFT, COORDINATE.BACK_TOP, GAME_PARAMETER.mBack.getWidth(), GAME_PARAMETER.mBack.getHeight()));
        
        mPaint = new Paint();
		mPaint.setFilterBitmap(true);
		mPaint.setAntiAlias(true);		
	}	

	public void carreerTouchProcess(MotionEvent event) {
		int px = (int) event.getX();
		int py = (int) event.getY();
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The press is judged by where it starts; the release position isn't checked.
			bTouchMode = mBackRect.contains(px, py);
			break ;
		case MotionEvent.ACTION_UP:
			// Acts only when the press began on the back button, then clears the flag so a later
			// release does nothing.
			if ( bTouchMode ) {						
				GAME_MODE_CONSTANT.GAME_STATE = 0;
				bTouchMode = false;
			}
			break ;
		}
	}
}
