/*
 * Stand-in for the vendor runtime's MIDlet, compiled ahead of the emulator's own. The vendor
 * runtime had two store links, moreGame and gameDetail; here they only report the request and no
 * store is opened. The life cycle is handed on to MicroEmulator.
 */
package javax.microedition.midlet;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public abstract class MIDlet {

	/** The last store link asked for, or null. */
	public static String request;

	protected MIDlet() {
		MIDletBridge.registerMIDletAccess(new MIDletAccess(this) {
			public void startApp() throws MIDletStateChangeException {
				MIDletBridge.setCurrentMIDlet(midlet);
				midlet.startApp();
			}

			public void pauseApp() {
				midlet.pauseApp();
			}

			public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
				midlet.destroyApp(unconditional);
			}
		});
	}

	protected abstract void startApp() throws MIDletStateChangeException;

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;

	public final String getAppProperty(String key) {
		return MIDletBridge.getAppProperty(key);
	}

	public final void notifyDestroyed() {
		MIDletBridge.notifyDestroyed();
	}

	public final void notifyPaused() {
	}

	public final void resumeRequest() {
	}

	public static void moreGame() {
		request = "moreGame";
		System.out.println("store link asked for: more games");
	}

	public static void gameDetail() {
		request = "gameDetail";
		System.out.println("store link asked for: game detail");
	}
}
