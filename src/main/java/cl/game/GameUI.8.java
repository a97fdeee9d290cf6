package cl.game;

import javax.microedition.lcdui.Graphics;

/*
 * 游戏菜单绘制类
 */
public class GameUI
{
	/**
	 * This shares the single List instance, so cursor changes made here are seen by every screen
	 * that uses it.
	 */
	public static List curList = List.listInstance;

	/**
	 * The shop types are 0 for 进阶, 1 for 附赠 and 2 for 大礼包. Only 0 is assigned in this class.
	 */
	public static byte shopType = 0; // 0进阶，1附赠，2大礼包

	public static int jinbibuzuTime;
	public static short[] tempBlock;
	/**
	 * One entry per hero, indexed by CGame.heroIndex. -1 means no recommended item for that hero.
	 */
	public static int[] wepean = {-1, -1, -1, -1};
	public static int[] locical = {-1, -1, -1, -1};
	public static int[] goodID = {-1, -1, -1, -1};
	public static MenuItem[] shopMenuxin = new MenuItem[1];
	public static int teacheIndex = -1;
	public static boolean isVsOver = false;

	public static void doChargeEquip(int x, int y) {
		// On the first shop hint only button 0 of shopMenuxin responds. It ends the hint (xinIndex
		// 54) and moves to menu 800.
		if (CGame.xinIndex == 53) { // 第一次商店提示
			int pointIndex = MenuItem.pointReleased(shopMenuxin, x, y);
			switch (pointIndex) {
				case 0:
					// 点击确定
					CGame.xinIndex = 54;
					CGame.mainMenuID = 800;
					MusicSound.playSound(59);
					break;
			}
		} else {
			// 计时结束后方可点击屏幕
			if (jinbibuzuTime > 0) {
				jinbibuzuTime--;

				if (jinbibuzuTime <= 0) {
					jinbibuzuTime = 0;
				}
			} else // 点击
			{
				if (CGame.teacheIsOver) { // 第一次游戏教学完成后才能使用进货按钮
					int i;
					// Tutorial steps run as separate ifs in a fixed order. Each step only moves
					// teacheIndex to the next even value (1 to 2, 3 to 4, 5 to 6), so one tap can
					// never pass two steps.
					if (teacheIndex == 1) {
						// During this step only the tab at block 20 (i == 1) reacts. Taps on the
						// other tabs and on the list rows are ignored until teacheIndex returns to
						// -1.
						for (i = 1; i < 2; i++) {
							if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, i + 19))) {
								teacheIndex = 2;
								if (i == 0) {
									CGame.shopID = 0;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else if (i == 1) {
									CGame.shopID = 1;
									MusicSound.playSound(2);
									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else if (i == 2) {
									CGame.shopID = 2;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else {
									CGame.shopID = 3;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								}
							}
						}
					}
					if (teacheIndex == 3) {
						// This tutorial step only accepts the tab at block 21 (i == 2). It then
						// advances teacheIndex to 4.
						for (i = 2; i < 3; i++) {
							if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, i + 19))) {
								teacheIndex = 4;
								if (i == 0) {
									CGame.shopID = 0;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else if (i == 1) {
									CGame.shopID = 1;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else if (i == 2) {
									MusicSound.playSound(2);

									CGame.shopID = 2;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else {
									CGame.shopID = 3;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								}
							}
						}
					}
					if (teacheIndex == 5) {
						// This tutorial step only accepts the tab at block 22 (i == 3). It then
						// advances teacheIndex to 6.
						for (i = 3; i < 4; i++) {
							if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, i + 19))) {
								teacheIndex = 6;
								if (i == 0) {
									CGame.shopID = 0;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else if (i == 1) {
									CGame.shopID = 1;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else if (i == 2) {
									CGame.shopID = 2;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else {
									CGame.shopID = 3;
									MusicSound.playSound(2);
									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								}
							}
						}
					}
					// 不在引导中时的正常点击
					if (teacheIndex == -1) {
						// Tab i uses UI block i + 19, so the four tabs are blocks 19 to 22. Each
						// tab sets shopID to i, where i == 3 falls into the else branch. Every
						// branch leaves shopType at 0, so setCurrent(9, true) runs whichever tab
						// was hit.
						for (i = 0; i < 4; i++) {
							if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, i + 19))) {
								MusicSound.playSound(2);
								if (i == 0) {
									CGame.shopID = 0;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else if (i == 1) {
									CGame.shopID = 1;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else if (i == 2) {
									CGame.shopID = 2;

									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								} else {
									CGame.shopID = 3;
									if (CGame.shopID == 0) // 进阶
									{
										shopType = 0;
									} else if (CGame.shopID == 1) // 附赠
									{
										shopType = 0;
									} else if (CGame.shopID == 2) // 大礼包
									{
										shopType = 0;
									} else {
										shopType = 0;
									}
									switch (shopType) {
										case 0:
											curList.setCurrent(9, true); // ~~~
										// 进阶
										// 物品列表
											break;
										case 1:
											curList.setCurrent(9, true); // ~~~
										// 附赠
										// 物品列表
											break;
										case 2:
											curList.setCurrent(9, true); // ~~~
										// 大礼包
										// 物品列表
											break;
									}
								}
								if (i == 0) {
									// 进阶
								} else if (i == 1) {
									// The recommendation tables are indexed by heroIndex, so
									// heroIndex must stay within 0..3. A value of -1 leaves the
									// list cursor where setCurrent put it.
									if (wepean[CGame.heroIndex] != -1) {
										// 有推荐装备图标
										curList.setCurListDown(wepean[CGame.heroIndex]);
									}
								} else if (i == 2) {
									// 有逻辑图标
									if (locical[CGame.heroIndex] != -1) {
										// 有推荐逻辑图标
										curList.setCurListDown(locical[CGame.heroIndex]);
									}
								} else if (i == 3) {
									// 有附赠

									if (goodID[CGame.heroIndex] != -1) {
										// 有推荐附赠图标
										curList.setCurListDown(goodID[CGame.heroIndex]);
									}
								}
							}
						}
						// List rows are UI blocks 4 to 6 and map to cursor indices 0 to 2. For
						// example, block 5 selects row 1.
						for (i = 4; i <= 6; i++) {
							tempBlock = UIdata.getBlock(0, i);
							if (Tools.isPointInRect_XYWH(x, y, tempBlock)) // 点击列表项
							{
								if (curList.cursorIndex() == i - 4) { // 当前所点击的列表项已经被选择，只播放音效
									MusicSound.playSound(2);
								} else {
									MusicSound.playSound(2);
									curList.setCursorIndex((byte) (i - 4));
								}
								// A tap on a list row returns here, so the same tap never reaches
								// the shopMenuxin button below. Tutorial taps do not return and
								// fall through to it.
								return;
							}
						}
					}
				}

				int pointIndex = MenuItem.pointReleased(shopMenuxin, x, y);

				// Button 0 only opens menu 800 after the first-game tutorial is over. Before that,
				// taps on it do nothing.
				if (CGame.teacheIsOver) { // 第一次游戏教学完成后才能使用进货按钮
					switch (pointIndex) {
						case 0:
							CGame.mainMenuID = 800;
							MusicSound.playSound(59);
							break;
						default:
							break;
					}
				}
			}
		}
	}

	public static boolean[] modeMenuTouch;

	/**
	 * 设置模式 init
	 */
	private final static void init_gameMenu_Mode() {
	}

	/**
	 * 设置模式 do
	 */
	private final static void do_gameMenu_Mode() {

	}

	/**
	 * 设置模式 exit
	 */
	private final static void exit_gameMenuMode() {
		// Dropping the array lets the mode screen be rebuilt on its next init.
		modeMenuTouch = null;

	}

	/**
	 * 游戏 show
	 */
	private final static void show_game_Mode(Graphics g) {

	}

	/**
	 * 点击释放
	 */
	public static void doPointReleaseMode(int px, int py) {
	}

	/**
	 * 点击
	 */
	public static void doPointMode(int px, int py) {

	}

	/**
	 * 点击滑屏
	 */
	public static void doPointMoveMode(int px, int py) {
		if (!Tools.isPointInRect(px, py, 0, 75, 480, 265)) {

		}
	}

	public static int frameVs;
	public static int moveVSDis = 0;
	public static int moveVs = 0;
	public static int vsBaozhaIndex;// 爆炸帧

	/**
	 * vs界面 init
	 */
	private final static void init_gameMenu_VS() {
		// Both init and the last explosion frame set isVsOver to true, and show_game_VS chooses
		// its branch on that flag. The counters are zeroed so every VS entry replays from the
		// start.
		isVsOver = true;
		moveVSDis = 0;
		frameVs = 0;
		moveVs = 0;
		vsBaozhaIndex = 0;
		CGame.tongyong[0] = Tools.loadImage("fight");
	}

	/**
	 * vs界面 do
	 */
	private final static void do_gameMenu_VS() {
		// The slide distance grows 25 per frame and is capped at 210. It reaches the cap on the
		// 9th frame (225 clamped to 210).
		moveVSDis += 25;
		if (moveVSDis > 210) {
			moveVSDis = 210;
		}
	}

	private final static void exit_gameMenuVS() {
	}

	/**
	 * vs界面 show
	 */
	private final static void show_game_VS(Graphics g) {
		CGame.drawMap(g); // 绘制地图
		if (isVsOver) {
			// moveVs grows 80 per frame until it reaches half the block width plus 240. It is then
			// held there for frames 1 to 5 of frameVs and grows again afterwards. For a block
			// width of 200: it stops at 340 after 5 frames, is held while frameVs runs 2 to 5,
			// then takes 420, 500, 580, 660, 740. At frameVs 10 it passes 200 + 480 = 680 and the
			// effect starts.
			moveVs += 80;
			tempBlock = UIdata.getBlock((short) 7, (short) 5);
			if (frameVs == 0) {
				if (moveVs > tempBlock[2] / 2 + 240) {
					moveVs = tempBlock[2] / 2 + 240;
					frameVs++;
				}
			} else {
				frameVs++;
				if (frameVs > 5) {
					if (moveVs > tempBlock[2] + 480) {
						CGame.shanAni.paintEffect(g, 240, dConfig.S_HEIGHT_HALF);
						CGame.shanAni.logic();
						// Anchor 3 is HCENTER | VCENTER in MIDP Graphics, so the image is centred
						// on the given point.
						g.drawImage(CGame.tongyong[0], 240, 120, 3);
						// When the effect finishes the fight starts. One attempt is used, the
						// state becomes 4, both fighters are reset to state 0, and the clock is
						// set to 1 minute 30 seconds.
						if (!CGame.shanAni.isShowAct) {
							// 闯关次数减1
							CGame.breakNum--;
							CGame.setState((byte) 4);
							CGame.isDialogOpen = true;
							CGame.curHero.setState((short) 0);
							CGame.curEnemy.setState((short) 0);
							CGame.timeFen = 1;
							CGame.timeMiao = 30;
						}
					}
				} else {
					moveVs = tempBlock[2] / 2 + 240;
				}
			}
			// This offsets the block's x by moveVs before drawing, so the VS banner slides in from
			// the left.
			tempBlock[0] += moveVs;
			UIdata.drawUIAni(g, 7, 5, tempBlock, 0);
		} else {
			// 左右人物

			tempBlock = UIdata.getBlock((short) 7, (short) 2);
			// The two sides slide apart by the same distance: block 2 moves right and block 3
			// moves left.
			tempBlock[0] += moveVSDis;
			UIdata.drawUIIndex(g, CGame.vsYouImg, tempBlock, 0);
			UIdata.drawUIIndex(g, CGame.vsHeroImg, tempBlock, 0);

			tempBlock = UIdata.getBlock((short) 7, (short) 3);
			tempBlock[0] -= moveVSDis;
			UIdata.drawUIIndex(g, CGame.vsZuoImg, tempBlock, 0);
			UIdata.drawUIIndex(g, CGame.vsRenImg[CGame.curLevelID], tempBlock, 0);

			tempBlock = UIdata.getBlock((short) 7, (short) 4);
			// After 25 frames of explosion drawing (vsBaozhaIndex above 24), isVsOver switches on
			// and the banner phase takes over.
			if (vsBaozhaIndex > 19) {
				if (vsBaozhaIndex > 24) {
					isVsOver = true;
				}
				UIdata.drawUIIndex(g, CGame.vsBaozhaImg, tempBlock, 0);
			} else {
				// 播放爆炸动画
				UIdata.drawUIIndex(g, CGame.vsBaozhaImg, tempBlock, 0);
			}
			vsBaozhaIndex++;
		}
	}

	/**
	 * 点击
	 */
	public static void doPointVS(int px, int py) {

	}

	public static boolean overMenuTouch[];

	/**
	 * init游戏界面--是否返回
	 */
	private final static void init_gameMenu_Over() {
		// The existing array is reused and only cleared. show_game_Over reads both entries, so
		// this must run before any show call.
		if (overMenuTouch == null) {
			overMenuTouch = new boolean[2];
		} else {
			overMenuTouch[0] = false;
			overMenuTouch[1] = false;
		}
	}

	/**
	 * 游戏menu
	 */
	private final static void do_gameMenu_Over() {

	}

	/**
	 * 游戏menu exit
	 */
	private final static void exit_gameMenu_Over() {
		// After exit, show_game_Over must not run until init has run again, or overMenuTouch[0]
		// will be read from null.
		overMenuTouch = null;
	}

	/**
	 * 游戏show
	 */
	private final static void show_game_Over(Graphics g) {
		CGame.drawMap(g); // 绘制地图
		if (CGame.defeatImage != null) {
			g.drawImage(CGame.defeatImage, 240, dConfig.S_HEIGHT_HALF, 3);
		}
		UIdata.drawBlock(g, 4, 1, -1);
		UIdata.drawBlock(g, 4, 2, overMenuTouch[0] ? 1 : 0);
		UIdata.drawBlock(g, 4, 3, overMenuTouch[1] ? 1 : 0);
		g.drawImage(CGame.tongyongImg, 240, 30, 3);
	}

	public static void doPointOver(int px, int py) {

	}
}
