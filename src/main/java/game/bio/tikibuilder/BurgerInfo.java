/*
 * Mutable record of one burger's kind, position, angle and display flag, held by Burger.
 */
package game.bio.tikibuilder;

class BurgerInfo
{
	public int nburgerKind;
	public int nPosX;
	public int nPosY;
	public float rAngle;
	public boolean fDisplay;
}
