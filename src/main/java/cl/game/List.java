package cl.game;

/**
 * A list of MenuItems of which three rows show at a time. listInstance is the shop's list,
 * listInstance0 the hero's worn gear.
 */
public class List {
	public static List listInstance = new List();
	public static List listInstance0 = new List();
	private static final int ROWS = 3;

	private MenuItem[] items = new MenuItem[0];
	public int startIndex;
	private int cursor;

	/**
	 * 9: the shop tab CGame.shopID; 0: the worn weapon, armour and goods (hero property 28, 29,
	 * 30), null where none is worn.
	 */
	public void setCurrent(int id, boolean reset) {
		if (id == 9) {
			items = MenuItem.getTab(CGame.shopID);
		} else {
			items = new MenuItem[3];
			for (int i = 0; i < 3; i++) {
				items[i] = MenuItem.getItem(CGame.curHero.property[28 + i]);
			}
		}
		if (reset) {
			startIndex = 0;
			cursor = 0;
		}
	}

	public int size() {
		return items.length;
	}

	public int showRow() {
		return items.length < ROWS ? items.length : ROWS;
	}

	public int startIndex() {
		return startIndex;
	}

	public int cursorIndex() {
		return cursor;
	}

	public void setCursorIndex(int i) {
		cursor = i;
	}

	public int index() {
		return startIndex + cursor;
	}

	public MenuItem elementAt(int i) {
		return items[i];
	}

	public MenuItem curItem() {
		return index() < items.length ? items[index()] : null;
	}

	/** Selects item n, scrolling it into the rows. */
	public void setCurListDown(int n) {
		startIndex = n < ROWS ? 0 : n - ROWS + 1;
		cursor = n - startIndex;
	}

	/** Key 1 moves up and key 2 down, scrolling at the ends of the rows. */
	public void navigate() {
		if (Key.IsKeyPressed(1)) {
			if (cursor > 0) {
				cursor--;
			} else if (startIndex > 0) {
				startIndex--;
			}
		}
		if (Key.IsKeyPressed(2)) {
			if (cursor < showRow() - 1) {
				cursor++;
			} else if (startIndex + ROWS < items.length) {
				startIndex++;
			}
		}
	}
}
