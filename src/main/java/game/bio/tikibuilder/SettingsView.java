/*
 * Draws the settings screen and handles its touches: three on/off toggles, a tilt-sensitivity
 * slider and a back button, all positioned through rectScale and the COMMON_METHODS scale helpers.
 * While g_SettingsTouchMode is set, settingsDraw plays an entry transition that pushes the main
 * menu up and slides the settings page in from below. After that it draws the static page and
 * animates whichever toggle was just flipped. settingsTouchProcess flips the shared GAME_PARAMETER
 * flags on touch-down and marks which toggle should animate. It also drags the dot by writing
 * COORDINATE.nslideX and sets GAME_MODE_CONSTANT.GAME_STATE to 0 on release over Back. Every
 * animation advances only inside settingsDraw, so drawing must keep being called for them to
 * finish.
 */
package game.bio.tikibuilder;

import static game.bio.tikibuilder.COMMON_METHODS.rectScale;
import static game.bio.tikibuilder.COORDINATE.BACK_TOP;
import static game.bio.tikibuilder.COORDINATE.BUTTON_COMMON_LEFT;
import static game.bio.tikibuilder.COORDINATE.CARREER_TOP;
import static game.bio.tikibuilder.COORDINATE.ONOFF_BUTTON_COMMON_LEFT;
import static game.bio.tikibuilder.COORDINATE.ONOFF_BUTTON_COMMON_TOP;
import static game.bio.tikibuilder.COORDINATE.ONOFF_BUTTON_HEIGHT;
import static game.bio.tikibuilder.COORDINATE.ONOFF_BUTTON_WIDTH;
import static game.bio.tikibuilder.COORDINATE.PLAY_TOP;
import static game.bio.tikibuilder.COORDINATE.SETTINGS_TOP;
import static game.bio.tikibuilder.COORDINATE.nslideX;
import static game.bio.tikibuilder.COORDINATE.nslideY;
import static game.bio.tikibuilder.GAME_PARAMETER.g_MusicMode;
import static game.bio.tikibuilder.GAME_PARAMETER.g_SettingsTouchMode;
import static game.bio.tikibuilder.GAME_PARAMETER.g_SoundMode;
import static game.bio.tikibuilder.GAME_PARAMETER.g_TiltMode;
import static game.bio.tikibuilder.GAME_PARAMETER.g_rTiltSpeed;
import static game.bio.tikibuilder.GAME_PARAMETER.mBack;
import static game.bio.tikibuilder.GAME_PARAMETER.mCarreer;
import static game.bio.tikibuilder.GAME_PARAMETER.mMainmenu;
import static game.bio.tikibuilder.GAME_PARAMETER.mOff;
import static game.bio.tikibuilder.GAME_PARAMETER.mOn;
import static game.bio.tikibuilder.GAME_PARAMETER.mPlay;
import static game.bio.tikibuilder.GAME_PARAMETER.mSettings;
import static game.bio.tikibuilder.GAME_PARAMETER.mSettingsBack;
import static game.bio.tikibuilder.GAME_PARAMETER.mdot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

public class SettingsView extends View {

	private Paint mPaint;									//Bitmap 그리기모드 지정
	private Rect mBackRect, mTiltRect, mSoundRect, mMusicRect,mslideRect;
	private Bitmap mTiltLeft, mTiltRight, mSoundLeft, mSoundRight, mMusicLeft, mMusicRight; // 각 OnOff 스틱의 이동애니메이션

	/**
	 * x of the row labels; the label baselines sit at ntop plus 0, 35, 80, 130 and 180.
	 */
	private int nleft = 55;									//각 모드제목 Text 좌표
	private int ntop = 175;
	/**
	 * Ends of the slider line at height nslidetop; settingsTouchProcess also clamps the dot
	 * against these same ends.
	 */
	private int nslideleft = 87;							//Splide 좌표
	private int nslidetop = 205;
	private int nslideright = 225;
	/**
	 * Set on touch-down over a toggle and cleared by settingsDraw once its slide animation reaches
	 * 1.0.
	 */
	private boolean bTiltMove = false;						//OnOff 스틱의 이동애니메이션을 on하기위한 변수
	private boolean bSoundMove = false;
	private boolean bMusicMove = false;
	/**
	 * True only between a touch-down on the dot and the next touch-up; while true, ACTION_MOVE
	 * repositions the dot.
	 */
	private boolean bslideMove = false;						//Splide를 이동하기위한 변수
	/**
	 * One progress value from 0 up to 1 in steps of 0.1, shared by the entry transition and all
	 * three toggle animations; each of them resets it to 0 when it finishes.
	 */
	private float rSettingRate = 0.0f;						//모듬페이지 등장 에니메이션의 증분변수


/**
 * Resources are built at construction, so mSettingsBack, mBack and mdot in GAME_PARAMETER must
 * already hold bitmaps; a null one makes loadResources throw.
 */
public SettingsView(Context context) {
		super(context);
		loadResources();
	}
//***********************************************************************************************
	//설정모드 그리기
//***********************************************************************************************
public void settingsDraw(Canvas canvas){	
	// Entry transition: the old menu moves up by 480*rSettingRate while the settings page comes up
	// from 480*(1-rSettingRate). At rSettingRate 0.3 the menu top is at -144 and the settings
	// background top is at 336, so the two meet edge to edge.
	if(g_SettingsTouchMode){//모드페인지 등장 애니매이션 함수,
		canvas.drawBitmap(mMainmenu, null,
				rectScale(0.0f, -480.0f*rSettingRate, 320.0f,480.0f), mPaint);
		canvas.drawBitmap(mPlay, null, rectScale(BUTTON_COMMON_LEFT, PLAY_TOP-480.0f*rSettingRate,mPlay.getWidth(), mPlay.getHeight()), mPaint);
		canvas.drawBitmap(mCarreer, null, rectScale(BUTTON_COMMON_LEFT, CARREER_TOP-480.0f*rSettingRate,mCarreer.getWidth(), mCarreer.getHeight()), mPaint);
		canvas.drawBitmap(mSettings, null, rectScale(BUTTON_COMMON_LEFT, SETTINGS_TOP-480.0f*rSettingRate,mSettings.getWidth(), mSettings.getHeight()), mPaint);
		canvas.drawBitmap(mSettingsBack, null,
				rectScale(0.0f ,480.0f*(1.0f-rSettingRate),320.0f, 480.0f), mPaint);
		canvas.drawBitmap(mBack, null, rectScale(BUTTON_COMMON_LEFT, BACK_TOP+480.0f*(1.0f-rSettingRate),mBack.getWidth(), mBack.getHeight()), mPaint);
		
		// During the transition the toggles only ride up with the page, showing the current state
		// without sliding.
		if (g_TiltMode) {
			canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, ONOFF_BUTTON_COMMON_TOP+480.0f*(1.0f-rSettingRate), ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
					mPaint);
		} else {
			canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, ONOFF_BUTTON_COMMON_TOP+480.0f*(1.0f-rSettingRate), ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
					mPaint);
		}

		if (g_SoundMode) {
			canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, 285.0f+480.0f*(1.0f-rSettingRate), ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
					mPaint);
		} else {
			canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, 285.0f+480.0f*(1.0f-rSettingRate), ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
					mPaint);
		}

		if (g_MusicMode) {
			canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, 335.0f+480.0f*(1.0f-rSettingRate), ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
					mPaint);
		} else {
			canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, 335.0f+480.0f*(1.0f-rSettingRate), ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
					mPaint);
		}

		mPaint.setStrokeWidth(3.0f);
		
		mPaint.setTextAlign(Paint.Align.LEFT);
		mPaint.setColor(Color.WHITE);

		mPaint.setFakeBoldText(true);
		mPaint.setTextSize(20.0f);
		mPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
		// Same labels as the static page, shifted down by the same slide-in offset.
		canvas.drawText("Tilt  Sensitivity", COMMON_METHODS.getScaleX(95.0f), COMMON_METHODS.getScaleY(ntop+480.0f*(1.0f-rSettingRate)),
				mPaint);// 틸트감도

		canvas.drawText("Tilt Controls", COMMON_METHODS.getScaleX(nleft),
				COMMON_METHODS.getScaleY(ntop + 80+480.0f*(1.0f-rSettingRate)), mPaint);// 틸트 모드

		canvas.drawText("Sound FX", COMMON_METHODS.getScaleX(nleft),
				COMMON_METHODS.getScaleY(ntop + 130+480.0f*(1.0f-rSettingRate)), mPaint);
		canvas.drawText("Music", COMMON_METHODS.getScaleX(nleft),
				COMMON_METHODS.getScaleY(ntop + 180+480.0f*(1.0f-rSettingRate)), mPaint);

		mPaint.setFakeBoldText(false);
		mPaint.setTextSize(18.0f);
		canvas.drawText("less", COMMON_METHODS.getScaleX(nleft - 5),
				COMMON_METHODS.getScaleY(ntop + 35+480.0f*(1.0f-rSettingRate)), mPaint);// 최소 틸트감도
		canvas.drawText("more", COMMON_METHODS.getScaleX(230.0f),
				COMMON_METHODS.getScaleY(ntop + 35+480.0f*(1.0f-rSettingRate)), mPaint);// 최대 틸트감도

		mPaint.setColor(Color.BLUE);

		canvas.drawLine(COMMON_METHODS.getScaleX(nslideleft),
				COMMON_METHODS.getScaleY(nslidetop+480.0f*(1.0f-rSettingRate)),
				COMMON_METHODS.getScaleX(nslideright),
				COMMON_METHODS.getScaleY(nslidetop+480.0f*(1.0f-rSettingRate)), mPaint); // 틸트슬라이드바 라인그리기

		// The dot is drawn with the offset, but its hit rectangle below is not.
		canvas.drawBitmap(mdot, null, rectScale(
				nslideX, nslideY+480.0f*(1.0f-rSettingRate), mdot.getWidth(), mdot.getHeight()), mPaint);// 슬라이드의 정점
		// The hit area goes to the dot's resting spot, so a touch during the transition grabs it
		// where it will end up; this also replaces the 5-unit padding loadResources gave
		// mslideRect.
		mslideRect.set(rectScale(nslideX, nslideY,mdot.getWidth(), mdot.getHeight()));
		// About ten draw calls finish the transition; resetting to 0 lets a later toggle animation
		// start from the beginning.
		rSettingRate+=0.100f;
		if(rSettingRate>=1.0f){
			g_SettingsTouchMode = false;
			rSettingRate = 0.0f;
		}
	}else{
		
		// Static page, drawn once the transition flag is cleared.
		canvas.drawBitmap(mSettingsBack, null, rectScale(0.0f, 0.0f, 320.0f, 480.0f),
				mPaint);// 옵션화면
		canvas.drawBitmap(mBack, null, rectScale(BUTTON_COMMON_LEFT, BACK_TOP,
				mBack.getWidth(), mBack.getHeight()), mPaint);
		
		if (g_TiltMode) {
			// g_TiltMode was already flipped on touch-down, so this branch means it was just
			// switched on. mOn slides from 68 units left of its slot into place while mOff slides
			// out to the right; at rSettingRate 0.5 each is 34 units off.
			if(bTiltMove){
				canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT-68.0f*(1.0f-rSettingRate), ONOFF_BUTTON_COMMON_TOP, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT+68.0f*(rSettingRate), ONOFF_BUTTON_COMMON_TOP, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				// These patches are crops of the settings background from the same coordinates,
				// drawn after the buttons. They repaint the areas beside the slot so the parts
				// sliding out are hidden.
				canvas.drawBitmap(mTiltLeft, null, rectScale(132.0f, 235.0f, 70, 50),
						mPaint);
				canvas.drawBitmap(mTiltRight, null, rectScale(270.0f, 235.0f, 50, 50),
						mPaint);
				// The shared counter gets one step here for each toggle animating in this frame.
				rSettingRate+=0.100f;				
				if(rSettingRate>=1.0f){
					bTiltMove = false;
					rSettingRate = 0.0f;
				}
			}else{
				canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, ONOFF_BUTTON_COMMON_TOP, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);// on버튼
			}		
		} else {
			// Just switched off, the reverse: mOn leaves to the left while mOff comes in from 68
			// units right of its slot.
			if(bTiltMove){
				canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT-68.0f*rSettingRate, ONOFF_BUTTON_COMMON_TOP, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT+68.0f*(1.0f-rSettingRate), ONOFF_BUTTON_COMMON_TOP, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mTiltLeft, null, rectScale(132.0f, 235.0f, 70, 50),
						mPaint);
				canvas.drawBitmap(mTiltRight, null, rectScale(270.0f, 235.0f, 50, 50),
						mPaint);
				rSettingRate+=0.100f;				
				if(rSettingRate>=1.0f){
					bTiltMove = false;
					rSettingRate = 0.0f;
				}
			}else{
				canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, ONOFF_BUTTON_COMMON_TOP, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);// off버튼
			}
		}

		// Sound row, same scheme as tilt at fixed height 285, masked by its own background
		// patches.
		if (g_SoundMode) {
			if(bSoundMove){
				canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT-68.0f*(1.0f-rSettingRate), 285.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT+68.0f*(rSettingRate), 285.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mSoundLeft, null, rectScale(132.0f, 285.0f, 70, 50),
						mPaint);
				canvas.drawBitmap(mSoundRight, null, rectScale(270.0f, 285.0f, 50, 50),
						mPaint);
				rSettingRate+=0.100f;				
				if(rSettingRate>=1.0f){
					bSoundMove = false;
					rSettingRate = 0.0f;
				}
			}else{
				canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, 285.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);// on버튼
			}	
		} else {
			if(bSoundMove){
				canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT-68.0f*rSettingRate, 285.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT+68.0f*(1.0f-rSettingRate), 285.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mSoundLeft, null, rectScale(132.0f, 285.0f, 70, 50),
						mPaint);
				canvas.drawBitmap(mSoundRight, null, rectScale(270.0f, 285.0f, 50, 50),
						mPaint);
				rSettingRate+=0.100f;				
				if(rSettingRate>=1.0f){
					bSoundMove = false;
					rSettingRate = 0.0f;
				}
			}else{
				canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, 285.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);// off버튼
			}	
		}

		// Music row, same scheme at height 335.
		if (g_MusicMode) {
			if(bMusicMove){
				canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT-68.0f*(1.0f-rSettingRate), 335.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT+68.0f*(rSettingRate), 335.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mMusicLeft, null, rectScale(132.0f, 335.0f, 70, 50),
						mPaint);
				canvas.drawBitmap(mMusicRight, null, rectScale(270.0f, 335.0f, 50, 50),
						mPaint);
				rSettingRate+=0.100f;				
				if(rSettingRate>=1.0f){
					bMusicMove = false;
					rSettingRate = 0.0f;
				}
			}else{
				canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, 335.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);// on버튼
			}
		} else {
			if(bMusicMove){
				canvas.drawBitmap(mOn, null, rectScale(ONOFF_BUTTON_COMMON_LEFT-68.0f*rSettingRate, 335.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT+68.0f*(1.0f-rSettingRate), 335.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);
				canvas.drawBitmap(mMusicLeft, null, rectScale(132.0f, 335.0f, 70, 50),
						mPaint);
				canvas.drawBitmap(mMusicRight, null, rectScale(270.0f, 335.0f, 50, 50),
						mPaint);
				rSettingRate+=0.100f;				
				if(rSettingRate>=1.0f){
					bMusicMove = false;
					rSettingRate = 0.0f;
				}
			}else{
				canvas.drawBitmap(mOff, null, rectScale(ONOFF_BUTTON_COMMON_LEFT, 335.0f, ONOFF_BUTTON_WIDTH, ONOFF_BUTTON_HEIGHT),
						mPaint);// off버튼
			}	
		}
		

		// Paint state carries over between frames; the line colour below leaves it blue, so
		// colour, boldness, size and face must be set again before the labels.
		mPaint.setStrokeWidth(3.0f);
		
		mPaint.setTextAlign(Paint.Align.LEFT);
		mPaint.setColor(Color.WHITE);

		mPaint.setFakeBoldText(true);
		mPaint.setTextSize(20.0f);
		mPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
		canvas.drawText("Tilt  Sensitivity", COMMON_METHODS.getScaleX(95.0f), COMMON_METHODS.getScaleY(ntop),
				mPaint);// 틸트감도

		canvas.drawText("Tilt Controls", COMMON_METHODS.getScaleX(nleft),
				COMMON_METHODS.getScaleY(ntop + 80), mPaint);// 틸트 모드

		canvas.drawText("Sound FX", COMMON_METHODS.getScaleX(nleft),
				COMMON_METHODS.getScaleY(ntop + 130), mPaint);
		canvas.drawText("Music", COMMON_METHODS.getScaleX(nleft),
				COMMON_METHODS.getScaleY(ntop + 180), mPaint);

		mPaint.setFakeBoldText(false);
		mPaint.setTextSize(18.0f);
		canvas.drawText("less", COMMON_METHODS.getScaleX(nleft - 5),
				COMMON_METHODS.getScaleY(ntop + 35), mPaint);// 최소 틸트감도
		canvas.drawText("more", COMMON_METHODS.getScaleX(230.0f),
				COMMON_METHODS.getScaleY(ntop + 35), mPaint);// 최대 틸트감도

		// Blue lasts until the next frame's label setup sets white again.
		mPaint.setColor(Color.BLUE);

		canvas.drawLine(COMMON_METHODS.getScaleX(nslideleft),
				COMMON_METHODS.getScaleY(nslidetop),
				COMMON_METHODS.getScaleX(nslideright),
				COMMON_METHODS.getScaleY(nslidetop), mPaint); // 틸트슬라이드바 라인그리기

		canvas.drawBitmap(mdot, null, rectScale(
				nslideX, nslideY, mdot.getWidth(), mdot.getHeight()), mPaint);// 슬라이드의 정점
		// Rebuilt every frame so the hit area follows the dot after each drag.
		mslideRect.set(rectScale(nslideX, nslideY,mdot.getWidth(), mdot.getHeight()));
	}
	// Runs after both branches, so g_rTiltSpeed tracks the dot's position on every draw, not only
	// on touch.
	setTiltSpeed();	
}
//***********************************************************************************************
	//Tilt 슬라이드의 위치에 따라서 Tilt감도를 결정한다.
//***********************************************************************************************
	private void setTiltSpeed() {
		// 최소 틸트감도를 0으로 한다.
		//최대 틸트감도를 1로 한다면 0.5가 평균틸트감도로 된다.
		//슬라이드 가 0.5지점에 있을때 양쪽으로 슬라이드가 움직일수 있는 거리를 구한다.
		//슬라이드의 위치가 슬라이드바의 양쪽으로 최대움직일수있는 거리중의 차지하는 비률을 구한다.
		//구해진 비률을 0.5요소에 대하여 증가시킨다.
		int ndiff = ((nslideright - mdot.getWidth() + 5) - (nslideleft - 5)) / 2;
		// ndiff is half the dot's travel, between the clamp limits set in settingsTouchProcess
		// (nslideleft-5 and nslideright-width+5), using integer division. If the dot were 20 wide,
		// travel would be 128 and ndiff 64. Then nslideX 142 gives 0.5, and the left limit 82
		// gives 0.5-60/128, about 0.03.
		g_rTiltSpeed = 0.5f + (nslideX - 142) / (float) (ndiff*2);
	}
//***********************************************************************************************
	private void loadResources() {
	// Six background crops, kept for masking the sliding toggle pieces; they share the exact
	// coordinates used when they are drawn.
	mTiltLeft = Bitmap.createBitmap(mSettingsBack, 132, 235, 70, 50);
	mTiltRight = Bitmap.createBitmap(mSettingsBack, 270, 235, 50, 50);			//'틸트','사운드','뮤직' 의 On, Off 애니메이션을 위한 비트맵 로드
	mSoundLeft = Bitmap.createBitmap(mSettingsBack, 132, 285, 70, 50);
	mSoundRight = Bitmap.createBitmap(mSettingsBack, 270, 285, 50, 50);
	mMusicLeft = Bitmap.createBitmap(mSettingsBack, 132, 335, 70, 50);
	mMusicRight = Bitmap.createBitmap(mSettingsBack, 270, 335, 50, 50);

	mBackRect = new Rect();
	// Hit rectangle for Back, matching where settingsDraw draws it on the static page.
	mBackRect.set(rectScale(BUTTON_COMMON_LEFT, BACK_TOP, mBack.getWidth(),
			mBack.getHeight()));
	mTiltRect = new Rect();
	// The toggle hit boxes are 85x35 at x 190. Sound and music start at 280 and 330, 5 units above
	// the rows drawn at 285 and 335.
	mTiltRect.set(rectScale(190, 230, 85, 35));
	mSoundRect = new Rect();
	mSoundRect.set(rectScale(190, 280, 85, 35));
	mMusicRect = new Rect();
	mMusicRect.set(rectScale(190, 330, 85, 35));
	
	mslideRect = new Rect();
	// The first hit area is padded by 5 on each side; settingsDraw overwrites it without padding
	// on its first call.
	mslideRect.set(rectScale(nslideX-5, nslideY-5,mdot.getWidth()+10, mdot.getHeight()+10));

	mPaint = new Paint();
	// Filtering smooths bitmaps stretched by rectScale; antialiasing smooths text and the slider
	// line.
	mPaint.setFilterBitmap(true);
	mPaint.setAntiAlias(true);
	}

//***********************************************************************************************
	//설정모드 터치시 처리함수
//***********************************************************************************************
public void settingsTouchProcess(MotionEvent event) {
	// Raw touch pixels, truncated; the hit rectangles are tested against these as they are, while
	// the slider drag divides by the scale factor first.
	int px = (int) event.getX();
	int py = (int) event.getY();

	switch (event.getAction()) {
	case MotionEvent.ACTION_DOWN:
		// Only a touch-down that starts on the dot arms dragging; moves that begin elsewhere never
		// move it.
		if(mslideRect.contains(px, py)){
			bslideMove = true;
		}		
		
		// Toggles switch on touch-down, not release. Each also starts its slide animation, which
		// settingsDraw runs from the current rSettingRate.
		if (mTiltRect.contains(px, py)) {
			bTiltMove = true;
			if (g_TiltMode) {
				g_TiltMode = false;
			} else {
				g_TiltMode = true;
			}
		}

		if (mSoundRect.contains(px, py)) {
			bSoundMove = true;
			if (g_SoundMode) {
				g_SoundMode = false;
			} else {
				g_SoundMode = true;
			}
		}

		if (mMusicRect.contains(px, py)) {
			bMusicMove = true;
			if (g_MusicMode) {
				g_MusicMode = false;
			} else {
				g_MusicMode = true;
			}
		}
		break;

	case MotionEvent.ACTION_UP:
		// Back acts only if the finger is lifted inside its rectangle.
		if (mBackRect.contains(px, py)) {
			GAME_MODE_CONSTANT.GAME_STATE = 0;
		}
		// Any touch-up ends dragging, wherever it lands.
		bslideMove = false;
		break;

	case MotionEvent.ACTION_MOVE:
		// Only x changes, and the dot is kept within its travel. If it were 20 wide, a px over 220
		// pins nslideX at 210 and a px under 92 pins it at 82. In between, the dot is centred on
		// the finger (nslideX = px-10). nslideX lives in COORDINATE, so the position outlives this
		// view.
		if(bslideMove){
			px = (int) (px / GAME_PARAMETER.g_ScaleX); // the slider is laid out in 320x480 units
			if(px > nslideright - mdot.getWidth()/2 + 5){  
				nslideX = nslideright  - mdot.getWidth() + 5;
			}else if(px < nslideleft + mdot.getWidth()/2 - 5){
				nslideX = nslideleft - 5;
			}else{
				nslideX = px-mdot.getWidth()/2;
			}
		}
		break;
	}
}
//***********************************************************************************
}
