package cl.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.microemu.app.Headless;

/** Sets up the emulator's device once, then starts the game afresh. */
class Emu {
	private static boolean on;
	static CGame game;
	private static Graphics g;

	/** A new game: no saved progress. */
	static void start() {
		try {
			RecordStore.deleteRecordStore("szsg_Name");
		} catch (Exception e) {
		}
		CGame.moneys = 200;
		CGame.quanZhuMoney = 100;
		CGame.teacheIsOver = false;
		CGame.xinIndex = 0;
		CGame.duihaoOK = false;
		for (int h = 0; h < 4; h++) {
			CGame.passLevel[h] = CGame.passLevel0[h] = 0;
			GameUI.weaponID[h] = GameUI.loricaeID[h] = GameUI.goodID[h] = -1;
		}
		boolean[][] b = CGame.bought();
		for (int k = 0; k < 4; k++) {
			for (int i = 0; i < b[k].length; i++) {
				b[k][i] = false;
			}
		}
		restart();
	}

	/** The game started again, as from the start command. */
	static void restart() {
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
