package cl.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A touch button, or an entry of the shop's catalogue (/items.txt: tab, data ID, price, the seven
 * stats attack, defence, duck, speed, bash, max hp, max mp, then the description).
 */
public class MenuItem {
	// button: normal and pressed pictures, centre
	private Image img, img2;
	private int x, y;
	private boolean pressed;
	// shop entry
	public int tab, dataID, price;
	public short[] add = new short[12];
	public String desc;

	private static MenuItem[] items;

	public static MenuItem initWithImg(Image img, int x, int y, int w, int h, Image img2, int x2, int y2, int w2, int h2) {
		MenuItem m = new MenuItem();
		m.img = Image.createImage(img, x, y, w, h, 0);
		m.img2 = Image.createImage(img2, x2, y2, w2, h2, 0);
		return m;
	}

	/** The centre of the button. */
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	private boolean contains(int px, int py) {
		return Tools.isPointInRect(px, py, x - img.getWidth() / 2, y - img.getHeight() / 2, img.getWidth(), img.getHeight());
	}

	public static void paint(Graphics g, MenuItem[] m) {
		for (int i = 0; i < m.length; i++) {
			if (m[i] != null) {
				g.drawImage(m[i].pressed ? m[i].img2 : m[i].img, m[i].x, m[i].y, Graphics.HCENTER | Graphics.VCENTER);
			}
		}
	}

	public static void pointPressed(MenuItem[] m, int px, int py) {
		for (int i = 0; i < m.length; i++) {
			if (m[i] != null) {
				m[i].pressed = m[i].contains(px, py);
			}
		}
	}

	/** The index of the button released at the point, or -1. */
	public static int pointReleased(MenuItem[] m, int px, int py) {
		int r = -1;
		for (int i = 0; i < m.length; i++) {
			if (m[i] != null) {
				if (m[i].contains(px, py)) {
					r = i;
				}
				m[i].pressed = false;
			}
		}
		return r;
	}

	public static void Release(MenuItem[] m) {
		for (int i = 0; i < m.length; i++) {
			m[i] = null;
		}
	}

	public int getDataID() {
		return dataID;
	}

	public int getPrice() {
		return price;
	}

	public String getDescParticular() {
		return desc;
	}

	/** The catalogue's entries of one tab (0 skills, 1 weapons, 2 armour, 3 goods). */
	public static MenuItem[] getTab(int tab) {
		int n = 0;
		for (int i = 0; i < all().length; i++) {
			if (items[i].tab == tab) {
				n++;
			}
		}
		MenuItem[] r = new MenuItem[n];
		n = 0;
		for (int i = 0; i < items.length; i++) {
			if (items[i].tab == tab) {
				r[n++] = items[i];
			}
		}
		return r;
	}

	/** The entry with the data ID, or null. */
	public static MenuItem getItem(int id) {
		for (int i = 0; i < all().length; i++) {
			if (items[i].dataID == id) {
				return items[i];
			}
		}
		return null;
	}

	private static MenuItem[] all() {
		if (items == null) {
			String[] lines = Tools.readLines("/items.txt");
			items = new MenuItem[lines.length];
			for (int k = 0; k < lines.length; k++) {
				String[] w = Tools.split(lines[k]);
				MenuItem m = new MenuItem();
				m.tab = Integer.parseInt(w[0]);
				m.dataID = Integer.parseInt(w[1]);
				m.price = Integer.parseInt(w[2]);
				for (int i = 0; i < 7; i++) {
					m.add[i] = Short.parseShort(w[3 + i]);
				}
				m.desc = lines[k].substring(lines[k].indexOf(w[10]));
				items[k] = m;
			}
		}
		return items;
	}
}
