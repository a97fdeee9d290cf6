/*
 * Walks the guided first shop visit that follows the first win when the tutorial is not marked
 * done. setUp wins level 0, leaves the result screen for the map, taps through its dialog and
 * lands in the shop at step 45 (xinIndex). The tests check that dialog taps advance only dialog
 * steps, that buy steps need the buy button and the done step needs done, and that finishing sets
 * teacheIsOver and keeps it through a restart.
 */
package cl.game;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class TutorialTest {
	@Before
	public void setUp() {
		Emu.start();
		CGame.curLevelID = 0;
		CGame.is_over = 0;
		CGame.setState((byte) 6);
		Emu.frames(12);
		Emu.tapBlock(3, 19);
		Emu.frames(12);
		Emu.tap(240, 150);
		// These taps step through the dialog, and the 30 frames let the shop appear.
		for (int i = 0; i < 5; i++) {
			Emu.tap(240, 150);
		}
		Emu.frames(30);
	}

	/** A dialog tap in the shop, then time for the guide to slide. */
	private static void next() {
		Emu.tap(100, 150);
		Emu.frames(10);
	}

	@Test
	public void theWholeTutorial() {
		assertEquals(10, CGame.gameState);
		assertEquals(45, CGame.xinIndex);
		next();
		// Two dialog taps reach step 47 on tab 1, where the buy button buys weapon 0 and moves to
		// 49 on tab 2.
		next();
		assertEquals(47, CGame.xinIndex);
		assertEquals(1, CGame.shopID);
		Emu.tapBlock(0, 33);
		Emu.frames(2);
		assertTrue(XHero.weaponIsBuy[0]);
		assertEquals(49, CGame.xinIndex);
		assertEquals(2, CGame.shopID);
		next();
		Emu.tapBlock(0, 33);
		Emu.frames(2);
		assertTrue(XHero.loricaeIsBuy[0]);
		assertEquals(52, CGame.xinIndex);
		next();
		Emu.tap(420, 292);
		assertEquals(54, CGame.xinIndex);
		Emu.until(31, 20);
		assertTrue(CGame.teacheIsOver);
		Emu.restart();
		assertTrue(CGame.teacheIsOver);
		// A fight started after the restart leads block 8 of page 5 to state 39.
		Emu.fight(1);
		Emu.tapBlock(5, 8);
		assertEquals(39, CGame.gameState);
	}

	@Test
	public void stepsWaitForTheirBuyAndDone() {
		next();
		next();
		// A third tap stays at 47: a buy step ignores dialog taps and the done button.
		next();
		assertEquals(47, CGame.xinIndex);
		assertFalse(XHero.weaponIsBuy[0]);
		Emu.tap(420, 292);
		assertEquals(47, CGame.xinIndex);
		assertEquals(10, CGame.gameState);
		Emu.tapBlock(0, 33);
		Emu.frames(2);
		Emu.tapBlock(0, 33);
		// The second buy completes step 49 and reaches 50, with armour 1 still unbought.
		Emu.frames(2);
		assertEquals(50, CGame.xinIndex);
		assertFalse(XHero.loricaeIsBuy[1]);
		next();
		next();
		assertEquals(50, CGame.xinIndex);
		Emu.tapBlock(0, 33);
		Emu.frames(2);
		next();
		next();
		assertEquals(53, CGame.xinIndex);
		Emu.tapBlock(0, 33);
		Emu.frames(2);
		// At step 53 the buy button buys nothing, and the tutorial stays unfinished.
		assertFalse(XHero.goodsIsBuy[0]);
		assertEquals(53, CGame.xinIndex);
		assertFalse(CGame.teacheIsOver);
	}
}
