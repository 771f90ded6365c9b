/*
 * Static helpers that scale 320x480 design coordinates by the global factors and format numbers as
 * text.
 */
package game.bio.tikibuilder;

import android.graphics.Rect;

class COMMON_METHODS
{
	public static Rect mrect = new Rect() ;
	/**
	 * Returns one shared Rect that the next call overwrites, so a caller must copy it to keep it.
	 */
	public static Rect rectScale(float left, float top, float width, float height)
	{	
		mrect.left   = (int)getScaleX(left);
		mrect.top    = (int)getScaleY(top);
		mrect.right  = (int)getScaleX(left+width);
		mrect.bottom = (int)getScaleY(top+height);
		return mrect;
	}
	
	public static float getScaleX(float x)
	{
		return (x*GAME_PARAMETER.g_ScaleX);
	}
	public static float getScaleY(float y)
	{
		return (y*GAME_PARAMETER.g_ScaleY);
	}
	
	public static String floattoString(float rtemp){
		// Rounds to two decimals: 3.456 gives "3.46".
		return String.format("%.2f", rtemp);
	}
	
	public static String inttoString(int ntemp){
		return Integer.toString(ntemp);
	}
}
