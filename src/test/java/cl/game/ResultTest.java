/*
 * Drives the post-fight result screen through the emulator and checks what it does to the game's
 * static state: payout, grade reveal, grade borders, reward sums, level-progress tiers, unlocks
 * and saving. Each test writes a fight outcome into CGame, GameUI and XHero fields, switches to
 * state 6 and runs frames so the screen does its work. It then taps buttons by page and block
 * index and asserts on the state number and level reached. Every test begins with Emu.start, and
 * these fields carry over between calls to result within one test.
 */
package cl.game;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ResultTest {
	@Before
	public void setUp() {
		Emu.start();
		// Marks the tutorial as done; with it unfinished, leaving the result screen leads into the
		// guided shop steps that TutorialTest follows.
		CGame.teacheIsOver = true;
	}

	/** The result screen of a fought level, slid in. */
	private static void result(int level, int isOver, int hits, int of, int skills) {
		CGame.curLevelID = level;
		CGame.is_over = isOver;
		GameUI.emenyHurtNum = hits;
		GameUI.heroAttackNum = of;
		XHero.skillNum = skills;
		// State 6 is the result screen, and twelve frames let it slide in; the win test shows the
		// payout is already made by then.
		CGame.setState((byte) 6);
		Emu.frames(12);
	}

	/** A button of the result screen: the tap is kept while the panel slides out. */
	private static void press(int page, int i) {
		Emu.tapBlock(page, i);
		Emu.frames(12);
	}

	@Test
	public void aWinRevealsGradesThenPaysAndNextStartsTheNextLevel() {
		int money = CGame.moneys;
		result(2, 0, 10, 10, 0);
		assertEquals(money + GameUI.passMoney, CGame.moneys);
		// After twelve frames the second grade is still hidden; thirty more frames reveal all
		// three grades and the finish mark.
		assertFalse(GameUI.isPassNum1);
		Emu.frames(30);
		assertTrue(GameUI.isPassNum0 && GameUI.isPassNum1 && GameUI.isPassNum2 && GameUI.isPassOver);
		// Block 4 of page 3 goes on, starting a fight (state 16) at the following level, here 2 to
		// 3.
		press(3, 4);
		assertEquals(16, CGame.gameState);
		assertEquals(3, CGame.curLevelID);
	}

	@Test
	public void retryMapAndMainMenu() {
		result(5, 2, 1, 1, 0);
		// Block 3 retries the same level.
		press(3, 3);
		assertEquals(16, CGame.gameState);
		assertEquals(5, CGame.curLevelID);
		result(5, 2, 1, 1, 0);
		// After this outcome, block 19 leads to the map (state 32) with a dialog open that one tap
		// at screen centre closes; after a win on level 41 the same block opens state 30 instead.
		press(3, 19);
		assertEquals(32, CGame.gameState);
		assertTrue(CGame.isDialogOpen);
		Emu.tap(240, 150);
		assertFalse(CGame.isDialogOpen);
		result(41, 0, 1, 1, 0);
		press(3, 19);
		assertEquals(30, CGame.gameState);
		result(5, 1, 1, 1, 0);
		// Block 2 leads to state 2.
		press(3, 2);
		assertEquals(2, CGame.gameState);
	}

	@Test
	public void theMapAndTrainingSelectStartLevels() {
		CGame.setState((byte) 32);
		CGame.passLevel[0] = 40;
		// With 40 levels passed, block 1 picks level 39.
		Emu.tapBlock(1, 1);
		assertEquals(39, CGame.curLevelID);
		CGame.setState((byte) 32);
		// Block 2 opens state 30; there block 6 starts level 42 and block 7 returns to the map.
		Emu.tapBlock(1, 2);
		assertEquals(30, CGame.gameState);
		Emu.tapBlock(1, 6);
		assertEquals(42, CGame.curLevelID);
		CGame.setState((byte) 30);
		Emu.tapBlock(1, 7);
		assertEquals(32, CGame.gameState);
	}

	@Test
	public void gradesAtTheirBorders() {
		// Pairs of hits out of 100 and the expected attack grade, each border tested on both
		// sides: 96 gives 4 but 95 gives 3, so the grade steps above 95, 90, 80 and 60.
		int[][] hits = { { 96, 4 }, { 95, 3 }, { 91, 3 }, { 90, 2 }, { 81, 2 }, { 80, 1 }, { 61, 1 }, { 60, 0 } };
		for (int i = 0; i < hits.length; i++) {
			result(3, 0, hits[i][0], 100, 0);
			assertEquals(hits[i][1], GameUI.attackFen);
		}
		// Skill counts step the grade above 20, 15, 10 and 6; for example, 11 gives 2 and 10 gives
		// 1.
		int[][] skills = { { 21, 4 }, { 20, 3 }, { 16, 3 }, { 15, 2 }, { 11, 2 }, { 10, 1 }, { 7, 1 }, { 6, 0 } };
		for (int i = 0; i < skills.length; i++) {
			result(3, 0, 0, 1, skills[i][0]);
			assertEquals(skills[i][1], GameUI.skillFen);
		}
		int max = CGame.curHero.property[5];
		int[][] hp = { { 91, 4 }, { 90, 3 }, { 81, 3 }, { 80, 2 }, { 51, 2 }, { 50, 1 }, { 31, 1 }, { 30, 0 } };
		for (int i = 0; i < hp.length; i++) {
			// Sets current HP to the given percent of maximum, rounded up so integer division
			// cannot drop it below the border: with a maximum of 200, 91 gives (18200 + 99) / 100
			// = 182.
			CGame.curHero.property[4] = (short) ((hp[i][0] * max + 99) / 100);
			result(3, 0, 0, 1, 0);
			assertEquals(hp[i][1], GameUI.fangyuFen);
		}
	}

	@Test
	public void rewardSums() {
		CGame.curHero.property[4] = CGame.curHero.property[5];
		// A win on level 0 with full HP, 96 of 100 hits and no skills grades 4, 4 and 0, and the
		// expected pay is 250; the win also sets quanZhuMoney to quanzhuJin[0].
		result(0, 0, 96, 100, 0);
		assertEquals(25 + 25 + 0 + 200, GameUI.passMoney);
		assertEquals(CGame.quanzhuJin[0], CGame.quanZhuMoney);
		CGame.quanZhuMoney = 100;
		// With quanZhuMoney forced to 100 and outcome 1, eleven skills (grade 2) give 135; outcome
		// 2 pays 25 alone.
		result(3, 1, 0, 1, 11);
		assertEquals(25 + 10 + 100, GameUI.passMoney);
		result(3, 2, 0, 1, 0);
		assertEquals(25, GameUI.passMoney);
	}

	@Test
	public void progressTiersAndUnlocks() {
		CGame.passLevel[0] = 0;
		// The expected passLevel0 after winning each level from 0 to 16 climbs from 0 to 3 as
		// passLevel rises.
		int[] tier = { 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3 };
		for (int lv = 0; lv < 17; lv++) {
			result(lv, 0, 1, 1, 0);
			assertEquals(lv + 1, CGame.passLevel[0]);
			assertEquals(tier[lv], CGame.passLevel0[0]);
		}
		assertTrue(CGame.heroIsbuy[1]);
		// Winning level 17 jumps progress to 40 and the tier to 4; replaying level 3 afterwards
		// leaves it at 40.
		result(17, 0, 1, 1, 0);
		assertEquals(40, CGame.passLevel[0]);
		assertEquals(4, CGame.passLevel0[0]);
		result(3, 0, 1, 1, 0);
		assertEquals(40, CGame.passLevel[0]);
		result(33, 0, 1, 1, 0);
		assertTrue(CGame.guanSuo[0][27 - 18]);
	}

	@Test
	public void progressIsSavedAndLoaded() {
		result(0, 0, 1, 1, 0);
		int money = CGame.moneys;
		XHero.weaponIsBuy[3] = true;
		GameUI.weaponID[0] = 3;
		// Saves, then clears the in-memory values, so the asserts after the restart can only pass
		// if loading restores them.
		CGame.saveToRMS("szsg_Name", 1);
		CGame.moneys = 0;
		CGame.passLevel[0] = 0;
		XHero.weaponIsBuy[3] = false;
		CGame.teacheIsOver = false;
		Emu.restart();
		assertEquals(money, CGame.moneys);
		assertEquals(1, CGame.passLevel[0]);
		assertTrue(XHero.weaponIsBuy[3] && CGame.teacheIsOver);
		// The worn weapon slot, property 28, comes back as the weapon 3 put in weaponID.
		assertEquals(3, CGame.curHero.property[28]);
		CGame.MainMenuExit = true;
		// Once MainMenuExit is set, the game is expected to reach the map state 32.
		Emu.until(32, 20);
		assertEquals(32, CGame.gameState);
	}
}
