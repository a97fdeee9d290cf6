package cl.game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class UITools {
	private static String scrollText;
	private static int scrollX;

	/**
	 * One line of text clipped to r. Text wider than r moves left by step each call and starts
	 * again from start once it has passed.
	 */
	public static void drawHScrollString(Graphics g, String s, Rect r, int color, int start, int step) {
		if (s == null) {
			return;
		}
		Font f = g.getFont();
		int tw = f.stringWidth(s);
		if (!s.equals(scrollText)) {
			scrollText = s;
			scrollX = start;
		}
		int x = r.x;
		if (tw > r.w) {
			scrollX += step;
			if (scrollX > tw) {
				scrollX = start - r.w;
			}
			x -= scrollX;
		}
		g.setClip(r.x, r.y, r.w, r.h);
		g.setColor(color);
		g.drawString(s, x, r.y + (r.h - f.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, 480, dConfig.S_HEIGHT);
	}
}
