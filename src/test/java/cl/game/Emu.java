package cl.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/** Sets up the emulator's device once, then starts the game afresh. */
class Emu {
	private static boolean on;
	static CGame game;
	private static Graphics g;

	static void start() {
		if (!on) {
			Headless.main(new String[] { "--rms", "memory" });
			on = true;
			g = Image.createImage(480, 320).getGraphics();
		}
		game = new CGame();
	}

	/** n frames of the loop: logic, then paint. */
	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			CGame.logic();
			Key.m_fastCurrentKey = 0;
			game.paint(g);
		}
	}

	/** Frames until the state is reached, at most n. */
	static void until(int state, int n) {
		for (int i = 0; i < n && CGame.gameState != state; i++) {
			frames(1);
		}
	}

	/** Starts a level and plays its VS banner into the fight, its opening line closed. */
	static void fight(int level) {
		CGame.new_level = level;
		CGame.setState((byte) 16);
		until(4, 100);
		CGame.isDialogOpen = false;
	}

	/** A tap at the centre of a UI block. */
	static void tapBlock(int page, int i) {
		short[] b = UIdata.getBlock(page, i);
		tap(b[0] + b[2] / 2, b[1] + b[3] / 2);
	}

	static void tap(int x, int y) {
		CGame.pressed(x, y);
		CGame.released(x, y);
	}
}
