/*
 * Drives whole fights through the headless emulator: each test starts from Emu.start's fresh game,
 * enters a level with Emu.fight or state 16, then advances with Emu.frames and block taps and
 * checks the static CGame, GameUI, XHero and XEnemy fields. Because all that state is static,
 * setUp rebuilds it before every test. Tests set health, duck or clock fields by hand to reach a
 * case in few frames.
 */
package cl.game;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class FightTest {
	@Before
	public void setUp() {
		Emu.start();
	}

	@Test
	public void levelStartPlaysVsThenFightsOnTheClock() {
		CGame.new_level = 3;
		CGame.setState((byte) 16);
		// State 16 shows UI frame 15 at once, before any logic frame runs.
		assertEquals(15, GameUI.getCurrentFrame());
		Emu.frames(10);
		assertFalse(GameUI.isVsOver);
		// Ten frames in, the VS banner has not finished and moveVSDis stands at 210.
		assertEquals(210, GameUI.moveVSDis);
		Emu.until(4, 100);
		assertEquals(4, CGame.gameState);
		// A fight opens with the clock at 1:30 and the enemy at full health.
		assertEquals(1, CGame.timeFen);
		assertEquals(30, CGame.timeMiao);
		assertEquals(CGame.curEnemy.property[5], CGame.curEnemy.property[4]);
		assertTrue(CGame.isDialogOpen);
		Emu.tap(240, 150);
		assertFalse(CGame.isDialogOpen);
	}

	@Test
	public void attacksLowerTheEnemyFillEnergyAndKnockOut() {
		Emu.fight(0);
		// Duck 0 makes every blow land, because XObject.hit misses with a chance of property[39]
		// percent.
		CGame.curEnemy.property[39] = 0;
		Emu.tapBlock(5, 9);
		Emu.tapBlock(5, 9);
		assertEquals(2, GameUI.heroAttackNum);
		assertTrue(CGame.curEnemy.property[4] < CGame.curEnemy.property[5]);
		assertTrue(XHero.nengliang > 0);
		Emu.frames(3);
		// The drawn bar lags the real health and drains over the following frames.
		assertTrue(GameUI.enmeyHpw > CGame.curEnemy.property[4]);
		// At most 40 more taps; the loop stops once health reaches 0, and state 6 with is_over 0
		// is the win.
		for (int i = 0; i < 40 && CGame.curEnemy.property[4] > 0; i++) {
			Emu.tapBlock(5, 9);
		}
		Emu.until(6, 200);
		assertEquals(6, CGame.gameState);
		assertEquals(0, CGame.is_over);
	}

	@Test
	public void fullEnergyStartsRage() {
		Emu.fight(0);
		XHero.nengliang = XHero.Tnengliang;
		Emu.frames(1);
		// One frame with a full bar starts rage and empties the bar; setFenlu gives 90 frames of
		// rage, so 95 frames end it.
		assertTrue(XHero.is_fenluST);
		assertEquals(0, XHero.nengliang);
		Emu.frames(95);
		assertFalse(XHero.is_fenluST);
	}

	@Test
	public void theEnemyStrikesBack() {
		Emu.fight(0);
		Emu.frames(45);
		assertTrue(GameUI.enmeyAttakNum > 0);
		// The hero's hurt count is positive exactly when its health is below max.
		assertEquals(CGame.curHero.property[5] - CGame.curHero.property[4] > 0, GameUI.heroHurtNum > 0);
	}

	/** Knocks the hero down and lets the bar drain. */
	private static void heroDown() {
		// Health 0 knocks the hero down; the loop waits up to 40 frames for the drawn bar heroHpw
		// to reach 0.
		CGame.curHero.property[4] = 0;
		for (int i = 0; i < 40 && GameUI.heroHpw > 0; i++) {
			Emu.frames(1);
		}
	}

	/** Ten taps: the revive bar full. */
	private static void reviveTaps() {
		for (int i = 0; i < 10; i++) {
			Emu.tap(240, 150);
		}
	}

	@Test
	public void tapsReviveWithShrinkingHealthAndTheSixthIsGameOver() {
		Emu.fight(0);
		int max = CGame.curHero.property[5];
		// Each revive restores less: for max 120 that is 60, 30, then 15 for the third to fifth;
		// the check allows up to 7 above.
		int[] hp = { max / 2, max / 4, max / 8, max / 8, max / 8 };
		// late taps: each knock-down's countdown starts in full, and taps on its last frame count
		int[] wait = { 30, 20, 44, 0, 0 };
		for (int r = 0; r < 5; r++) {
			heroDown();
			Emu.frames(wait[r]);
			reviveTaps();
			// Up to 30 frames for fuhuoNum to count this revive.
			for (int i = 0; i < 30 && CGame.fuhuoNum == r; i++) {
				Emu.frames(1);
			}
			assertEquals(4, CGame.gameState);
			assertEquals(r + 1, CGame.fuhuoNum);
			assertTrue(CGame.curHero.property[4] >= hp[r] && CGame.curHero.property[4] < hp[r] + 8);
		}
		// The sixth down cannot be revived: the taps go unheeded and state 5 follows within 20
		// frames.
		heroDown();
		reviveTaps();
		Emu.until(5, 20);
		assertEquals(5, CGame.gameState);
		// Block 4 2 restarts the same level through state 16; block 4 3 leaves to state 2.
		Emu.tapBlock(4, 2);
		assertEquals(16, CGame.gameState);
		assertEquals(0, CGame.curLevelID);
		CGame.setState((byte) 5);
		Emu.tapBlock(4, 3);
		assertEquals(2, CGame.gameState);
	}

	@Test
	public void aBarDrainedPastTheHealthLeftIsADownThatTapsRevive() {
		Emu.fight(0);
		// A bar set to drain from max health with 3 hp left passes the health left in one frame,
		// which counts as a down that taps revive.
		GameUI.dropHerohpFrame = CGame.curHero.property[5];
		CGame.curHero.property[4] = 3;
		Emu.frames(1);
		reviveTaps();
		Emu.frames(30);
		assertEquals(4, CGame.gameState);
		assertEquals(1, CGame.fuhuoNum);
	}

	@Test
	public void givingUpOrWaitingLoses() {
		Emu.fight(0);
		heroDown();
		// Block 5 16 gives up at once for a loss (is_over 2); the second fight shows that waiting
		// out a down without taps also loses, within 60 frames.
		Emu.tapBlock(5, 16);
		assertEquals(6, CGame.gameState);
		assertEquals(2, CGame.is_over);
		Emu.fight(0);
		heroDown();
		Emu.until(6, 60);
		assertEquals(2, CGame.is_over);
	}

	@Test
	public void theClockEndsTheFightAtZero() {
		Emu.fight(0);
		// Two seconds left: 14 frames later the fight goes on, and within 30 more the clock ends
		// it with is_over 1.
		CGame.timeFen = 0;
		CGame.timeMiao = 2;
		Emu.frames(14);
		assertEquals(4, CGame.gameState);
		Emu.frames(30);
		assertEquals(6, CGame.gameState);
		assertEquals(1, CGame.is_over);
	}

	@Test
	public void aBossRevivesOnceWithHalfItsHealth() {
		// Level 4's enemy revives once: a blow to 1 hp sets isFuhuo, and it comes back within 8 of
		// half its max health.
		Emu.fight(4);
		CGame.curEnemy.property[4] = 1;
		CGame.curEnemy.property[39] = 0;
		Emu.tapBlock(5, 9);
		assertTrue(XEnemy.isFuhuo);
		// attacks under the knock-out's overlay leave the revive alone
		for (int i = 0; i < 80 && XEnemy.isFuhuo; i++) {
			Emu.tapBlock(5, 9);
			Emu.frames(1);
		}
		assertEquals(4, CGame.gameState);
		assertEquals(CGame.curEnemy.property[5] / 2, CGame.curEnemy.property[4], 8);
		CGame.curEnemy.property[4] = 1;
		Emu.tapBlock(5, 9);
		// A second knock-out leaves isFuhuo false, so the fight ends.
		assertFalse(XEnemy.isFuhuo);
		// the second knock-out shows in full
		Emu.frames(40);
		assertEquals(4, CGame.gameState);
		Emu.until(6, 40);
		assertEquals(6, CGame.gameState);
	}

	@Test
	public void aTrainingPropAtZeroWins() {
		// Level 42 runs in mode 2 and keeps its health in XDaoju.hp, which the attack lowers; at 0
		// the fight is won.
		Emu.fight(42);
		assertEquals(2, GameUI.modeIndex);
		int hp = XDaoju.hp;
		Emu.tapBlock(5, 9);
		assertTrue(XDaoju.hp < hp);
		XDaoju.hp = 1;
		Emu.tapBlock(5, 9);
		Emu.frames(1);
		assertEquals(6, CGame.gameState);
		assertEquals(0, CGame.is_over);
	}
}
