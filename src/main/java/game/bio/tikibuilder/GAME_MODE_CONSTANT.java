package game.bio.tikibuilder;

/**
 * The screen that MenuDraw draws and sends touches to: 0 main menu, 1 game, 2 career, 3 settings.
 */
class GAME_MODE_CONSTANT
{
	/**
	 * Menu presses set it to 1, 2 or 3, and Back returns it to 0. It is static, so it keeps its
	 * value across new activities.
	 */
	public static int GAME_STATE = 0;
}
