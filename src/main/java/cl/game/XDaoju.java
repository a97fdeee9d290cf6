package cl.game;

/**
 * The training prop of levels 40..42. baseInfo[6] is its speed once it moves.
 */
public class XDaoju extends XObject {
	public static int daojuID;
	// level 42's second bar
	public static int hp, maxHp;
	private int dx;

	public void setMove() {
		dx = baseInfo[6] / 5;
	}

	/** A moving prop goes to and fro on the right half. */
	public void logic() {
		baseInfo[0] += dx;
		if (baseInfo[0] > 400 || baseInfo[0] < 260) {
			dx = -dx;
		}
	}
}
