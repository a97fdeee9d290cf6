package cl.game;

/**
 * The opponent of a story level.
 */
public class XEnemy extends XObject {
	public static final short xuanyunST = 0, shimingST = 1, fenluST = 2, fuchouST = 3, guzheST = 4, jianshouST = 5,
			liuxueST = 6, pofangST = 7, tiebiST = 8, tishenST = 9, zhongquanST = 10;
	public static boolean is_xuanyunST, is_fenluST, is_fuchouST, is_guzheST, is_jianshouST, is_liuxueST,
			is_s_pofangST, is_tiebiST, is_tishenST, is_zhongquanST;
	public static int nengliang, Tnengliang = 100;
	public static int poisonTime, poisonPower;
	// a revive is pending, and how many were used
	public static boolean isFuhuo, saveFuhuo;
	public static int fuhuoNum;
	// frames the enemy stays down before a revive
	public static int fuhuoFrame = 20;

	/** Rage: its bar is spent, and it hits twice as hard for a while. */
	public void setFenlu() {
		is_fenluST = true;
		nengliang = 0;
		fenlu = 90;
	}
}
