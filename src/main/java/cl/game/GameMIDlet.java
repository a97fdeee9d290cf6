package cl.game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: makes the game canvas once, shows it and starts its loop.
 */
public class GameMIDlet extends MIDlet {
	private CGame game;

	protected void startApp() {
		if (game == null) {
			game = new CGame();
			Display.getDisplay(this).setCurrent(game);
			new Thread(game).start();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
