/*
 * Fixed positions and sizes, in the 320x480 design space, for the menu and back buttons, on/off
 * toggles and burger slots.
 */
package game.bio.tikibuilder;

class COORDINATE 
{
	/**
	 * Menu buttons share this left edge and stack 58 units apart.
	 */
	public static final int BUTTON_COMMON_LEFT	= 35;
	public static final int PLAY_TOP	= 135;
	public static final int CARREER_TOP	= 193;
	public static final int SETTINGS_TOP	= 251;
	
	public static final int BACK_TOP	= 412;
	 
	public static final int ONOFF_BUTTON_COMMON_LEFT	= 200;
	public static final int ONOFF_BUTTON_COMMON_TOP	= 235;	
	public static final int ONOFF_BUTTON_WIDTH	= 70;
	public static final int ONOFF_BUTTON_HEIGHT	= 25 ;
	
	public static final int[] BURGER_LEFT = {0, 70, 140, 210, 260};
	public static final int BURGER_COMMON_LEFT	= 95;	
	public static final int BURGER_COMMON_WIDTH	= 70;	
	public static final int BURGER_COMMON_TOP	= 345;	
	public static final int BURGER_COMMON_HEIGHT	= 50;
	 
	/**
	 * Unlike the others, these two values can be changed.
	 */
	public static int nslideX = 142;
	public static int nslideY = 187;
}
