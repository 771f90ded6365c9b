/*
 * Tests SkyburgerEngine on its own. It checks how getOrderInfo turns a recipe and an order number
 * into kinds, target counts and a target dollar figure, and that BurgerMake picks the Sky Burger
 * only while GAME_PARAMETER.g_fSkyBurger is set. The static flag is cleared straight after that
 * call. It also checks how the tip percent and the totals move.
 */
package game.bio.tikibuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkyburgerEngineTest {

	@Test
	public void orderCountsScaleWithTheOrderNumber() {
		SkyburgerEngine engine = new SkyburgerEngine();
		engine.getOrderInfo(3, 13, new int[6], ""); // Classic: patty, cheese, lettuce, tomato
		assertEquals("Classic", engine.m_szBurgerName);
		assertEquals(4, engine.m_nKindNum);
		assertArrayEquals(new int[] {1, 2, 3, 6, 0, 0}, engine.m_nKind);
		assertArrayEquals(new int[] {3, 3, 3, 3, 0, 0}, engine.m_nTargetNum);
		// Each of the four kinds is owed 3 times at order 3, so the target is 3 × 2.15 = 6.45.
		assertEquals(3 * (1.00f + 0.50f + 0.25f + 0.40f), engine.m_rOrderTargetDollar, 0.001);

		GAME_PARAMETER.g_fSkyBurger = true;
		GAME_PARAMETER.g_nOrder = 1;
		engine.BurgerMake();
		GAME_PARAMETER.g_fSkyBurger = false;
		assertEquals("Sky Burger", engine.m_szBurgerName);
		assertTrue(engine.m_fSkyBurger);
		assertEquals(engine.m_nKindNum, GAME_PARAMETER.nBurgerNum);
		assertArrayEquals(new int[6], engine.m_nTargetNum);
		assertTrue(engine.m_rOrderTargetDollar > 0);

		for (int i = 0; i < 2000; i++) { // a normal order is never the Sky Burger
			engine.BurgerMake();
			assertFalse(engine.m_szBurgerName, engine.m_fSkyBurger);
		}
	}

	@Test
	public void tipRulesKeepThePercentWithin0To100() {
		SkyburgerEngine engine = new SkyburgerEngine();
		engine.initalize();
		engine.increaseDollar(1);
		engine.increaseDollar(2);
		engine.increaseTip();
		// increaseDollar takes a kind, so kinds 1 and 2 add 1.00 + 0.50. One increaseTip makes 3%,
		// which is 0.045 of tip.
		assertEquals(1.50f, engine.m_rDollar, 0.001);
		assertEquals(0.045f, engine.m_rTipDollar, 0.001);
		assertEquals(1.545f, engine.m_rTotalDollar, 0.001);
		// Two cuts of 2 from 3% stop at 0 rather than -1. Forty increases stop at 100, which
		// doubles 1.50 to 3.00.
		engine.decreaseTip(2);
		engine.decreaseTip(2);
		assertEquals(0, engine.m_nTipPercent);
		assertEquals(1.50f, engine.m_rTotalDollar, 0.001);
		for (int i = 0; i < 40; i++) {
			engine.increaseTip();
		}
		assertEquals(100, engine.m_nTipPercent);
		assertEquals(3.0f, engine.m_rTotalDollar, 0.001);
	}
}
