/*
 * A plain mutable rectangle; UITools.drawHScrollString clips text to it.
 */
package cl.game;

public class Rect {
	public int x, y, w, h;

	public Rect(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}
}
