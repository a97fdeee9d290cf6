/*
 * Checks the main menu and the UI frame stack through the emulator; setUp clears saved state and
 * zeroes the slide offsets fengshangDis and fengdiDis so that taps land on blocks at their resting
 * places.
 */
package cl.game;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {
	@Before
	public void setUp() {
		Emu.start();
		CGame.fengshangDis = CGame.fengdiDis = 0;
	}

	@Test
	public void frameStackPushesReturnsAndPops() {
		// Setting a frame already on the stack cuts back to it, so one pop then empties the stack
		// to -1, and popping an empty stack does no harm.
		GameUI.setCurrent(GameUI.FRAME_NAME_LOAD);
		GameUI.setCurrent(GameUI.FRAME_NAME_MODE);
		assertEquals(GameUI.FRAME_NAME_MODE, GameUI.getCurrentFrame());
		GameUI.setCurrent(GameUI.FRAME_NAME_LOAD);
		assertEquals(GameUI.FRAME_NAME_LOAD, GameUI.getCurrentFrame());
		GameUI.hideCurrent();
		assertEquals(-1, GameUI.getCurrentFrame());
		GameUI.hideCurrent();
		GameUI.setCurrent(GameUI.FRAME_NAME_MODE);
		GameUI.hideCurrent();
		assertEquals(-1, GameUI.getCurrentFrame());
	}

	@Test
	public void helpPagesAreClampedAtBothEnds() {
		Emu.tapBlock(10, 1);
		assertTrue(CGame.is_show_help_info);
		// Taps on the right half page forward and on the left half page back; ten each way
		// overshoots the nine pages.
		for (int i = 0; i < 10; i++) {
			Emu.tap(400, 170);
		}
		assertEquals(8, CGame.helpIndex);
		for (int i = 0; i < 10; i++) {
			Emu.tap(50, 170);
		}
		assertEquals(0, CGame.helpIndex);
		Emu.tapBlock(10, 10);
		assertFalse(CGame.is_show_help_info);
	}

	@Test
	public void settingsToggleMusicAndSound() {
		Emu.tapBlock(10, 2);
		assertTrue(CGame.is_show_set_info);
		Emu.tapBlock(10, 7);
		assertFalse(MusicSound.isMusicOn);
		Emu.tapBlock(10, 8);
		assertFalse(MusicSound.isSoundOn);
		Emu.tapBlock(10, 7);
		Emu.tapBlock(10, 8);
		assertTrue(MusicSound.isMusicOn && MusicSound.isSoundOn);
		Emu.tapBlock(10, 10);
		assertFalse(CGame.is_show_set_info);
		// With the about panel open, block 10 3, start in the next test, does not set
		// MainMenuExit.
		Emu.tapBlock(10, 4);
		assertTrue(CGame.is_show_about_info);
		Emu.tapBlock(10, 3);
		assertFalse(CGame.MainMenuExit);
	}

	@Test
	public void startSlidesOutToLevelZero() {
		Emu.tapBlock(10, 3);
		// Ten logic frames, with no paint, finish the slide out to state 16, level 0 and VS frame
		// 15.
		for (int i = 0; i < 10; i++) {
			CGame.logic();
		}
		assertEquals(16, CGame.gameState);
		assertEquals(0, CGame.curLevelID);
		assertEquals(15, GameUI.getCurrentFrame());
	}

	@Test
	public void heroPropertyStrings() {
		GameUI.updateHeroProInfo();
		// The expected strings hold only for the hero of Emu.start's fresh game.
		assertEquals("12", GameUI.str_hero_property[0]);
		assertEquals("120/120", GameUI.str_hero_property[8]);
		assertEquals("0/3", GameUI.str_hero_property[12]);
	}
}
