package cl.game;

/**
 * An actor. property holds its stats (4/5 hp/max, 6/7 mp/max, 8 attack, 9 defence, 39 duck, 61/78
 * pride bar/max); baseInfo[3] is its state, 5 knocked out; baseInfo[0], [1] its place.
 */
public class XObject {
	public short[] property = new short[80];
	public short[] baseInfo = new short[12];
	public int flag;
	public int attackNumber;
	// frames of rage left
	public int fenlu;

	public void setFlag(int f) {
		flag |= f;
	}

	public void clearFlag(int f) {
		flag &= ~f;
	}

	public void setState(short s) {
		baseInfo[3] = s;
	}

	/** One blow at o: false on a miss, else o loses attack less half its defence, at least 1. */
	public boolean hit(XObject o, int times) {
		if (Tools.isHappened(o.property[39])) {
			return false;
		}
		int d = property[8] - o.property[9] / 2;
		if (d < 1) {
			d = 1;
		}
		d *= times;
		if (fenlu > 0) {
			d *= 2;
		}
		o.property[4] -= d;
		if (o.property[4] <= 0) {
			o.property[4] = 0;
			o.setState((short) 5);
		}
		return true;
	}
}
