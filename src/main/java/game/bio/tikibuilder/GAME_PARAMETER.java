package game.bio.tikibuilder;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

/**
 * State shared by all screens: the decoded images, the screen scale, the mode flags, the current
 * order, the sounds and the career figures.
 */
class GAME_PARAMETER
{
	public static Bitmap mMainmenu;
	public static Bitmap mPlay;
	public static Bitmap mCarreer;
	public static Bitmap mSettings;
	public static Bitmap mCarreer_User;
	public static Bitmap mBack;
	public static Bitmap mSettingsBack;
	public static Bitmap mOnOff;
	public static Bitmap mOn;
	public static Bitmap mOff;
	public static Bitmap mdot;
	// Indexed by burger kind: board, patty, cheese, lettuce, pickle, onion, tomato, finished top.
	public static Bitmap[] g_BurgerImage = new Bitmap[8];
	
	// Screen pixels per unit of the 320x480 layout.
	public static float g_ScaleX = 1.0f;
	/**
	 * Example: a 480x720 display gives 1.5 for both scales, so a touch at 234,307 is the layout
	 * point 156,205.
	 */
	public static float g_ScaleY = 1.0f;
	
	// Set when a menu button is pressed, so the next screen plays its entrance.
	public static boolean g_PlayTouchMode = false;
	public static boolean g_CarreerTouchMode = false;
	public static boolean g_SettingsTouchMode = false;
	
	public static boolean g_TiltMode = false;
	public static boolean g_SoundMode = true;
	public static boolean g_MusicMode = true;
	/**
	 * Runs from 0 to 1 and is set by the settings slider. Its dot at x 156 gives 0.5, x 300 gives
	 * 1.0 and x 0 gives 0.
	 */
	public static float g_rTiltSpeed = 0.5f;
	// The accelerometer's sideways reading: below 0 when the device is tilted to the right.
	public static float g_rTiltX = 0;
	
	// g_PlayMode 0 asks GameView for a new round; g_StartMode false while play is paused.
	public static int g_PlayMode = 0;
	public static boolean g_StartMode = false;
	/**
	 * When true, the next BurgerMake makes the Sky Burger, whose target counts are all zero.
	 */
	public static boolean g_fSkyBurger = false;
	public static boolean m_fRestart = false;
	/**
	 * Starts at 1 and goes up by one on the release after an order is put up. Recipe counts are
	 * multiplied by it, so order 2 has only even counts.
	 */
	public static int g_nOrder = 1;
	// Kinds of the current order still owed.
	public static int nBurgerNum = 0;
	
	public static MediaPlayer mbackgroundsound;
	public static MediaPlayer msound1;
	public static MediaPlayer msoundsuc;
	
	/**
	 * Career figures. They are filled when an order is put up, shown on the career screen, and
	 * kept when the activity starts again.
	 */
	public static String gs_Position = "";
	public static float g_Wages = 0;
	public static float g_WorkTime = 0;
	public static float g_PayRate = 0;
	public static int g_Burgers = 0;
	public static int g_Tips = 0;
	public static int g_AvgTip = 0;
	public static float g_BestBurger = 0;
	public static int g_HighestOrder = 0;
}
