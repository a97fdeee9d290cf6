package cl.game;

import org.microemu.app.Headless;

/** Sets up the emulator's device once, then starts the game afresh. */
class Emu {
	private static boolean on;

	static void start() {
		if (!on) {
			Headless.main(new String[] { "--rms", "memory" });
			on = true;
		}
		CGame.init();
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
