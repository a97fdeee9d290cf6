package cl.game;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Tools {
	private static Random rnd = new Random();
	// the last translucent layer made by fillPolygon, kept for the next frame
	private static Image fillImg;
	private static int fillW, fillH, fillColor;

	public static boolean isPointInRect_XYWH(int x, int y, short[] r) {
		return isPointInRect(x, y, r[0], r[1], r[2], r[3]);
	}

	public static boolean isPointInRect(int px, int py, int x, int y, int w, int h) {
		return px >= x && px < x + w && py >= y && py < y + h;
	}

	/** The PNG resource /name.png, or null when it is missing. */
	public static Image loadImage(String name) {
		try {
			return Image.createImage("/" + name + ".png");
		} catch (Exception e) {
			System.out.println("no image " + name);
			return null;
		}
	}

	public static void fillPolygon(Graphics g, int x, int y, int w, int h, int argb) {
		fillPolygon(g, x, y, w, h, argb, false);
	}

	/** A translucent fill; without keepClip the clip is the whole screen first. */
	public static void fillPolygon(Graphics g, int x, int y, int w, int h, int argb, boolean keepClip) {
		if (fillImg == null || fillW != w || fillH != h || fillColor != argb) {
			int[] rgb = new int[w * h];
			for (int i = 0; i < rgb.length; i++) {
				rgb[i] = argb;
			}
			fillImg = Image.createRGBImage(rgb, w, h, true);
			fillW = w;
			fillH = h;
			fillColor = argb;
		}
		if (!keepClip) {
			g.setClip(0, 0, 480, dConfig.S_HEIGHT);
		}
		g.drawImage(fillImg, x, y, Graphics.TOP | Graphics.LEFT);
	}

	/** Digits of text from a strip of ten cells, from the block's left edge, centred in height. */
	public static void drawImageNumber(Graphics g, Image img, String text, short[] block) {
		int cw = img.getWidth() / 10;
		int ch = img.getHeight();
		int x = block[0];
		int y = block[1] + (block[3] - ch) / 2;
		for (int i = 0; i < text.length(); i++) {
			int d = text.charAt(i) - '0';
			if (d >= 0 && d <= 9) {
				g.drawRegion(img, d * cw, 0, cw, ch, 0, x, y, Graphics.TOP | Graphics.LEFT);
				x += cw;
			}
		}
	}

	/** The lines of a UTF-8 text resource, blank lines and # comments left out. */
	public static String[] readLines(String name) {
		try {
			InputStream in = Tools.class.getResourceAsStream(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int c;
			while ((c = in.read()) != -1) {
				out.write(c);
			}
			in.close();
			String s = new String(out.toByteArray(), "UTF-8");
			Vector v = new Vector();
			int p = 0;
			while (p < s.length()) {
				int e = s.indexOf('\n', p);
				if (e < 0) {
					e = s.length();
				}
				String line = s.substring(p, e).trim();
				p = e + 1;
				if (line.length() > 0 && line.charAt(0) != '#') {
					v.addElement(line);
				}
			}
			String[] r = new String[v.size()];
			v.copyInto(r);
			return r;
		} catch (Exception e) {
			throw new RuntimeException(name + ": " + e);
		}
	}

	/** The space-separated words of a line. */
	public static String[] split(String line) {
		Vector v = new Vector();
		int p = 0;
		while (p <= line.length()) {
			int e = line.indexOf(' ', p);
			if (e < 0) {
				e = line.length();
			}
			if (e > p) {
				v.addElement(line.substring(p, e));
			}
			p = e + 1;
		}
		String[] r = new String[v.size()];
		v.copyInto(r);
		return r;
	}

	public static int getRandomIntInRegion(int a, int b) {
		return a + rnd.nextInt(b - a + 1);
	}

	public static boolean isHappened(int percent) {
		return rnd.nextInt(100) < percent;
	}
}
