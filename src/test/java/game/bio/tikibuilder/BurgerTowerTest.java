/*
 * Tests BurgerTower's layout arithmetic directly, without Robolectric. It checks how a sideways
 * slide moves each layer and is clamped, and how adding layers lowers the stack and scrolls it
 * once it holds six.
 */
package game.bio.tikibuilder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BurgerTowerTest {

	/**
	 * initalize() leaves one board, and one burger is added per kind given, so towerOf(1, 2) holds
	 * three layers.
	 */
	private static BurgerTower towerOf(int... kinds) {
		BurgerTower tower = new BurgerTower();
		tower.initalize();
		for (int kind : kinds) {
			Burger burger = new Burger();
			burger.SetKind(kind);
			tower.addburgeToTower(burger);
		}
		return tower;
	}

	@Test
	public void slideKeepsTheBottomInBoundsAndCapsTheLag() {
		BurgerTower tower = towerOf(1, 2);
		tower.setSlideDistance(8);
		assertEquals(158, tower.Getburger(0).GetPosX());
		assertEquals(154, tower.Getburger(1).GetPosX()); // lags half the move
		// A slide of 400 pins the bottom at 320, with each layer above trailing by at most 10. A
		// slide of -1000 pins the bottom at -35.
		tower.setSlideDistance(400);
		assertEquals(320, tower.Getburger(0).GetPosX());
		assertEquals(310, tower.Getburger(1).GetPosX()); // lag capped at 10
		assertEquals(300, tower.Getburger(2).GetPosX());
		tower.setSlideDistance(-1000);
		assertEquals(-35, tower.Getburger(0).GetPosX());
		assertEquals(-25, tower.Getburger(1).GetPosX());
	}

	@Test
	public void sixthBurgerScrollsTheTower() {
		BurgerTower tower = towerOf(1, 2, 3, 4, 5);
		assertEquals(6, tower.GetburgerNum());
		assertEquals(430, tower.Getburger(0).GetPosY()); // the fifth moved the tower down 25
		assertEquals(255, tower.GetTopY());
		// With six kinds added, the board is dropped, so the count stays six and the positions
		// match the five-kind tower.
		tower = towerOf(1, 2, 3, 4, 5, 6);
		assertEquals(6, tower.GetburgerNum());
		assertEquals(1, tower.Getburger(0).GetKind()); // the board scrolled away
		assertEquals(6, tower.Getburger(5).GetKind());
		assertEquals(430, tower.Getburger(0).GetPosY());
		assertEquals(255, tower.GetTopY());
	}
}
