package cl.game;

/**
 * The player's fighter. property 0 level, 2 speed, 10/25 exp/max, 11 money, 24 gems, 28/29/30 the
 * worn weapon, armour and goods data ID or -1, 35 bash, 58/59 followers.
 */
public class XHero extends XObject {
	public static final short xuanyunST = 0, shimingST = 1, fenluST = 2, fuchouST = 3, guzheST = 4, jianshouST = 5,
			liuxueST = 6, pofangST = 7, tiebiST = 8, tishenST = 9;
	public static boolean is_xuanyunST, is_shimingST, is_fenluST, is_fuchouST, is_guzheST, is_jianshouST,
			is_liuxueST, is_s_pofangST, is_tiebiST, is_tishenST;
	// bought: skills from 10 (list row + 10), weapons, armour, goods by list row
	public static boolean[] skillIsBuy = new boolean[22];
	public static boolean[] weaponIsBuy = new boolean[8];
	public static boolean[] loricaeIsBuy = new boolean[13];
	public static boolean[] goodsIsBuy = new boolean[6];
	public static int nengliang, Tnengliang = 100;
	// skills used in this fight
	public static int skillNum;
	public static boolean isFangyu, isTili;
	public static int poisonTime, poisonPower;

	// The combo row: the icons of the four blows by attackNumber; frames of (6, 6) less 8.
	public static int[][] showSKILL_ID_TRUE4 = new int[24][4];
	public static int[][] showSKILL_ID_TRUE3 = new int[20][3];
	public static int[][] SKILL_ID_TRUE3 = { { -1, -1, -1 } };
	public static int[][] SKILL_ID = new int[44][4];

	static {
		for (int j = 0; j < 24; j++) {
			for (int i = 0; i < 4; i++) {
				showSKILL_ID_TRUE4[j][i] = j == 0 ? i : -1;
				if (j < 20 && i < 3) {
					showSKILL_ID_TRUE3[j][i] = -1;
				}
			}
		}
	}

	private static int slot(MenuItem m) {
		return m.dataID < 8 ? 28 : m.dataID < 21 ? 29 : m.dataID < 40 ? 30 : -1;
	}

	private void addStats(MenuItem m, int sign) {
		property[8] += sign * m.add[0];
		property[9] += sign * m.add[1];
		property[39] += sign * m.add[2];
		property[2] += sign * m.add[3];
		property[35] += sign * m.add[4];
		property[5] += sign * m.add[5];
		property[7] += sign * m.add[6];
	}

	public boolean putOnEquip(int id) {
		return putOnEquip(MenuItem.getItem(id));
	}

	/** Wears the item in its slot in place of the one worn there; false for a skill. */
	public boolean putOnEquip(MenuItem m) {
		int s = slot(m);
		if (s < 0) {
			return false;
		}
		if (property[s] != m.dataID) {
			putOffEquip(MenuItem.getItem(property[s]));
			addStats(m, 1);
			property[s] = (short) m.dataID;
		}
		return true;
	}

	public void putOffEquip(MenuItem m) {
		if (m != null && slot(m) >= 0 && property[slot(m)] == m.dataID) {
			addStats(m, -1);
			property[slot(m)] = -1;
		}
	}

	/** The item's stats less those of the item worn in its slot. */
	public short[] getEquipAddInfo(MenuItem m) {
		short[] r = new short[12];
		MenuItem w = slot(m) < 0 ? null : MenuItem.getItem(property[slot(m)]);
		for (int i = 0; i < 12; i++) {
			r[i] = (short) (m.add[i] - (w == null ? 0 : w.add[i]));
		}
		return r;
	}

	public void addMoney(int n) {
		CGame.moneys += n;
		property[11] = (short) CGame.moneys;
	}

	/** Rage: its bar is spent, and it hits twice as hard for a while. */
	public void setFenlu() {
		is_fenluST = true;
		nengliang = 0;
		fenlu = 90;
	}
}
