package cl.game;

/**
 * Keys pressed since the last logic frame, as a bit mask. CGame clears it after each frame.
 */
public class Key {
	public static int m_fastCurrentKey;

	public static boolean IsKeyPressed(int mask) {
		return (m_fastCurrentKey & mask) != 0;
	}
}
