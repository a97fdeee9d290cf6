/*
 * Checks the in-fight pause panel; setUp starts a fresh game with the tutorial marked done, since
 * pausing is refused during it, and enters level 1. The pause and press helpers each tap and then
 * run ten frames, so the panel's slide finishes before the next check.
 */
package cl.game;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class PauseTest {
	@Before
	public void setUp() {
		Emu.start();
		CGame.teacheIsOver = true;
		Emu.fight(1);
	}

	/** Pause, slid in. */
	private static void pause() {
		Emu.tapBlock(5, 8);
		Emu.frames(10);
	}

	/** A pause button, and the slide out that follows. */
	private static void press(int i) {
		Emu.tapBlock(2, i);
		Emu.frames(10);
	}

	@Test
	public void resumeReturnsToTheFightWhereItStood() {
		Emu.tapBlock(5, 9);
		int hp = CGame.curEnemy.property[4];
		pause();
		// Pause is state 39; the clock holds at 30 seconds through 60 frames, and resuming keeps
		// the enemy's health.
		assertEquals(39, CGame.gameState);
		assertEquals(0, CGame.fengRen0Dis);
		Emu.frames(60);
		assertEquals(30, CGame.timeMiao);
		press(2);
		assertEquals(4, CGame.gameState);
		assertEquals(hp, CGame.curEnemy.property[4]);
		assertFalse(CGame.isDialogOpen);
	}

	@Test
	public void pausesShutWhileDownOrInTheTutorial() {
		CGame.teacheIsOver = false;
		Emu.tapBlock(5, 8);
		assertEquals(4, CGame.gameState);
		CGame.teacheIsOver = true;
		// With one hp and no duck, the enemy's blows down the hero within 45 frames, and pause is
		// then refused.
		CGame.curHero.property[4] = 1;
		CGame.curHero.property[39] = 0;
		Emu.frames(45);
		Emu.tapBlock(5, 8);
		assertEquals(4, CGame.gameState);
	}

	@Test
	public void settingsHelpMainMenuAndMap() {
		pause();
		press(3);
		assertTrue(CGame.is_show_set_info);
		Emu.tapBlock(10, 10);
		press(4);
		assertTrue(CGame.is_show_help_info);
		Emu.tapBlock(10, 10);
		// Pause button 6 goes to state 32 and button 5 to state 2; after the map, a new fight is
		// needed before pausing again.
		press(6);
		assertEquals(32, CGame.gameState);
		Emu.fight(1);
		pause();
		press(5);
		assertEquals(2, CGame.gameState);
	}

	@Test
	public void toggles() {
		pause();
		press(3);
		Emu.tapBlock(10, 7);
		assertFalse(MusicSound.isMusicOn);
		// With music off, playSound of curMusic plays it looped as music and so returns false,
		// while a click still plays; sound off then refuses the click too.
		assertFalse(MusicSound.playSound(MusicSound.curMusic));
		assertTrue(MusicSound.playSound(2));
		Emu.tapBlock(10, 8);
		assertFalse(MusicSound.playSound(2));
		Emu.tapBlock(10, 7);
		Emu.tapBlock(10, 8);
		assertTrue(MusicSound.playSound(MusicSound.curMusic));
		assertTrue(MusicSound.playSound(2));
		assertEquals(1, MusicSound.curMusic);
		// Entering state 6 switches the current music to id 10.
		CGame.setState((byte) 6);
		assertEquals(10, MusicSound.curMusic);
	}
}
