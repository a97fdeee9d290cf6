package cl.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The screen elements, read from /ui.txt: a line per element, page index x y w h frames. Each
 * element's frames are one strip image, /ui_page_index.png, frame after frame from the left.
 */
public class UIdata {
	private static final int PAGES = 12, ELEMENTS = 50;
	private static short[][][] blocks;
	private static short[][] frames;
	private static Image[][] strips;
	// the frame a play shows next, whether a play has shown its last frame, and the game frame
	// it was last drawn on
	private static short[][] playFrame;
	private static boolean[][] playOver;
	private static int[][] playAt;
	private static Image[] numImg = new Image[4];

	private static void load() {
		blocks = new short[PAGES][ELEMENTS][];
		frames = new short[PAGES][ELEMENTS];
		strips = new Image[PAGES][ELEMENTS];
		playFrame = new short[PAGES][ELEMENTS];
		playOver = new boolean[PAGES][ELEMENTS];
		playAt = new int[PAGES][ELEMENTS];
		String[] lines = Tools.readLines("/ui.txt");
		for (int k = 0; k < lines.length; k++) {
			String[] w = Tools.split(lines[k]);
			int p = Integer.parseInt(w[0]);
			int i = Integer.parseInt(w[1]);
			blocks[p][i] = new short[] { Short.parseShort(w[2]), Short.parseShort(w[3]), Short.parseShort(w[4]),
					Short.parseShort(w[5]) };
			frames[p][i] = Short.parseShort(w[6]);
		}
	}

	/** A new {x, y, w, h} each call, so callers may shift it. */
	public static short[] getBlock(int page, int i) {
		if (blocks == null) {
			load();
		}
		short[] b = blocks[page][i];
		if (b == null) {
			return new short[4];
		}
		return new short[] { b[0], b[1], b[2], b[3] };
	}

	public static void drawBlock(Graphics g, int page, int i, int frame) {
		drawBlock(g, page, i, frame, false);
	}

	/** The element at its own block; without keepClip the clip is the whole screen first. */
	public static void drawBlock(Graphics g, int page, int i, int frame, boolean keepClip) {
		if (!keepClip) {
			g.setClip(0, 0, 480, dConfig.S_HEIGHT);
		}
		drawUIAni(g, page, i, getBlock(page, i), frame);
	}

	/**
	 * Element i at the given block; frame -1 plays it, one frame a call, from its first frame again
	 * when it was not drawn on the frame before.
	 */
	public static void drawUIAni(Graphics g, int page, int i, short[] block, int frame) {
		if (blocks == null) {
			load();
		}
		int n = frames[page][i];
		if (n <= 0) {
			return;
		}
		if (frame < 0) {
			if (playAt[page][i] < CGame.frameCount - 1) {
				playFrame[page][i] = 0;
			}
			playAt[page][i] = CGame.frameCount;
			frame = playFrame[page][i];
			if (frame == 0) {
				playOver[page][i] = false;
			}
			if (frame + 1 >= n) {
				playOver[page][i] = true;
				playFrame[page][i] = 0;
			} else {
				playFrame[page][i] = (short) (frame + 1);
			}
		}
		frame %= n;
		if (strips[page][i] == null) {
			strips[page][i] = Tools.loadImage("ui_" + page + "_" + i);
		}
		Image img = strips[page][i];
		if (img == null) {
			return;
		}
		int w = img.getWidth() / n;
		g.drawRegion(img, frame * w, 0, w, img.getHeight(), 0, block[0], block[1], Graphics.TOP | Graphics.LEFT);
	}

	/** True once a play of the element has shown its last frame. */
	public static boolean isActionOver(int page, int i) {
		if (blocks == null) {
			load();
		}
		return playOver[page][i];
	}

	/** img centred in the block. */
	public static void drawUIIndex(Graphics g, Image img, short[] block, int i) {
		if (img != null) {
			g.drawImage(img, block[0] + block[2] / 2, block[1] + block[3] / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
	}

	/**
	 * Digits and + - : centred in the block, from the number font of the style (2 shop, 3 clock):
	 * a strip of 13 cells, 0..9 then + - :.
	 */
	public static void drawImageNumber(Graphics g, String text, short[] block, int style) {
		if (numImg[style] == null) {
			numImg[style] = Tools.loadImage("num" + style);
		}
		Image img = numImg[style];
		int cw = img.getWidth() / 13;
		int ch = img.getHeight();
		int x = block[0] + (block[2] - cw * text.length()) / 2;
		int y = block[1] + (block[3] - ch) / 2;
		for (int k = 0; k < text.length(); k++) {
			int c = "0123456789+-:".indexOf(text.charAt(k));
			if (c >= 0) {
				g.drawRegion(img, c * cw, 0, cw, ch, 0, x, y, Graphics.TOP | Graphics.LEFT);
			}
			x += cw;
		}
	}
}
