package cl.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameUI {
	private static XHero curHero;
	private static byte curShopId;
	public static int jinbibuzuTime;
	public static boolean[] shopMenu;
	public static short[] tempBlock;
	public static List curList;
	public static List curList0;
	public static boolean[] pauseMenuIsTouch;
	public static byte shopType;
	private static boolean good_isBuy;
	public static boolean noEnoughMoney;
	public static int[] wepean;
	public static int[] locical;
	public static int[] goodID;
	public static MenuItem[] shopMenuxin;
	static short[] weaponDifference;
	public static int teacheIndex;

	static {
		GameUI.curList = List.listInstance;
		GameUI.curList0 = List.listInstance0;
		GameUI.pauseMenuIsTouch = null;
		GameUI.shopType = 0;
		GameUI.good_isBuy = false;
		GameUI.noEnoughMoney = false;
		GameUI.wepean = new int[] { -1, -1, -1, -1 };
		GameUI.locical = new int[] { -1, -1, -1, -1 };
		GameUI.goodID = new int[] { -1, -1, -1, -1 };
		GameUI.shopMenuxin = new MenuItem[1];
		GameUI.weaponDifference = new short[12];
		GameUI.teacheIndex = -1;
	}

	private static final void do_gameMenu_system() {
	}

	public static void doZuoyou() {

	}

	private static final void show_gameMenu_Pause(final Graphics g) {
		if (CGame.fengRen1Dis == 1) {
			CGame.addSpeed += 15;
			// addSpeed grows by 15 every frame, so the panel moves 15, 30, 45 and so on. From 0 it
			// passes -350 on the seventh frame (total 420), then switches to the state chosen by
			// fengRen1Dis.
			CGame.fengRen0Dis -= CGame.addSpeed + 0;
			if (CGame.fengRen0Dis <= -350) {
				CGame.fengRen1Dis = 0;
				CGame.addSpeed = 0;
				CGame.setState((byte) 4);
				return;
			}
		} else if (CGame.fengRen1Dis == 2) {
			CGame.addSpeed += 15;
			CGame.fengRen0Dis -= CGame.addSpeed + 0;
			if (CGame.fengRen0Dis <= -350) {
				CGame.fengRen1Dis = 0;
				CGame.addSpeed = 0;
				CGame.setState((byte) 2);
				return;
			}
		} else if (CGame.fengRen1Dis == 3) {
			CGame.addSpeed += 15;
			CGame.fengRen0Dis -= CGame.addSpeed + 0;
			if (CGame.fengRen0Dis <= -350) {
				CGame.fengRen1Dis = 0;
				CGame.addSpeed = 0;
				CGame.setState((byte) 32);
				return;
			}
		} else {
			// With no exit pending, the panel slides back toward 0 with the same acceleration and
			// is clamped at 0, so fengRen0Dis never ends up positive.
			CGame.addSpeed += 15;
			CGame.fengRen0Dis += CGame.addSpeed + 0;
			if (CGame.fengRen0Dis >= 0) {
				CGame.fengRen0Dis = 0;
				CGame.addSpeed = 0;
			}
		}
		CGame.drawMap(g);
		if (CGame.pauseImage != null) {
			// Anchor 20 is TOP|LEFT.
			g.drawImage(CGame.pauseImage, 115, CGame.fengRen0Dis + 30, 20);
		}
		UIdata.drawBlock(g, 2, 1, -1);
		GameUI.tempBlock = UIdata.getBlock((short) 2, (short) 2);
		// Each button's y is shifted by fengRen0Dis so the buttons move with the sliding panel.
		// pauseMenuIsTouch must be non-null and hold at least 5 entries by this point.
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 2, GameUI.tempBlock, GameUI.pauseMenuIsTouch[0] ? 1 : 0);
		GameUI.tempBlock = UIdata.getBlock((short) 2, (short) 3);
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 3, GameUI.tempBlock, GameUI.pauseMenuIsTouch[1] ? 1 : 0);
		GameUI.tempBlock = UIdata.getBlock((short) 2, (short) 4);
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 4, GameUI.tempBlock, GameUI.pauseMenuIsTouch[2] ? 1 : 0);
		GameUI.tempBlock = UIdata.getBlock((short) 2, (short) 5);
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 5, GameUI.tempBlock, GameUI.pauseMenuIsTouch[3] ? 1 : 0);
		GameUI.tempBlock = UIdata.getBlock(2, 6);
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 6, GameUI.tempBlock, GameUI.pauseMenuIsTouch[4] ? 1 : 0);
		g.drawImage(CGame.tongyongImg, 240, CGame.fengRen0Dis + 30, 0x3);
		if (CGame.is_show_about_info) {
			g.drawImage(CGame.diban, 240, dConfig.S_HEIGHT_HALF, 0x3);
			GameUI.tempBlock = UIdata.getBlock(10, 9);
			// Images are centred in their block at x + w/2, y + h/2. Anchor 0x3 is
			// HCENTER|VCENTER. For example, block {100, 50, 80, 40} draws at (140, 70).
			g.drawImage(CGame.abouttImg, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			CGame.drawHelp(g, null);
			if (!CGame.mainMenuTouch[4]) {
				GameUI.tempBlock = UIdata.getBlock(10, 10);
				g.drawImage(CGame.fengImg8, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			} else {
				GameUI.tempBlock = UIdata.getBlock(10, 10);
				g.drawImage(CGame.fengImg9, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			}
		} else if (CGame.is_show_help_info) {
			CGame.showHelp(g);
		} else if (CGame.is_show_set_info) {
			g.drawImage(CGame.diban, 240, dConfig.S_HEIGHT_HALF, 0x3);
			GameUI.tempBlock = UIdata.getBlock(10, 6);
			g.drawImage(CGame.yinxiaoImg, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			GameUI.tempBlock = UIdata.getBlock(10, 9);
			g.drawImage(CGame.shezhiImg, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			if (!CGame.mainMenuTouch[4]) {
				GameUI.tempBlock = UIdata.getBlock(10, 10);
				g.drawImage(CGame.fengImg8, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			} else {
				GameUI.tempBlock = UIdata.getBlock(10, 10);
				g.drawImage(CGame.fengImg9, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			}
			if (!CGame.mainMenuTouch[5]) {
				GameUI.tempBlock = UIdata.getBlock(10, 7);
				g.drawImage(CGame.fengImg10, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			} else {
				GameUI.tempBlock = UIdata.getBlock(10, 7);
				g.drawImage(CGame.fengImg11, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			}
			if (!CGame.mainMenuTouch[6]) {
				GameUI.tempBlock = UIdata.getBlock(10, 8);
				g.drawImage(CGame.fengImg12, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			} else {
				GameUI.tempBlock = UIdata.getBlock(10, 8);
				g.drawImage(CGame.fengImg13, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, 0x3);
			}
		}
	}

	public static void setShopId(final byte shopId) {
		GameUI.curShopId = shopId;
	}

	public static byte curShopId() {
		return CGame.shopID;
	}

	public static void setShopType(final byte typeId) {
		GameUI.shopType = typeId;
	}

	public static void initEquipShop() {
		GameUI.jinbibuzuTime = 0;
		CGame.shopID = 0;
		MusicSound.playSound(16);
		// Every shop type currently opens list 9.
		switch (GameUI.shopType) {
		case 0: {
			GameUI.curList.setCurrent(9, true);
			break;
		}
		case 1: {
			GameUI.curList.setCurrent(9, true);
			break;
		}
		case 2: {
			GameUI.curList.setCurrent(9, true);
			break;
		}
		}
		// The array is allocated on first entry and reset on later entries. exitEquipShop nulls
		// it, so the next entry allocates a new one.
		if (GameUI.shopMenu == null) {
			GameUI.shopMenu = new boolean[4];
		} else {
			GameUI.shopMenu[0] = false;
			GameUI.shopMenu[1] = false;
			GameUI.shopMenu[2] = false;
			GameUI.shopMenu[3] = false;
		}
		// Restores the gear stored for this hero. Each slot holds a list index or -1 for none, and
		// four entries cover heroIndex 0 to 3. Weapons pass the index as is, loricae add 8 and
		// goods add 21.
		if (GameUI.wepean[CGame.heroIndex] != -1) {
			final boolean putOn = CGame.curHero.putOnEquip(GameUI.wepean[CGame.heroIndex]);
			if (putOn) {
				// baseInfo[6] follows the weapon: index + 14 when one is worn (index 2 gives 16),
				// and 13 after unequipping.
				CGame.curHero.baseInfo[6] = (short) ((short) GameUI.wepean[CGame.heroIndex] + 14);
			}
		}
		if (GameUI.locical[CGame.heroIndex] != -1) {
			CGame.curHero.putOnEquip(GameUI.locical[CGame.heroIndex] + 8);
		}
		if (GameUI.goodID[CGame.heroIndex] != -1) {
			CGame.curHero.putOnEquip(GameUI.goodID[CGame.heroIndex] + 21);
		}
		GameUI.curList0.setCurrent(0, true);
		// Tutorial step 0 starts the list at entry 3 with the cursor on the first entry.
		if (GameUI.teacheIndex == 0) {
			GameUI.curList.startIndex = 3;
			GameUI.curList.setCursorIndex(0);
		}
		final Image img = Tools.loadImage("f01");
		final Image img2 = Tools.loadImage("f02");
		GameUI.shopMenuxin[0] = MenuItem.initWithImg(img, 0, 0, img.getWidth(), img.getHeight(), img2, 0, 0, img2.getWidth(), img2.getHeight());
		GameUI.shopMenuxin[0].setPosition(420, 292);
	}

	private static void initWeapDifference() {
		for (int i = 0; i < GameUI.weaponDifference.length; ++i) {
			GameUI.weaponDifference[i] = 0;
		}
	}

	public static void exitEquipShop() {
		GameUI.shopMenu = null;
		MenuItem.Release(GameUI.shopMenuxin);
	}

	public static void doEquipShop() {
		// mainMenuID 400 leaves the shop before any input is read.
		if (CGame.mainMenuID == 400) {
			CGame.setState((byte) 31);
		} else if (GameUI.jinbibuzuTime > 0) {
			--GameUI.jinbibuzuTime;
			if (GameUI.jinbibuzuTime <= 0) {
				GameUI.jinbibuzuTime = 0;
			}
		} else {
			GameUI.curList.navigate();
			if (GameUI.curList.curItem() != null) {
				// weaponDifference always holds either the stat change for the highlighted item or
				// all zeros when nothing is highlighted.
				GameUI.weaponDifference = CGame.curHero.getEquipAddInfo(GameUI.curList.curItem());
			} else {
				initWeapDifference();
			}
			if (Key.IsKeyPressed(20480)) {
				GameUI.good_isBuy = false;
				final int shoudMoney = GameUI.curList.curItem().getPrice();
				// A purchase is refused when moneys is short. The price is not deducted, and the
				// lockout timer starts.
				if (CGame.moneys < shoudMoney) {
					GameUI.noEnoughMoney = true;
					MusicSound.playSound(6);
					GameUI.jinbibuzuTime = 20;
					return;
				}
				MusicSound.playSound(5);
				// Each purchase moves an even tutorial step to the next odd one. The checks only
				// match even values, so a single purchase advances one step at most.
				if (GameUI.teacheIndex == 0) {
					GameUI.teacheIndex = 1;
				}
				if (GameUI.teacheIndex == 2) {
					GameUI.teacheIndex = 3;
				}
				if (GameUI.teacheIndex == 4) {
					GameUI.teacheIndex = 5;
				}
				if (GameUI.teacheIndex == 6) {
					GameUI.teacheIndex = 7;
				}
				GameUI.curHero.addMoney(-shoudMoney);
				CGame.baoshis = GameUI.curHero.property[24];
				switch (CGame.shopID) {
				case 0: {
					// Skill purchase flags are offset by 10 from the list index.
					XHero.skillIsBuy[GameUI.curList.index() + 10] = true;
					break;
				}
				case 1: {
					XHero.weaponIsBuy[GameUI.curList.index()] = true;
					break;
				}
				case 2: {
					XHero.loricaeIsBuy[GameUI.curList.index()] = true;
					break;
				}
				case 3: {
					XHero.goodsIsBuy[GameUI.curList.index()] = true;
					break;
				}
				}
				// Progress is written to RMS only after the tutorial is over, so purchases made
				// during the tutorial are not saved here.
				if (CGame.teacheIsOver) {
					CGame.saveToRMS("szsg_Name", 1);
				}
				// A freshly bought item is equipped right away. Per-hero slots are updated as each
				// case below handles them.
				switch (CGame.shopID) {
				case 0: {
					if (XHero.skillIsBuy[GameUI.curList.index() + 10] && GameUI.curList.curItem() != null) {
						CGame.curHero.putOnEquip(GameUI.curList.curItem());
					}
					break;
				}
				case 1: {
					if (XHero.weaponIsBuy[GameUI.curList.index()] && GameUI.curList.curItem() != null) {
						final boolean putOn = CGame.curHero.putOnEquip(GameUI.curList.curItem());
						GameUI.wepean[CGame.heroIndex] = GameUI.curList.index();
						if (putOn) {
							CGame.curHero.baseInfo[6] = (short) ((short) GameUI.wepean[CGame.heroIndex] + 14);
							GameUI.curList0.setCurrent(0, true);
						}
						break;
					}
					break;
				}
				case 2: {
					if (XHero.loricaeIsBuy[GameUI.curList.index()] && GameUI.curList.curItem() != null) {
						final boolean putOn = CGame.curHero.putOnEquip(GameUI.curList.curItem());
						if (putOn) {
							GameUI.curList0.setCurrent(0, true);
							GameUI.locical[CGame.heroIndex] = GameUI.curList.index();
						}
						break;
					}
					break;
				}
				case 3: {
					if (XHero.goodsIsBuy[GameUI.curList.index()] && GameUI.curList.curItem() != null) {
						final boolean putOn = CGame.curHero.putOnEquip(GameUI.curList.curItem());
						if (putOn) {
							GameUI.curList0.setCurrent(0, true);
							GameUI.goodID[CGame.heroIndex] = GameUI.curList.index();
						}
						break;
					}
					break;
				}
				}
			}
			// The equip toggle works only outside shop 0. Pressing it on the worn item removes
			// that item, but only when the matching property slot is not -1.
			if (CGame.shopID != 0 && Key.IsKeyPressed(8192)) {
				switch (CGame.shopID) {
				case 0: {
					if (XHero.skillIsBuy[GameUI.curList.index() + 10] && GameUI.curList.curItem() != null) {
						CGame.curHero.putOnEquip(GameUI.curList.curItem());
					}
					break;
				}
				case 1: {
					// Worn-weapon check: when the highlighted index equals the stored index, the
					// key unequips instead of equipping.
					if (GameUI.wepean[CGame.heroIndex] == GameUI.curList.index()) {
						if (CGame.curHero.property[28] != -1) {
							// Slots 0, 1 and 2 of curList0 pair with property 28, 29 and 30 and
							// with wepean, locical and goodID.
							CGame.curHero.putOffEquip(GameUI.curList0.elementAt(0));
							CGame.curHero.baseInfo[6] = 13;
							GameUI.wepean[CGame.heroIndex] = -1;
						}
						break;
					}
					if (XHero.weaponIsBuy[GameUI.curList.index()] && GameUI.curList.curItem() != null) {
						final boolean putOn = CGame.curHero.putOnEquip(GameUI.curList.curItem());
						GameUI.wepean[CGame.heroIndex] = GameUI.curList.index();
						if (putOn) {
							CGame.curHero.baseInfo[6] = (short) ((short) GameUI.wepean[CGame.heroIndex] + 14);
							GameUI.curList0.setCurrent(0, true);
						}
						break;
					}
					break;
				}
				case 2: {
					if (GameUI.locical[CGame.heroIndex] == GameUI.curList.index()) {
						if (CGame.curHero.property[29] != -1) {
							CGame.curHero.putOffEquip(GameUI.curList0.elementAt(1));
							GameUI.locical[CGame.heroIndex] = -1;
						}
						break;
					}
					if (XHero.loricaeIsBuy[GameUI.curList.index()] && GameUI.curList.curItem() != null) {
						final boolean putOn = CGame.curHero.putOnEquip(GameUI.curList.curItem());
						if (putOn) {
							GameUI.curList0.setCurrent(0, true);
							GameUI.locical[CGame.heroIndex] = GameUI.curList.index();
						}
						break;
					}
					break;
				}
				case 3: {
					if (GameUI.goodID[CGame.heroIndex] == GameUI.curList.index()) {
						if (CGame.curHero.property[30] != -1) {
							CGame.curHero.putOffEquip(GameUI.curList0.elementAt(2));
							GameUI.goodID[CGame.heroIndex] = -1;
						}
						break;
					}
					if (XHero.goodsIsBuy[GameUI.curList.index()] && GameUI.curList.curItem() != null) {
						final boolean putOn = CGame.curHero.putOnEquip(GameUI.curList.curItem());
						if (putOn) {
							GameUI.curList0.setCurrent(0, true);
							GameUI.goodID[CGame.heroIndex] = GameUI.curList.index();
						}
						break;
					}
					break;
				}
				}
			}
			// Direct unequip keys for each slot. Each one does nothing while its property slot is
			// -1.
			if (Key.IsKeyPressed(32) && CGame.curHero.property[28] != -1) {
				CGame.curHero.putOffEquip(GameUI.curList0.elementAt(0));
				CGame.curHero.baseInfo[6] = 13;
				GameUI.wepean[CGame.heroIndex] = -1;
			}
			if (Key.IsKeyPressed(64) && CGame.curHero.property[29] != -1) {
				CGame.curHero.putOffEquip(GameUI.curList0.elementAt(1));
				GameUI.locical[CGame.heroIndex] = -1;
			}
			if (Key.IsKeyPressed(256) && CGame.curHero.property[30] != -1) {
				CGame.curHero.putOffEquip(GameUI.curList0.elementAt(2));
				GameUI.goodID[CGame.heroIndex] = -1;
			}
		}
	}
}
