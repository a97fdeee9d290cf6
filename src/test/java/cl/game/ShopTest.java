/*
 * Exercises the shop through emulator taps, key codes and drags: opening and closing, tab and row
 * selection, scrolling, buying with enough and too little money, and wearing and removing gear
 * with its effect on the hero's attack stat. setUp opens the shop from the map and runs 30 frames,
 * so every test starts in state 10 with the panel slid in. Tabs, rows and buttons are addressed as
 * blocks of page 0.
 */
package cl.game;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ShopTest {
	@Before
	public void setUp() {
		Emu.start();
		CGame.teacheIsOver = true;
		CGame.setState((byte) 32);
		Emu.tapBlock(1, 3);
		// These frames are the slide-in, which the first test confirms through weizhiDis[1]
		// reaching 0.
		Emu.frames(30);
	}

	/** The buy button, then the frame that acts on it. */
	private static void buy() {
		Emu.tapBlock(0, 33);
		Emu.frames(1);
	}

	@Test
	public void opensSlidesInAndDoneReturnsToTheMap() {
		assertEquals(10, CGame.gameState);
		assertEquals(116, CGame.mainMenuID);
		assertEquals(0, CGame.weizhiDis[1]);
		// The done button sets mainMenuID to 800 at once, and the switch to state 31 follows over
		// later frames.
		Emu.tap(420, 292);
		assertEquals(800, CGame.mainMenuID);
		Emu.until(31, 20);
		assertEquals(31, CGame.gameState);
		assertEquals(-1, GameUI.getCurrentFrame());
	}

	@Test
	public void tabsRowsDragAndKeysMoveTheList() {
		// Block 22 selects the tab with shopID 3 and six entries; block 20 selects one with eight.
		Emu.tapBlock(0, 22);
		assertEquals(3, CGame.shopID);
		assertEquals(6, GameUI.curList.size());
		Emu.tapBlock(0, 20);
		assertEquals(8, GameUI.curList.size());
		Emu.tapBlock(0, 6);
		assertEquals(2, GameUI.curList.index());
		// Key code 2 held for one frame scrolls the first visible row to 1, and the selection
		// stays at row 2 through a 20-pixel drag.
		Key.m_fastCurrentKey = 2;
		Emu.frames(1);
		assertEquals(1, GameUI.curList.startIndex());
		CGame.pressed(100, 200);
		Emu.game.pointerDragged(100, 180);
		Emu.frames(1);
		assertEquals(2, GameUI.curList.index());
	}

	@Test
	public void buyingTakesThePriceMarksAndWears() {
		Emu.tapBlock(0, 20);
		Emu.tapBlock(0, 5);
		CGame.moneys = 1000;
		// The price is read before buying because the deduction is checked against it.
		int price = GameUI.curList.curItem().getPrice();
		buy();
		assertEquals(1000 - price, CGame.moneys);
		assertTrue(XHero.weaponIsBuy[1]);
		// Buying also wears the weapon: slot 28 and weaponID[0] take its id 1, and it heads
		// curList0.
		assertEquals(1, CGame.curHero.property[28]);
		assertEquals(1, GameUI.weaponID[0]);
		assertEquals(1, GameUI.curList0.elementAt(0).getDataID());
		// The purchase and the new balance survive a restart.
		Emu.restart();
		assertTrue(XHero.weaponIsBuy[1]);
		assertEquals(1000 - price, CGame.moneys);
	}

	@Test
	public void tooLittleMoneyBuysNothing() {
		Emu.tapBlock(0, 20);
		// One coin short of the price, the border where buying must fail.
		CGame.moneys = GameUI.curList.curItem().getPrice() - 1;
		buy();
		assertFalse(XHero.weaponIsBuy[0]);
		// The not-enough-money notice starts at 20 and counts down to 0 within the 25 frames.
		assertEquals(20, GameUI.jinbibuzuTime);
		assertEquals(GameUI.curList.curItem().getPrice() - 1, CGame.moneys);
		Emu.frames(25);
		assertEquals(0, GameUI.jinbibuzuTime);
	}

	@Test
	public void wearingReplacesAndTakingOffRemovesStats() {
		short atk = CGame.curHero.property[8];
		CGame.moneys = 5000;
		Emu.tapBlock(0, 20);
		buy();
		Emu.tapBlock(0, 5);
		short[] diff = CGame.curHero.getEquipAddInfo(GameUI.curList.curItem());
		// The preview for row 5 is its difference from the worn item 0, not item 1's own bonus.
		assertEquals(MenuItem.getItem(1).add[0] - MenuItem.getItem(0).add[0], diff[0]);
		buy();
		// Item 1 replaces item 0, so attack is the base plus item 1's bonus alone.
		assertEquals(atk + MenuItem.getItem(1).add[0], CGame.curHero.property[8]);
		// Block 34 on the worn row takes the item off, restoring slot -1 and base attack; on row 4
		// it puts item 0 back on.
		Emu.tapBlock(0, 34);
		Emu.frames(1);
		assertEquals(-1, CGame.curHero.property[28]);
		assertEquals(atk, CGame.curHero.property[8]);
		Emu.tapBlock(0, 4);
		Emu.tapBlock(0, 34);
		Emu.frames(1);
		assertEquals(0, CGame.curHero.property[28]);
		Emu.tapBlock(0, 21);
		buy();
		Emu.tapBlock(0, 22);
		buy();
		// These three key bits together in one frame clear slots 28 to 30 and goodID[0], leaving
		// attack at its base.
		Key.m_fastCurrentKey = 32 | 64 | 256;
		Emu.frames(1);
		assertEquals(-1, CGame.curHero.property[28]);
		assertEquals(-1, CGame.curHero.property[29]);
		assertEquals(-1, CGame.curHero.property[30]);
		assertEquals(atk, CGame.curHero.property[8]);
		assertEquals(-1, GameUI.goodID[0]);
	}
}
