package game.bio.tikibuilder;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class TikiBuilder extends Activity {

	private MenuDraw mMenuDraw;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The game is laid out on 320x480 and scaled to the display.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		GAME_PARAMETER.g_ScaleX = dm.widthPixels / 320.0f;
		GAME_PARAMETER.g_ScaleY = dm.heightPixels / 480.0f;
		
		mMenuDraw = new MenuDraw(this);
		mMenuDraw.setOnTouchListener(mMenuDraw);
		setContentView(mMenuDraw);
	}
}
