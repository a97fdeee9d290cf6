package cl.game;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Sounds and music by id, each the WAV resource /name.wav. A machine without an audio device
 * plays nothing and raises no error.
 */
public class MusicSound {
	public static final String[] MUSIC_NAME = new String[60];
	public static int curMusic = 1;
	public static boolean isMusicOn = true;
	public static boolean isSoundOn = true;
	private static Player[] players = new Player[60];

	static {
		MUSIC_NAME[1] = "menu";
		MUSIC_NAME[2] = "click";
		MUSIC_NAME[4] = "equip";
		MUSIC_NAME[5] = "buy";
		MUSIC_NAME[6] = "nogold";
		MUSIC_NAME[10] = "pass";
		MUSIC_NAME[16] = "shop";
		MUSIC_NAME[59] = "ok";
	}

	/** The id of the named sound, or -1. */
	public static int loadMusic(String name) {
		for (int i = 0; i < MUSIC_NAME.length; i++) {
			if (name.equals(MUSIC_NAME[i])) {
				return i;
			}
		}
		return -1;
	}

	/** Once, or looped when id is the current music. */
	public static boolean playSound(int id) {
		return playSound(id, id == curMusic ? -1 : 1);
	}

	/**
	 * loop -1 plays it as the music: looped, and it becomes curMusic. False when it is not played:
	 * music or sound is off, or no such sound.
	 */
	public static boolean playSound(int id, int loop) {
		if (id < 0 || MUSIC_NAME[id] == null) {
			return false;
		}
		if (loop == -1) {
			curMusic = id;
		}
		if (loop == -1 ? !isMusicOn : !isSoundOn) {
			return false;
		}
		try {
			Player p = players[id];
			if (p == null) {
				p = Manager.createPlayer(MusicSound.class.getResourceAsStream("/" + MUSIC_NAME[id] + ".wav"), "audio/x-wav");
				p.realize();
				players[id] = p;
			} else {
				p.stop();
				p.setMediaTime(0);
			}
			p.setLoopCount(loop);
			p.start();
		} catch (Throwable e) {
			// no audio device
		}
		return true;
	}

	public static void stopSound(int id) {
		try {
			if (id >= 0 && players[id] != null) {
				players[id].stop();
			}
		} catch (Throwable e) {
		}
	}

	/** Stops the music. */
	public static void pauseSound() {
		stopSound(curMusic);
	}
}
