package cl.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * An animation whose frames stand in one strip image, drawn centred on a point.
 */
public class Animation {
	private Image strip;
	private int frames, frame, count;
	public boolean isShowAct;

	public Animation(String name, int frames) {
		strip = Tools.loadImage(name);
		this.frames = frames;
	}

	private void draw(Graphics g, int x, int y, boolean flip) {
		int w = strip.getWidth() / frames;
		g.drawRegion(strip, frame * w, 0, w, strip.getHeight(), flip ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE, x, y,
				Graphics.HCENTER | Graphics.VCENTER);
	}

	/** Draws the current frame and moves on to the next, round and round. */
	public void drawAction(Graphics g, int action, int asc, int x, int y, boolean flip) {
		draw(g, x, y, flip);
		frame = (frame + 1) % frames;
	}

	public void paintEffect(Graphics g, int x, int y) {
		if (isShowAct) {
			draw(g, x, y, false);
		}
	}

	/** The next frame; after the last one a play is counted, and when none is left it stops. */
	public void logic() {
		if (++frame >= frames) {
			frame = 0;
			if (--count <= 0) {
				isShowAct = false;
			}
		}
	}

	public void setActionCountNum(int n) {
		count = n;
	}

	public void setActStart() {
		frame = 0;
		isShowAct = true;
	}
}
