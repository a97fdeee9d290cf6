/*
 * Runs the game's menus, shop, result screens and battle overlay, keeping all state in static
 * fields. A stack of frame ids selects which entry, logic, paint and exit routine runs. setCurrent
 * pushes a frame or rewinds the stack to it, doLogic runs only the top frame, and paint draws
 * every stacked frame from the bottom up. The touch handlers switch on CGame.gameState: presses
 * set highlight flags, and releases raise key bits for Key, change CGame fields or call
 * CGame.setState. The shop reads and writes the purchase flags in XHero and the per-hero equipped
 * indexes. The battle overlay clips bar images to a width that is current value times width over
 * maximum.
 */
package cl.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameUI {
	/**
	 * Indexes into str_hero_property. Each one maps to its own slot of the hero's property array
	 * in updateHeroProInfo: attack reads property[8], dodge reads property[39] and speed reads
	 * property[2], so the two numbering schemes differ.
	 */
	public static final int HERO_PRO_ATTACK = 0;// 攻击力
	public static final int HERO_PRO_DEFENCE = 1;// 防御
	public static final int HERO_PRO_DUCK = 2;// 闪避
	public static final int HERO_PRO_SPEED = 3;// 攻击速度
	public static final int HERO_PRO_BASH = 4;// 暴击率
	public static final int HERO_PRO_MONEY = 5;// 金钱
	public static final int HERO_PRO_LEVEL = 6;// 等级
	public static final int HERO_PRO_EXP = 7;// 经验
	public static final int HERO_PRO_HP = 8;// 体力
	public static final int HERO_PRO_MP = 9;// 能量
	/**
	 * Indexes 10 and 11 are skipped, so updateHeroProInfo never fills str_hero_property[10] or
	 * [11] and they stay null.
	 */
	public static final int HERO_PRO_PEOPLE = 12;// 追随人数
	/**
	 * Length of str_hero_property. It must stay above the largest index in use, 12, or
	 * updateHeroProInfo would write past the end of the array.
	 */
	public static final int HERO_PRO_LENGTH = 13;// 属性数目
	
	private static short[] heroAnimASC = new short[2];
	/**
	 * Frame ids that setCurrent pushes onto frameManager. initFrame, doFrame, show and exitFrame
	 * dispatch on them. An id with no case in a dispatcher, such as 4, 6, 7, 8, 10 or 11, is
	 * pushed and painted as nothing.
	 */
	public static final byte FRAME_NAME_startMainMenu = 0;//主菜单
	public static final byte FRAME_NAME_startMainMenu_help = 1;
	public static final byte FRAME_NAME_startMainMenu_about = 2;
	public static final byte FRAME_NAME_GAMEMENU_PROPERTY = 3;//游戏属性界面
	/**
	 * doFrame and show handle id 5, but initFrame and exitFrame have no case for it, so entering
	 * or leaving this frame runs no setup or teardown.
	 */
	public static final byte FRAME_NAME_HERO_EQUIP = 5;//英雄装备
	public static final byte FRAME_NAME_GAMEMENU_SYSTEM = 9;
	
	public static final byte FRAME_NAME_EQUIP_SHOP = 12;//商店
	public static final byte FRAME_NAME_LOAD = 13;//读档
	public static final byte FRAME_NAME_GAMEMENU = 14;//游戏菜单中
	public static final byte FRAME_NAME_VS = 15;//对战
	public static final byte FRAME_NAME_MODE = 16;//模式
	public static final byte FRAME_NAME_OVER = 17;//游戏结束
	public static final byte FRAME_NAME_PASS = 18;//关卡总结
	
	/**
	 * Counter for the second phase of show_game_VS. It stays 0 while the banner moves to the
	 * centre and then counts frames. The first 5 counted frames hold the banner still.
	 */
	public static int frameVs = 0;
	
	/**
	 * Attack grade from 0 to 4, computed once in init_gameMenu_Pass from emenyHurtNum as a
	 * percentage of heroAttackNum. passNum0 is this grade plus 11.
	 */
	public static int attackFen;
	public static int baozhaIndex;
	private static byte curShopId;
	/**
	 * Displayed opponent health on levels 40 and up. It lags CGame.curDaoju.property[4] (or
	 * XDaoju.hp on level 42) and steps down by dropEnmeyhpFrame each frame, so the bar drains
	 * instead of jumping.
	 */
	public static int daojuHpw;
	/**
	 * Per-frame step for the opponent drain in showGameRunUI. In showGameFuHuo it is reset to
	 * fuhuoHp / 8 (at least 1) and used as the refill step when the enemy gets its health back.
	 */
	public static int dropEnmeyhpFrame;
	/**
	 * Per-frame step for the hero bar drain in showGameRunUI. In showGameFuHuo it is reset to
	 * fuhuoHp / 8 (at least 1) for the hero's refill.
	 */
	public static int dropHerohpFrame;
	/**
	 * Numerator of the attack grade in init_gameMenu_Pass. For example, 46 against a heroAttackNum
	 * of 50 is 92 percent.
	 */
	public static int emenyHurtNum;
	public static int enmeyAttakNum;
	/**
	 * Compared with XEnemy.fuhuoFrame. Once it exceeds XEnemy.fuhuoFrame + 1 the enemy's refill
	 * starts, and once it exceeds XEnemy.fuhuoFrame showGameRunUI draws the HUD again.
	 * showGameFuHuo resets it to 0 when the enemy returns to battle.
	 */
	public static int enmeyFuhuoFrame = 0;
	/**
	 * Displayed enemy health, lagging CGame.curEnemy.property[4]. At 0 or below, showGameFuHuo
	 * takes over the frame with either the enemy refill or the end-of-level sequence.
	 */
	public static int enmeyHpw;
	/**
	 * True while a displayed opponent value is draining toward the real one. It is cleared when
	 * the displayed value is no longer above the real value, which lets the next loss start a new
	 * drain.
	 */
	public static boolean enmeyLowHp = false;
	public static boolean enmeyYun;
	/**
	 * While true, a fresh drop in opponent health does not start a new drain, and the displayed
	 * value waits.
	 */
	public static boolean enmeyho = false;
	/**
	 * Set when the enemy refill begins. While set, block 7,7 is not drawn in the enemy branch. It
	 * is cleared again when the enemy returns to battle.
	 */
	public static boolean enmeynumIsover;
	/**
	 * Defence grade from 0 to 4, computed in init_gameMenu_Pass from the hero's remaining health
	 * as a percentage of its maximum.
	 */
	public static int fangyuFen;
	public static boolean gameIsOver;
	/**
	 * Set in showGameFuHuo when the enemy is at 0 health with no revive pending and the block 7,7
	 * animation has finished, just before the move to state 6.
	 */
	public static boolean gameIsPass;
	/**
	 * Denominator of the attack grade. init_gameMenu_Pass raises a 0 to 1 before dividing, so a
	 * level with no hero attacks grades as 0 instead of dividing by zero.
	 */
	public static int heroAttackNum;
	/**
	 * Displayed hero health, lagging CGame.curHero.property[4]. showGameRunUI clips bar block 5,3
	 * to it, and showGameFuHuo tests it to start the hero revive screen.
	 */
	public static int heroHpw;
	public static int heroHurtNum;
	/**
	 * True while the hero bar is draining. It is set by the first frame that sees the displayed
	 * value above the real one and cleared when the two meet.
	 */
	public static boolean heroLowHp = false;
	public static boolean heroYun;
	/**
	 * While true, a drop in hero health does not start a drain. showGameRunUI clears it whenever
	 * the hero's real health is 0 or below.
	 */
	public static boolean herohp = false;
	/**
	 * Set when the hero reaches 100 revive points, which hides the progress bar during the refill.
	 * It is cleared once the hero is back in battle.
	 */
	public static boolean heronumIsOver;
	public static boolean isModeMove;
	public static boolean isSkilSame;
	/**
	 * Frames left for the insufficient-funds image. doEquipShop sets it to 20 when the price
	 * exceeds CGame.moneys. While it is above 0, doEquipShop, doPointMoveEquip and doChargeEquip
	 * each count it down instead of handling input, so one frame can lose more than one step.
	 */
	public static int jinbibuzuTime;// 金币不足
	public static boolean[] modeMenuTouch;
	public static int nextFrame;
	public static int numTime;
	/**
	 * Highlight flags for the two buttons of the game-over frame. init_gameMenu_Over allocates or
	 * clears them and exit_gameMenu_Over drops them. show_game_Over dereferences the array, so it
	 * must be allocated while that frame is shown.
	 */
	public static boolean[] overMenuTouch;
	/**
	 * Press flags for the result screen. Slots 0 to 3 follow blocks 3,2, 3,3, 3,4 and 3,19 in
	 * doMenuPoint. init_gameMenu_Pass allocates the array and exit_gameMenu_Pass drops it, and the
	 * release handler skips all buttons while it is null.
	 */
	public static boolean[] passMenuTouch;
	/**
	 * Reward computed once in init_gameMenu_Pass. It is added to CGame.moneys there, and
	 * show_game_Pass draws it after the three grade animations.
	 */
	public static int passMoney;
	/**
	 * Animation ids in UI group 3 for the three grades. Each is the grade plus 11, so grades 0 to
	 * 4 use ids 11 to 15.
	 */
	public static byte passNum0;
	public static byte passNum1;
	public static byte passNum2;
	public static byte passTotal;
	/**
	 * Set while a press in battle (state 4) is inside block 5,8. Every release clears it.
	 */
	public static boolean pauseMenu;
	/**
	 * Release point saved when a result-screen button is hit before the panel slides out.
	 * show_game_Pass passes it back to doMenuPointRelease when the slide ends, so the button acts
	 * after the animation.
	 */
	public static int pointx;
	public static int pointy;
	/**
	 * Press flags read while painting the battle overlay. Slots 0 and 1 choose the frames of
	 * blocks 5,9 and 5,10, and slot 3 chooses between the two give-up images. It must be allocated
	 * before showGameRunUI or showGameFuHuo runs.
	 */
	static boolean[] runUIMenu;
	/**
	 * Blink counters for nengliangImg while XHero.isTili is set. shanshuo alternates the image on
	 * and off, and shanshuoFrame ends the blink.
	 */
	public static int shanshuo = 0;
	public static int shanshuoFrame = 0;
	/**
	 * Press flags for the shop: 0 is block 0,2, 1 is block 0,3, 2 is the buy button 0,33 and 3 is
	 * the equip button 0,34. initEquipShop allocates or clears them and exitEquipShop drops them.
	 * The shop paint code dereferences the array, so it must be allocated while the shop is shown.
	 */
	public static boolean[] shopMenu;
	public static int skillCount;
	public static int skillFen;
	public static int skillPower;
	/**
	 * Scratch rectangle {x, y, width, height} shared by all the drawing code. Each use reloads it
	 * from UIdata.getBlock before adding offsets, so no offset is meant to carry over from one
	 * draw to the next.
	 */
	public static short[] tempBlock;
	public static short[][] tempBlock0;
	/**
	 * Frame counter of the first VS phase. Once it passes 24, show_game_VS sets isVsOver and
	 * switches to the banner phase on the next frame.
	 */
	public static int vsBaozhaIndex;// 爆炸帧
	/**
	 * init_gameMenu_Pass resets it to 0, and show_game_Pass increments it once, on the frame that
	 * sets isPassOver.
	 */
	public static int yaodaiActionIndex;
	/**
	 * Press flags for the five pause buttons, blocks 2,2 to 2,6. init_gameMenu_system allocates
	 * them and exit_gamePause drops them. show_gameMenu_Pause reads all five without a null check.
	 */
	public static boolean[] pauseMenuIsTouch = null;
	public static byte shopType = 0;// 0进阶，1附赠，2大礼包
	private static boolean good_isBuy = false;
	/**
	 * Set true on a failed purchase in doEquipShop, alongside the 20-frame timer.
	 */
	public static boolean noEnoughMoney = false;
	private static String strnoEnoughMoney = "\u91d1\u5e01\u4e0d\u8db3";
	/**
	 * Per-hero list index of the equipped weapon, armour and item, indexed by CGame.heroIndex,
	 * with -1 for none. The data ids passed to putOnEquip are the index itself for weapons, index
	 * + 8 for armour and index + 21 for items. For example, goodID 2 equips id 23.
	 */
	public static int[] weaponID = {-1, -1, -1, -1};
	public static int[] loricaeID = {-1, -1, -1, -1};
	public static int[] goodID = {-1, -1, -1, -1};
	private static int good_BuyCount = 1;
	/**
	 * One shop menu item, built in initEquipShop from images f01 and f02. drawEquipShop moves it
	 * with the bottom slide, and doChargeEquip tests releases against it.
	 */
	public static MenuItem[] shopMenuxin = new MenuItem[1];
	/**
	 * Stat changes that the selected item would bring, as returned by
	 * CGame.curHero.getEquipAddInfo. The shop shows entries 5, 6, 2 and 0 in blocks 24 to 27.
	 * initWeapDifference zeroes it in place when no item is selected.
	 */
	static short[] weaponDifference = new short[12];
	/**
	 * -1 outside the tutorial. The shop's 0x2000 key and the pause menu's last button both depend
	 * on this value.
	 * Help overlay step, -1 for none; steps 0 to 7 each highlight one control.
	 */
	public static int teacheIndex = -1;
	/**
	 * True while showGameRunUI is drawing clipped bar images, and false once the opponent bars are
	 * done.
	 */
	public static boolean is_set_clip = false;
	/**
	 * Eleven icon slots for effects. A slot holds the effect's image index plus one and 0 means
	 * empty, so showYun draws xiaoStateImg[slot - 1]. showYun refills the same array for the hero
	 * and then for the enemy on every call.
	 */
	public static short[] xiaoST = new short[11];
	/**
	 * showSkill sets every slot to -1 before drawing the skill row outside dialog mode.
	 */
	public static int[] skillID = new int[5];
	public static short[] promptLB = null;
	public static short[] promptRB = null;
	public static boolean moveIsOver = true;
	/**
	 * doMenuPointRelease resets it on the result screen from the level id: below 40 gives 0,
	 * exactly 40 gives 1 and above 40 gives 2. init_gameMenu_Pass and showGameRunUI branch on it.
	 */
	public static byte modeIndex = 0;// 模式,0--剧情关，1--主线关， 2审神关
	public static short modePosX = 0;
	public static short modeSlectPos = 0;
	public static final String[] MAP_SHOW = new String[0];
	public static int moveDIR = 0;
	/**
	 * Switches show_game_VS from the portrait phase to the banner phase. init_gameMenu_VS clears
	 * it so every visit starts with the portraits.
	 */
	public static boolean isVsOver = false;
	/**
	 * Shared offset. In VS it is the slide distance of the two portraits, capped at 210 by
	 * do_gameMenu_VS. On the result screen it is the vertical bounce of the title, starting at
	 * -80.
	 */
	public static int moveVSDis = 0;
	/**
	 * Shared counter. In VS it is the banner's x offset, growing by 80 per frame. On the result
	 * screen it is the bounce phase: 1 rising, 3 falling, 4 settling, 0 at rest.
	 */
	public static int moveVs = 0;
	public static int[] yaodaiLevel = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	/**
	 * Reveal chain for the result screen. Each flag becomes true when its grade animation ends,
	 * which lets the next grade start.
	 */
	public static boolean isPassNum0 = false;
	public static boolean isPassNum1 = false;
	public static boolean isPassNum2 = false;
	/**
	 * isPassOver is set one frame after the third grade finishes and shows the money; isPassOver1
	 * is set on the frame after that.
	 */
	public static boolean isPassOver = false;
	public static boolean isPassOver1 = false;
	
	/**
	 * The revive path in showGameFuHuo and the purchase in doEquipShop write through this field,
	 * so it must hold the hero first. init_gameMenu_system and update_gameMenu_property set it
	 * from CGame.curHero.
	 */
	public static void setCurrentHero(XHero h) {
		curHero = h;
	}
	
	/**
	 * Formats the hero's stats into display strings. Paired values use "current/max": property[4]
	 * = 35 and property[5] = 80 give "35/80" for HP. curHero must be set or the first line throws.
	 */
	public static void updateHeroProInfo() {
		str_hero_property[HERO_PRO_ATTACK] = String.valueOf(curHero.property[8]);//攻击力
		str_hero_property[HERO_PRO_DEFENCE] = String.valueOf(curHero.property[9]);//防御
		str_hero_property[HERO_PRO_DUCK] = String.valueOf(curHero.property[39]);//闪避
		str_hero_property[HERO_PRO_SPEED] = String.valueOf(curHero.property[2]);//速度
		str_hero_property[HERO_PRO_BASH] = String.valueOf(curHero.property[35]);//暴击
		str_hero_property[HERO_PRO_MONEY] = String.valueOf(curHero.property[11]);//金钱
		str_hero_property[HERO_PRO_LEVEL] = String.valueOf(curHero.property[0]);//等级
		// Experience is shown against property[25], health against [5], energy against [7] and
		// followers against [59].
		str_hero_property[HERO_PRO_EXP] = curHero.property[10] + "/" + curHero.property[25];
		str_hero_property[HERO_PRO_HP] = curHero.property[4] + "/" + curHero.property[5];
		str_hero_property[HERO_PRO_MP] = curHero.property[6] + "/" + curHero.property[7];
		str_hero_property[HERO_PRO_PEOPLE] = curHero.property[58] + "/" + curHero.property[59];
	}
	/**
	 * Stack of frame ids, bottom at index 0 and top at fmPointer. It holds 15 entries.
	 */
	private static int[] frameManager = new int[15];
	/**
	 * Id of the top frame, or -1 once hideCurrent empties the stack. doLogic and the pointer
	 * dispatchers act on it.
	 */
	public static int curFrame;
	/**
	 * Id of the frame directly below the top, or -1 when the top is the only frame.
	 */
	public static int preFrame;
	// 当前菜单
	public static List curList = List.listInstance;
	// 装备兵器
	public static List curList0 = List.listInstance0;
	/**
	 * Index of the top of frameManager. -1 means the stack is empty, so the loops in paint and
	 * setCurrent run zero times.
	 */
	private static int fmPointer = -1;
	
	/**
	 * Display strings filled by updateHeroProInfo.
	 */
	public static String[] str_hero_property = new String[HERO_PRO_LENGTH];
	/**
	 * Private copy of the hero used by updateHeroProInfo, showGameFuHuo and doEquipShop. Most
	 * drawing reads CGame.curHero instead, so the two must name the same hero.
	 */
	private static XHero curHero;
	
	/**
	 * Only the top frame gets logic each tick, while paint draws all stacked frames.
	 */
	public static void doLogic(){
		doFrame(curFrame);
	}
	
	/**
	 * Bottom-to-top order paints the newest frame last, on top of the frames it covers.
	 */
	public static void paint(Graphics g){
		for(int i=0;i<=fmPointer;i++){
			show(g,frameManager[i]);
		}
	}
	
	/**
	 * If frameName is already on the stack, the stack is cut back to it and the frames above are
	 * dropped without their exit routines. Otherwise it is pushed. Example: with stack [0, 3, 9],
	 * setCurrent(3) leaves [0, 3] and preFrame 0, then calls exitFrame(0) and initFrame(3).
	 * Pushing 12 onto [0, 3] makes preFrame 3, so exitFrame(3) runs even though frame 3 stays
	 * below.
	 */
	public static void setCurrent(int frameName){
		boolean exist = false;
		for(int i=0;i<=fmPointer;i++){
			if(frameManager[i]==frameName){
				exist = true;
				//修改fmPointer为i
				fmPointer = i;
				// The frame being rewound to becomes the top again, and its entry routine runs
				// again below.
				curFrame = frameManager[fmPointer];
				if(fmPointer>0){
					preFrame = frameManager[fmPointer-1];
				}else{
					preFrame = -1;
				}
				break;
			}
		}
		// Push path: the old top is remembered as preFrame before the new id is stored one slot
		// higher.
		if(!exist){
			preFrame = curFrame;
			curFrame = frameName;
			fmPointer++;
			frameManager[fmPointer] = curFrame;
		}
		// exitFrame receives the frame left below the new top, not the frames removed. With
		// preFrame -1 no exit case matches and only the entry routine runs.
		exitFrame(preFrame);
		initFrame(curFrame);
	}
	
	/**
	 * Pops one frame without calling any exit or entry routine, so whatever the popped frame's
	 * entry routine allocated stays as it was. Example: [0, 3, 9] becomes [0, 3] with curFrame 3
	 * and preFrame 0.
	 */
	public static void hideCurrent(){
		fmPointer--;
		if(fmPointer>=0){
			curFrame = frameManager[fmPointer];
			if(fmPointer>0){
				preFrame = frameManager[fmPointer-1];
			}else{
				preFrame = -1;
			}
		}else{
			// Popping the last frame leaves no current frame, and further pops keep fmPointer at
			// -1 instead of going lower.
			curFrame = -1;
			if(fmPointer<-1){
				fmPointer = -1;
			}
		}
	}
	
	///////////以下为初始化函数
	private static final void init_startMainMenu(){}
	private static final void init_startMainMenu_help(){}
	private static final void init_startMainMenu_about(){}
	private static final void init_gameMenu_property(){}

	/**
	 * Prepares the pause frame. It binds curHero, gives show_gameMenu_Pause five cleared press
	 * flags, and zeroes the speed that the panel slide accumulates, so the slide starts from rest.
	 */
	private static final void init_gameMenu_system() {
		setCurrentHero(CGame.curHero);
		// An existing array is reused and cleared rather than reallocated.
		if (pauseMenuIsTouch == null) {
			pauseMenuIsTouch = new boolean[5];
		} else {
			pauseMenuIsTouch[0] = false;
			pauseMenuIsTouch[1] = false;
			pauseMenuIsTouch[2] = false;
			pauseMenuIsTouch[3] = false;
			pauseMenuIsTouch[4] = false;
		}

		CGame.addSpeed = 0;
	}
	///////////以下为逻辑函数
	private static final void do_startMainMenu (){}
	private static final void do_startMainMenu_help (){}
	private static final void do_startMainMenu_about (){}
	private static final void do_gameMenu_property (){
		doZuoyou();
		
	}
	
	private static final void doSystemHeroEquip(){}
	///////////以下为绘制函数
	private static final void show_startMainMenu (Graphics g){}
	private static final void show_startMainMenu_help (Graphics g){//帮助
		

	}
	private static final void show_startMainMenu_about (Graphics g){
		
	}
	private static final void drawSystemHeroEquip(Graphics g){}
	
	/**
	 * Re-reads CGame.curHero before formatting, so the strings follow a change of hero.
	 */
	private static void update_gameMenu_property(){
		setCurrentHero(CGame.curHero);
		updateHeroProInfo();
	}
	
	/**
	 * With the flags gone, the pause-button handling in doMenuPoint and doMenuPointRelease is
	 * skipped in state 39 until init_gameMenu_system allocates them again.
	 */
	public static void exit_gamePause(){
		pauseMenuIsTouch = null;
	}
	
	public static void doPointPause(int x, int y){}
	
	// 根据触点位置更新当前界面各按钮的按下状态
	public static void doMenuPoint(int x, int y){
		// States handled: 2, 4, 6, 10 and 39; any other state ignores the press. Most tests set a
		// flag true when the point is inside the block and false otherwise, so sliding a finger
		// off a button drops its highlight. Actions wait for doMenuPointRelease.
		switch (CGame.gameState) {
		case 2:
			// While the about, help or settings panel is open, only that panel's controls react.
			// Each panel branch ends with break, so the main-menu buttons further down are not
			// tested.
			if (CGame.is_show_about_info) {
				if (CGame.mainMenuTouch != null) {
					if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
						CGame.mainMenuTouch[4] = true;
						MusicSound.playSound(2);
						break;
					}
					CGame.mainMenuTouch[4] = false;
				}
				break;
			}
			if (CGame.is_show_help_info) {
				if (CGame.mainMenuTouch != null) {
					if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
						CGame.mainMenuTouch[4] = true;
						MusicSound.playSound(2);
					} else {
						CGame.mainMenuTouch[4] = false;
					}
				}
				// The help panel has two more buttons, blocks 11,17 and 11,18, which use flags 7
				// and 8. doMenuPointRelease does not clear those two flags.
				if (CGame.mainMenuTouch != null) {
					if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(11, 17))) {
						CGame.mainMenuTouch[7] = true;
						MusicSound.playSound(2);
					} else {
						CGame.mainMenuTouch[7] = false;
					}
				}
				if (CGame.mainMenuTouch != null) {
					if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(11, 18))) {
						CGame.mainMenuTouch[8] = true;
						MusicSound.playSound(2);
						break;
					}
					CGame.mainMenuTouch[8] = false;
				}
				break;
			}
			// In settings, blocks 10,7 and 10,8 only play the click on press. Their toggle flags 5
			// and 6 are flipped on release.
			if (CGame.is_show_set_info) {
				if (CGame.mainMenuTouch != null) {
					if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
						CGame.mainMenuTouch[4] = true;
						MusicSound.playSound(2);
					} else {
						CGame.mainMenuTouch[4] = false;
					}
				}
				if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 7))) {
					MusicSound.playSound(2);
				}
				if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 8))) {
					MusicSound.playSound(2);
				}
				break;
			}
			// Main menu with no panel open. Flags 0 to 3 follow blocks 10,3, 10,1, 10,2 and 10,4,
			// and the release handler maps the same blocks to their actions.
			if (CGame.mainMenuTouch != null) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 3))) {
					CGame.mainMenuTouch[0] = true;
					MusicSound.playSound(2);
				} else {
					CGame.mainMenuTouch[0] = false;
				}
			}
			Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 12));
			// Two buttons use fixed 50x50 rectangles at (380, 255) and (42, 255) instead of UI
			// blocks. They set CGame.moreMenuTouch and CGame.rateMenuTouch, which the release
			// handler clears in both outcomes.
			if (Tools.isPointInRect_XYWH(x, y, new short[]{380, 255, 50, 50})) {
				CGame.moreMenuTouch = true;
				MusicSound.playSound(2);
			} else {
				CGame.moreMenuTouch = false;
			}
			if (Tools.isPointInRect_XYWH(x, y, new short[]{42, 255, 50, 50})) {
				CGame.rateMenuTouch = true;
				MusicSound.playSound(2);
			} else {
				CGame.rateMenuTouch = false;
			}
			if (CGame.mainMenuTouch != null) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 1))) {
					CGame.mainMenuTouch[1] = true;
					MusicSound.playSound(2);
				} else {
					CGame.mainMenuTouch[1] = false;
				}
			}
			if (CGame.mainMenuTouch != null) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 2))) {
					CGame.mainMenuTouch[2] = true;
					MusicSound.playSound(2);
				} else {
					CGame.mainMenuTouch[2] = false;
				}
			}
			if (CGame.mainMenuTouch != null) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 4))) {
					CGame.mainMenuTouch[3] = true;
					MusicSound.playSound(2);
					break;
				}
				CGame.mainMenuTouch[3] = false;
			}
			break;
		case 4:
			// In battle only block 5,8 reacts, without a sound. The release handler clears
			// pauseMenu and may open state 39.
			if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(5, 8))) {
				pauseMenu = true;
				break;
			}
			pauseMenu = false;
			break;
		case 6:
			// Result screen. The order 3,2, 3,3, 3,4 and 3,19 matches the release tests, and the
			// slot-3 test breaks last, so no other test is skipped.
			if (passMenuTouch != null) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 2))) {
					passMenuTouch[0] = true;
					MusicSound.playSound(2);
				} else {
					passMenuTouch[0] = false;
				}
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 3))) {
					passMenuTouch[1] = true;
					MusicSound.playSound(2);
				} else {
					passMenuTouch[1] = false;
				}
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 4))) {
					passMenuTouch[2] = true;
					MusicSound.playSound(2);
				} else {
					passMenuTouch[2] = false;
				}
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 19))) {
					passMenuTouch[3] = true;
					MusicSound.playSound(2);
					break;
				}
				passMenuTouch[3] = false;
			}
			break;
		case 10:
			// During the tutorial, block 0,2 highlights only at step 7 and block 0,3 only outside
			// it. A press outside a block clears its flag, but a press inside during a locked step
			// leaves the flag as it was.
			if (shopMenu != null) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 2))) {
					if (teacheIndex == 7 || teacheIndex == -1) {
						MusicSound.playSound(2);
						shopMenu[0] = true;
					}
				} else {
					shopMenu[0] = false;
				}
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 3))) {
					if (teacheIndex == -1) {
						MusicSound.playSound(2);
						shopMenu[1] = true;
					}
				} else {
					shopMenu[1] = false;
				}
				// The buy button (0,33) highlights whatever the tutorial step, and without a
				// sound.
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 33))) {
					shopMenu[2] = true;
				} else {
					shopMenu[2] = false;
				}
				// The equip button (0,34) highlights only outside the tutorial and plays sound 4
				// instead of the usual 2.
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 34))) {
					if (teacheIndex == -1) {
						shopMenu[3] = true;
						MusicSound.playSound(4);
					}
					break;
				}
				shopMenu[3] = false;
			}
			break;
		// Pause state. The panels behave as on the main menu, except that the help panel here has
		// only its close button. With no panel open, the five buttons at blocks 2,2 to 2,6 map to
		// flags 0 to 4.
		case 39:
			if (CGame.is_show_about_info) {
				if (CGame.mainMenuTouch != null) {
					if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
						CGame.mainMenuTouch[4] = true;
						MusicSound.playSound(2);
						break;
					}
					CGame.mainMenuTouch[4] = false;
				}
				break;
			}
			if (CGame.is_show_help_info) {
				if (CGame.mainMenuTouch != null) {
					if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
						CGame.mainMenuTouch[4] = true;
						MusicSound.playSound(2);
						break;
					}
					CGame.mainMenuTouch[4] = false;
				}
				break;
			}
			if (CGame.is_show_set_info) {
				if (CGame.mainMenuTouch != null) {
					if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
						CGame.mainMenuTouch[4] = true;
						MusicSound.playSound(2);
					} else {
						CGame.mainMenuTouch[4] = false;
					}
				}
				if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 7))) {
					MusicSound.playSound(2);
				}
				if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 8))) {
					MusicSound.playSound(2);
				}
				break;
			}
			// Skipped while exit_gamePause has dropped the flags.
			if (pauseMenuIsTouch != null) {
				for (int i = 0; i < 5; i++) {
					if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(2, i + 2))) {
						pauseMenuIsTouch[i] = true;
						MusicSound.playSound(2);
					} else {
						pauseMenuIsTouch[i] = false;
					}
				}
			}
			break;
		default:
			break;
		}
	}
	
	private static final void show_gameMenu_property(Graphics g) {
		CGame.drawMap(g);
	}

    public static void doMenuPointRelease(int x, int y) {
        // Release handler: it clears highlights, tests the same rectangles as doMenuPoint and then
        // acts. The result screen and the pause menu defer their actions until a panel slide
        // finishes, through CGame.fengRen1Dis and the saved pointx and pointy.
        switch (CGame.gameState) {
            // main menu
            case 2: {
                // Main-menu releases are handled only once CGame.fengshangDis or CGame.fengdiDis
                // has reached 0.
                if (CGame.fengshangDis == 0 || CGame.fengdiDis == 0) {
                    int k;
                    // Clears flags 0 to 4 only. Flags 5 and 6 hold the music and sound toggles and
                    // keep their value.
                    for (k = 0; k < 7; k++) {
                        if (k != 6 && k != 5) {
                            CGame.mainMenuTouch[k] = false;
                        }
                    }
                    // The open panel takes the release. Block 10,10 closes it by clearing its
                    // is_show flag, which lets the main buttons react again.
                    if (CGame.is_show_about_info) {
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
                            CGame.is_show_about_info = false;
                        }
                    } else if (CGame.is_show_help_info) {
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
                            CGame.is_show_help_info = false;
                        }
                        // Help page arrows: the left rectangle at (32, 132), 50x92, steps
                        // helpIndex down but not below 0. The right one at (375, 125), 60x92,
                        // steps it up to at most 8, so there are nine pages.
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, new short[]{32, 132, 50, 92})) {
                            CGame.helpIndex--;
                            if (CGame.helpIndex < 0) {
                                CGame.helpIndex = 0;
                            }
                        }
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, new short[]{375, 125, 60, 92})) {
                            CGame.helpIndex++;
                            if (CGame.helpIndex > 8) {
                                CGame.helpIndex = 8;
                            }
                        }
                    } else if (CGame.is_show_set_info) {
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
                            CGame.is_show_set_info = false;
                        }
                        // Flag 5 set means music off: toggling it either pauses the sound or
                        // replays MusicSound.curMusic. The flag also chooses the image drawn for
                        // block 10,7.
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 7))) {
                            CGame.mainMenuTouch[5] = !CGame.mainMenuTouch[5];
                            if (CGame.mainMenuTouch[5]) {
                                MusicSound.isMusicOn = false;
                                MusicSound.pauseSound();
                            } else {
                                MusicSound.isMusicOn = true;
                                MusicSound.playSound(MusicSound.curMusic);
                            }
                        }
                        // Flag 6 set turns MusicSound.isSoundOn off, and clearing it turns the
                        // flag back on.
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 8))) {
                            CGame.mainMenuTouch[6] = !CGame.mainMenuTouch[6];
                            if (CGame.mainMenuTouch[6]) {
                                MusicSound.isSoundOn = false;
                            } else {
                                MusicSound.isSoundOn = true;
                            }
                        }
                    } else {
                        // No panel open: blocks 10,3, 10,1, 10,2 and 10,4 set MainMenuExit, open
                        // help, open settings and open about. The help and about texts go through
                        // CGame.initHelp in the language chosen by dConfig.isEnglisth.
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 3))) {
                            CGame.MainMenuExit = true;
                        }
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 1))) {
                            CGame.is_show_help_info = true;
                            if (dConfig.isEnglisth) {
                                CGame.initHelp(dConfig.STR_HELPE[0]);
                            } else {
                                CGame.initHelp(dConfig.STR_HELP[0]);
                            }
                        }
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 2))) {
                            CGame.is_show_set_info = true;
                        }
                        Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 12));
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 4))) {
                            CGame.is_show_about_info = true;
                            if (dConfig.isEnglisth) {
                                CGame.initHelp(" Gamev1.0.0 ");
                            } else {
                                CGame.initHelp(" 游戏v1.0.0 ");
                            }
                        }
                        // Both outcomes clear the highlight. Only a release inside also calls
                        // MIDlet.moreGame, and the other rectangle calls MIDlet.gameDetail.
                        if (Tools.isPointInRect_XYWH(x, y, new short[]{380, 255, 50, 50})) {
                            CGame.moreMenuTouch = false;
                            MIDlet.moreGame();
                        } else {
                            CGame.moreMenuTouch = false;
                        }
                        if (Tools.isPointInRect_XYWH(x, y, new short[]{42, 255, 50, 50})) {
                            CGame.rateMenuTouch = false;
                            MIDlet.gameDetail();
                        } else {
                            CGame.rateMenuTouch = false;
                        }
                    }
                }
            }
            break;
            // in game
            case 4: {
                // Battle: the highlight always clears. Once the tutorial is over, a release on
                // block 5,8 opens the pause menu (state 39), unless the hero's baseInfo[3] is 5.
                pauseMenu = false;
                if (CGame.teacheIsOver && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(5, 8))) {
                    if (CGame.curHero.baseInfo[3] != 5) {
                        CGame.setState((byte) 39);
                    }
                }
            }
            break;
            // level result screen
            case 6: {
                // Nothing on the result screen reacts while CGame.isKo is set or before
                // init_gameMenu_Pass allocates the flags.
                if (passMenuTouch != null && !CGame.isKo) {
                    passMenuTouch[0] = false;
                    passMenuTouch[1] = false;
                    passMenuTouch[2] = false;
                    passMenuTouch[3] = false;
                    // Example: level 12 gives modeIndex 0, level 40 gives 1, and levels 41 and 42
                    // give 2. The retry branch below depends on this value.
                    if (CGame.curLevelID < 40) {
                        modeIndex = 0;
                    } else if (CGame.curLevelID == 40) {
                        modeIndex = 1;
                    } else {
                        modeIndex = 2;
                    }
                    // Every button here follows the same pattern on CGame.fengRen1Dis. At 1 (panel
                    // shown) the point is saved and the value set to 2, so show_game_Pass slides
                    // the panel out and replays this release. At 0 (still sliding in) the release
                    // is dropped. At any other value, such as 2 during the replay, the action
                    // runs.
                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 2))) {
                        if (CGame.fengRen1Dis == 1) {
                            pointx = x;
                            pointy = y;
                            CGame.fengRen1Dis = 2;
                            return;
                        } else if (CGame.fengRen1Dis == 0) {
                            return;
                        } else {
                            // Block 3,2 returns to the main menu, state 2.
                            CGame.setState((byte) 2);
                        }
                    }
                    // Block 3,19 goes to state 30 when a level of 40 or more ended with is_over 0.
                    // Otherwise it goes to state 32, first preparing a script dialog when
                    // xiaolevelIndex is below 18.
                    if (CGame.curLevelID >= 40 && CGame.is_over == 0) {
                        if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 19))) {
                            CGame.mainMenuID = 1;
                            if (CGame.fengRen1Dis == 1) {
                                pointx = x;
                                pointy = y;
                                CGame.fengRen1Dis = 2;
                                return;
                            } else if (CGame.fengRen1Dis == 0) {
                                return;
                            } else {
                                CGame.setState((byte) 30);
                            }
                        }
                    } else if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 19))) {
                        CGame.mainMenuID = 103;
                        if (CGame.fengRen1Dis == 1) {
                            pointx = x;
                            pointy = y;
                            CGame.fengRen1Dis = 2;
                            return;
                        } else if (CGame.fengRen1Dis == 0) {
                            return;
                        } else {
                            if (CGame.xiaolevelIndex < 18) {
                                CGame.mainMenuID = 112;
                                CGame.isXinrenHuang = 300;
                                CGame.addSpeed = 0;
                                CGame.xinrenDis = -220;
                                CGame.nameCall();
                                if (CGame.is_over == 0) {
                                    // Three dialog entries per xiaolevelIndex. For example,
                                    // xiaolevelIndex 4 gives entry 13 when is_over is 0 and 14
                                    // otherwise.
                                    CGame.xinDialogIndex00 = CGame.xiaolevelIndex * 3 + 1;
                                } else {
                                    CGame.xinDialogIndex00 = CGame.xiaolevelIndex * 3 + 2;
                                }
                                CGame.initScriptDialog();
                            }
                            // mainMenuID is 112 on both paths before state 32, whether or not a
                            // dialog was prepared.
                            CGame.mainMenuID = 112;
                            CGame.setState((byte) 32);
                        }
                    }
                    // Retry (block 3,3) is accepted when is_over is 1 or 2, or on any level from
                    // 40 up.
                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 3))) {
                        if (CGame.is_over == 1 || CGame.is_over == 2 || CGame.curLevelID >= 40) {
                            if (CGame.fengRen1Dis == 1) {
                                pointx = x;
                                pointy = y;
                                CGame.fengRen1Dis = 2;
                                return;
                            } else if (CGame.fengRen1Dis == 0) {
                                return;
                            } else {
                                // Retry restores the hero's health from property[5] and
                                // property[61] from property[78], clears flags 0x80 and 0x100 and
                                // returns the hero to state 0. It then reloads through state 16,
                                // using new_level, new_x, new_y and new_dir for the restart point.
                                if (modeIndex == 0) {
                                    if (CGame.curLevelID < 40) {
                                        CGame.new_level = CGame.curLevelID;
                                        CGame.new_x = CGame.curHero.baseInfo[8];
                                        CGame.new_y = CGame.curHero.baseInfo[9];
                                        CGame.curHero.property[4] = CGame.curHero.property[5];
                                        CGame.curHero.property[61] = CGame.curHero.property[78];
                                        CGame.curHero.clearFlag(0x80);
                                        CGame.curHero.clearFlag(0x100);
                                        CGame.curHero.setState((short) 0);
                                        CGame.new_dir = 0;
                                        // Counts down through the enemy team, giving each live
                                        // enemy full health and the same flag and state reset.
                                        // Null slots in objList are skipped.
                                        for (int i = CGame.pActorEnemyTeam; --i >= 0; ) {
                                            XObject pActor = CGame.objList[CGame.actorEnemyTeam[i]];
                                            if (pActor != null) {
                                                pActor.property[4] = pActor.property[5];
                                                pActor.clearFlag(0x80);
                                                pActor.clearFlag(0x100);
                                                pActor.setState((short) 0);
                                            }
                                        }
                                        CGame.setState((byte) 16);
                                    }
                                } else if (modeIndex == 2) {
                                    if (CGame.curLevelID < 40) {
                                        CGame.new_level = 0;
                                        CGame.new_x = CGame.curHero.baseInfo[8];
                                        CGame.new_y = CGame.curHero.baseInfo[9];
                                        CGame.curHero.property[4] = CGame.curHero.property[5];
                                        CGame.curHero.property[61] = CGame.curHero.property[78];
                                        CGame.curHero.clearFlag(0x80);
                                        CGame.curHero.clearFlag(0x100);
                                        CGame.curHero.setState((short) 0);
                                        CGame.new_dir = 0;
                                        for (int i = CGame.pActorEnemyTeam; --i >= 0; ) {
                                            XObject pActor = CGame.objList[CGame.actorEnemyTeam[i]];
                                            if (pActor != null) {
                                                pActor.property[4] = pActor.property[5];
                                                pActor.clearFlag(0x80);
                                                pActor.clearFlag(0x100);
                                                pActor.setState((short) 0);
                                            }
                                        }
                                        CGame.setState((byte) 16);
                                    } else {
                                        CGame.new_level = CGame.curLevelID;
                                        CGame.new_x = CGame.curHero.baseInfo[8];
                                        CGame.new_y = CGame.curHero.baseInfo[9];
                                        CGame.curHero.property[4] = CGame.curHero.property[5];
                                        CGame.curHero.property[61] = CGame.curHero.property[78];
                                        CGame.curHero.clearFlag(0x80);
                                        CGame.curHero.clearFlag(0x100);
                                        CGame.curHero.setState((short) 0);
                                        CGame.new_dir = 0;
                                        CGame.curDaoju.property[4] = CGame.curDaoju.property[5];
                                        CGame.curDaoju.clearFlag(0x80);
                                        CGame.curDaoju.clearFlag(0x100);
                                        CGame.curDaoju.setState((short) 0);
                                        // When XDaoju.daojuID is 3, the daoju is also given
                                        // baseInfo[6] = 25, a setMove call, and health 1 out of 1.
                                        if (XDaoju.daojuID == 3) {
                                            CGame.curDaoju.baseInfo[6] = 25;
                                            CGame.curDaoju.setMove();
                                            CGame.curDaoju.property[4] = CGame.curDaoju.property[5] = 1;
                                        }
                                        CGame.setState((byte) 16);
                                    }
                                } else if (modeIndex == 1) {
                                    CGame.new_level = CGame.curLevelID;
                                    CGame.new_x = CGame.curHero.baseInfo[8];
                                    CGame.new_y = CGame.curHero.baseInfo[9];
                                    CGame.curHero.property[4] = CGame.curHero.property[5];
                                    CGame.curHero.property[61] = CGame.curHero.property[78];
                                    CGame.curHero.clearFlag(0x80);
                                    CGame.curHero.clearFlag(0x100);
                                    CGame.curHero.setState((short) 0);
                                    CGame.new_dir = 0;
                                    CGame.curDaoju.property[4] = CGame.curDaoju.property[5];
                                    CGame.curDaoju.clearFlag(0x80);
                                    CGame.curDaoju.clearFlag(0x100);
                                    CGame.curDaoju.setState((short) 0);
                                    if (XDaoju.daojuID == 3) {
                                        CGame.curDaoju.baseInfo[6] = 25;
                                        CGame.curDaoju.setMove();
                                        CGame.curDaoju.property[4] = CGame.curDaoju.property[5] = 1;
                                    }
                                    CGame.setState((byte) 16);
                                }
                            }
                        }
                    }
                    // Next level (block 3,4) only when is_over is 0 and the level is below 39. It
                    // reloads level id + 1, so 12 leads to 13, through state 16.
                    if (CGame.is_over == 0 && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 4))) {
                        if (CGame.curLevelID < 39 && CGame.is_over == 0) {
                            if (CGame.fengRen1Dis == 1) {
                                pointx = x;
                                pointy = y;
                                CGame.fengRen1Dis = 2;
                            } else if (CGame.fengRen1Dis != 0) {
                                CGame.new_level = CGame.curLevelID + 1;
                                CGame.new_x = CGame.curHero.baseInfo[8];
                                CGame.new_y = CGame.curHero.baseInfo[9];
                                CGame.new_dir = 0;
                                CGame.setState((byte) 16);
                            }
                        }
                    }
                }
            }
            break;
            // shop
            case 10: {
                // Shop: the four highlights are cleared. A release on buy (0,33) or equip (0,34)
                // then becomes key bits 0x5000 or 0x2000 in Key.m_fastCurrentKey, which
                // doEquipShop handles on its next tick through Key.IsKeyPressed.
                if (shopMenu != null) {
                    shopMenu[0] = false;
                    shopMenu[1] = false;
                    shopMenu[2] = false;
                    shopMenu[3] = false;
                    // Nothing is handled at tutorial step xinIndex 53 or when the current list is
                    // empty, so curList.index() is never read on an empty list.
                    if (CGame.xinIndex == 53) {
                        return;
                    } else if (curList.size() > 0) {
                        switch (CGame.shopID) {
                            case 0: {
                                // Skill purchase flags are offset by 10: list index 2 checks
                                // skillIsBuy[12]. The buy key is raised for an unbought skill, and
                                // the equip key for a bought one outside the tutorial.
                                if (!XHero.skillIsBuy[curList.index() + 10]) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 33))) {
                                        Key.m_fastCurrentKey |= 0x5000;
                                    }
                                }
                                if (XHero.skillIsBuy[curList.index() + 10] && teacheIndex == -1) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 34))) {
                                        Key.m_fastCurrentKey |= 0x2000;
                                    }
                                }
                            }
                            break;
                            case 1: {
                                if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 33))) {
                                    if (!XHero.weaponIsBuy[curList.index()]) {
                                        // Before the tutorial ends, a weapon buy is accepted only
                                        // at xinIndex 47, which advances to 48 so drawEquipShop
                                        // can move to the armour tab. At any other step the break
                                        // leaves the switch and no key is raised.
                                        if (!CGame.teacheIsOver) {
                                            if (CGame.xinIndex == 47) {
                                                CGame.xinIndex = 48;
                                            } else {
                                                break;
                                            }
                                        }
                                        Key.m_fastCurrentKey |= 0x5000;
                                    }
                                }
                                if (XHero.weaponIsBuy[curList.index()] && teacheIndex == -1) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 34))) {
                                        Key.m_fastCurrentKey |= 0x2000;
                                    }
                                }
                            }
                            break;
                            case 2: {
                                if (!XHero.loricaeIsBuy[curList.index()]) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 33))) {
                                        // Armour follows the weapon rule at xinIndex 50, which
                                        // advances to 51 and leads drawEquipShop to the item tab.
                                        if (!CGame.teacheIsOver) {
                                            if (CGame.xinIndex == 50) {
                                                CGame.xinIndex = 51;
                                            } else {
                                                break;
                                            }
                                        }
                                        Key.m_fastCurrentKey |= 0x5000;
                                    }
                                }
                                if (XHero.loricaeIsBuy[curList.index()] && teacheIndex == -1) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 34))) {
                                        Key.m_fastCurrentKey |= 0x2000;
                                    }
                                }
                            }
                            break;
                            case 3: {
                                if (!XHero.goodsIsBuy[curList.index()]) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 33))) {
                                        Key.m_fastCurrentKey |= 0x5000;
                                    }
                                }
                                if (XHero.goodsIsBuy[curList.index()] && teacheIndex == -1) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(0, 34))) {
                                        Key.m_fastCurrentKey |= 0x2000;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
            break;
            // pause menu
            case 39: {
                // Pause releases are handled only when CGame.fengRen0Dis is 0, that is once
                // show_gameMenu_Pause has finished sliding the panel in.
                if (CGame.fengRen0Dis == 0) {
                    int i;
                    if (CGame.is_show_about_info) {
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
                            CGame.is_show_about_info = false;
                        }
                    } else if (CGame.is_show_help_info) {
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
                            CGame.is_show_help_info = false;
                        }
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, new short[]{32, 132, 50, 92})) {
                            CGame.helpIndex--;
                            if (CGame.helpIndex < 0) {
                                CGame.helpIndex = 0;
                            }
                        }
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, new short[]{375, 125, 60, 92})) {
                            CGame.helpIndex++;
                            if (CGame.helpIndex > 8) {
                                CGame.helpIndex = 8;
                            }
                        }
                    } else if (CGame.is_show_set_info) {
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
                            CGame.is_show_set_info = false;
                        }
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 7))) {
                            CGame.mainMenuTouch[5] = !CGame.mainMenuTouch[5];
                            if (CGame.mainMenuTouch[5]) {
                                MusicSound.isMusicOn = false;
                                MusicSound.pauseSound();
                            } else {
                                MusicSound.isMusicOn = true;
                                MusicSound.playSound(MusicSound.curMusic);
                            }
                        }
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 8))) {
                            CGame.mainMenuTouch[6] = !CGame.mainMenuTouch[6];
                            if (CGame.mainMenuTouch[6]) {
                                MusicSound.isSoundOn = false;
                            } else {
                                MusicSound.isSoundOn = true;
                            }
                        }
                    } else {
                        if (pauseMenuIsTouch != null) {
                            // Pause buttons by index. 0 sets fengRen1Dis to 1, so the panel slides
                            // out and then state 4 starts. 1 opens settings. 2 opens help. 3 sets
                            // 2, leading to state 2. 4 sets 3 outside the tutorial, leading to
                            // state 32.
                            for (i = 0; i < 5; i++) {
                                if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(2, i + 2))) {
                                    switch (i) {
                                        case 0: {
                                            CGame.fengRen1Dis = 1;
                                        }
                                        break;
                                        case 1: {
                                            CGame.is_show_set_info = true;
                                            if (dConfig.isEnglisth) {
                                                CGame.initHelp(" Gamev1.0.0 ");
                                            } else {
                                                CGame.initHelp(" 游戏v1.0.0 ");
                                            }
                                        }
                                        break;
                                        case 2: {
                                            CGame.is_show_help_info = true;
                                            if (dConfig.isEnglisth) {
                                                CGame.initHelp(dConfig.STR_HELPE[0]);
                                            } else {
                                                CGame.initHelp(dConfig.STR_HELP[0]);
                                            }
                                        }
                                        break;
                                        case 3: {
                                            CGame.fengRen1Dis = 2;
                                        }
                                        break;
                                        case 4: {
                                            if (teacheIndex == -1) {
                                                CGame.mainMenuID = 112;
                                                CGame.fengRen1Dis = 3;
                                            } else {
                                                // During the tutorial the last button clears every
                                                // purchase flag in all four arrays and goes straight
                                                // to state 2, with no slide.
                                                for (int k = 0; k < XHero.skillIsBuy.length; k++) {
                                                    XHero.skillIsBuy[k] = false;
                                                }
                                                for (int k = 0; k < XHero.weaponIsBuy.length; k++) {
                                                    XHero.weaponIsBuy[k] = false;
                                                }
                                                for (int k = 0; k < XHero.loricaeIsBuy.length; k++) {
                                                    XHero.loricaeIsBuy[k] = false;
                                                }
                                                for (int k = 0; k < XHero.goodsIsBuy.length; k++) {
                                                    XHero.goodsIsBuy[k] = false;
                                                }
                                                CGame.setState((byte) 2);
                                            }
                                        }
                                        break;
                                    }
                                }
                                // Each flag is cleared after its own test, hit or not, so no pause
                                // button stays highlighted after a release.
                                pauseMenuIsTouch[i] = false;
                            }
                        }
                    }
                }
            }
            break;
        }
    }

	private static final void do_gameMenu_system() {
	}

	public static void doZuoyou() {

	}

	/**
	 * Paints the pause menu and advances its slide in the same call. The speed grows by 15 per
	 * frame and fengRen0Dis moves by it. fengRen1Dis 1, 2 and 3 slide the panel up until -350 and
	 * then switch to state 4, 2 or 32. Example from 0: offsets -15, -45, -90, -150, -225, -315,
	 * -420, so the state changes on the seventh frame.
	 */
	private static final void show_gameMenu_Pause(final Graphics g) {
		if (CGame.fengRen1Dis == 1) {
			CGame.addSpeed += 15;
			CGame.fengRen0Dis -= CGame.addSpeed;
			if (CGame.fengRen0Dis <= -350) {
				CGame.fengRen1Dis = 0;
				CGame.addSpeed = 0;
				CGame.setState((byte) 4);
				return;
			}
		} else if (CGame.fengRen1Dis == 2) {
			CGame.addSpeed += 15;
			CGame.fengRen0Dis -= CGame.addSpeed;
			if (CGame.fengRen0Dis <= -350) {
				CGame.fengRen1Dis = 0;
				CGame.addSpeed = 0;
				CGame.setState((byte) 2);
				return;
			}
		} else if (CGame.fengRen1Dis == 3) {
			CGame.addSpeed += 15;
			CGame.fengRen0Dis -= CGame.addSpeed;
			if (CGame.fengRen0Dis <= -350) {
				CGame.fengRen1Dis = 0;
				CGame.addSpeed = 0;
				CGame.setState((byte) 32);
				return;
			}
		} else {
			// Any other fengRen1Dis slides the panel down toward 0 and stops it there, zeroing the
			// speed for the next slide.
			CGame.addSpeed += 15;
			CGame.fengRen0Dis += CGame.addSpeed;
			if (CGame.fengRen0Dis >= 0) {
				CGame.fengRen0Dis = 0;
				CGame.addSpeed = 0;
			}
		}
		// The map is painted first, then the panel image, the buttons and any open overlay on top.
		CGame.drawMap(g);
		if (CGame.pauseImage != null) {
			g.drawImage(CGame.pauseImage, 115, CGame.fengRen0Dis + 30, Graphics.TOP | Graphics.LEFT);
		}
		UIdata.drawBlock(g, 2, 1, -1);
		// Each button block is shifted by fengRen0Dis so the buttons move with the panel. Each
		// button's frame comes from its pauseMenuIsTouch flag.
		GameUI.tempBlock = UIdata.getBlock(2, 2);
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 2, GameUI.tempBlock, GameUI.pauseMenuIsTouch[0] ? 1 : 0);
		GameUI.tempBlock = UIdata.getBlock(2, 3);
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 3, GameUI.tempBlock, GameUI.pauseMenuIsTouch[1] ? 1 : 0);
		GameUI.tempBlock = UIdata.getBlock(2, 4);
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 4, GameUI.tempBlock, GameUI.pauseMenuIsTouch[2] ? 1 : 0);
		GameUI.tempBlock = UIdata.getBlock(2, 5);
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 5, GameUI.tempBlock, GameUI.pauseMenuIsTouch[3] ? 1 : 0);
		GameUI.tempBlock = UIdata.getBlock(2, 6);
		GameUI.tempBlock[1] += CGame.fengRen0Dis;
		UIdata.drawUIAni(g, 2, 6, GameUI.tempBlock, GameUI.pauseMenuIsTouch[4] ? 1 : 0);
		g.drawImage(CGame.tongyongImg, 240, CGame.fengRen0Dis + 30, Graphics.VCENTER | Graphics.HCENTER);
		// Overlays are drawn at fixed positions, not offset by the slide. In the about and
		// settings panels, flag 4 chooses between fengImg8 and fengImg9 for the close button.
		if (CGame.is_show_about_info) {
			g.drawImage(CGame.diban, 240, dConfig.S_HEIGHT_HALF, Graphics.VCENTER | Graphics.HCENTER);
			GameUI.tempBlock = UIdata.getBlock(10, 9);
			// Images are centred in their block at x + w/2, y + h/2. For example, block
			// {100, 50, 80, 40} draws at (140, 70).
			g.drawImage(CGame.abouttImg, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			CGame.drawHelp(g, null);
			if (!CGame.mainMenuTouch[4]) {
				GameUI.tempBlock = UIdata.getBlock(10, 10);
				g.drawImage(CGame.fengImg8, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			} else {
				GameUI.tempBlock = UIdata.getBlock(10, 10);
				g.drawImage(CGame.fengImg9, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			}
		} else if (CGame.is_show_help_info) {
			CGame.showHelp(g);
		} else if (CGame.is_show_set_info) {
			g.drawImage(CGame.diban, 240, dConfig.S_HEIGHT_HALF, Graphics.VCENTER | Graphics.HCENTER);
			GameUI.tempBlock = UIdata.getBlock(10, 6);
			g.drawImage(CGame.yinxiaoImg, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			GameUI.tempBlock = UIdata.getBlock(10, 9);
			g.drawImage(CGame.shezhiImg, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			if (!CGame.mainMenuTouch[4]) {
				GameUI.tempBlock = UIdata.getBlock(10, 10);
				g.drawImage(CGame.fengImg8, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			} else {
				GameUI.tempBlock = UIdata.getBlock(10, 10);
				g.drawImage(CGame.fengImg9, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			}
			// Flag 5 chooses between fengImg10 and fengImg11 for block 10,7, and flag 6 between
			// fengImg12 and fengImg13 for block 10,8. The release handler flips both flags.
			if (!CGame.mainMenuTouch[5]) {
				GameUI.tempBlock = UIdata.getBlock(10, 7);
				g.drawImage(CGame.fengImg10, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			} else {
				GameUI.tempBlock = UIdata.getBlock(10, 7);
				g.drawImage(CGame.fengImg11, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			}
			if (!CGame.mainMenuTouch[6]) {
				GameUI.tempBlock = UIdata.getBlock(10, 8);
				g.drawImage(CGame.fengImg12, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			} else {
				GameUI.tempBlock = UIdata.getBlock(10, 8);
				g.drawImage(CGame.fengImg13, GameUI.tempBlock[0] + GameUI.tempBlock[2] / 2, GameUI.tempBlock[1] + GameUI.tempBlock[3] / 2, Graphics.VCENTER | Graphics.HCENTER);
			}
		}
	}

	/**
	 * Stores a shop id in a private field that only curShopId reads. The shop logic in this class
	 * switches on CGame.shopID.
	 */
	public static void setShopId(final byte shopId) {
		GameUI.curShopId = shopId;
	}

	public static byte curShopId() {
		return GameUI.curShopId;
	}

	public static void setShopType(final byte typeId) {
		GameUI.shopType = typeId;
	}

	/**
	 * Entry routine for the shop frame. It opens tab 0 (CGame.shopID 0) with list 9 and clears the
	 * funds timer and press flags. It then re-equips the current hero's remembered weapon, armour
	 * and item, and builds the single menu item.
	 */
	public static void initEquipShop() {
		GameUI.jinbibuzuTime = 0;
		CGame.shopID = 0;
		MusicSound.playSound(16);
		// Each shopType case loads the same list, 9.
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
		if (GameUI.shopMenu == null) {
			GameUI.shopMenu = new boolean[4];
		} else {
			GameUI.shopMenu[0] = false;
			GameUI.shopMenu[1] = false;
			GameUI.shopMenu[2] = false;
			GameUI.shopMenu[3] = false;
		}
		if (GameUI.weaponID[CGame.heroIndex] != -1) {
			final boolean putOn = CGame.curHero.putOnEquip(GameUI.weaponID[CGame.heroIndex]);
			// baseInfo[6] becomes the weapon index plus 14, so index 3 gives 17. The unequip code
			// uses 13 for no weapon.
			if (putOn) {
				CGame.curHero.baseInfo[6] = (short) (GameUI.weaponID[CGame.heroIndex] + 14);
			}
		}
		if (GameUI.loricaeID[CGame.heroIndex] != -1) {
			CGame.curHero.putOnEquip(GameUI.loricaeID[CGame.heroIndex] + 8);
		}
		if (GameUI.goodID[CGame.heroIndex] != -1) {
			CGame.curHero.putOnEquip(GameUI.goodID[CGame.heroIndex] + 21);
		}
		// curList0 is reloaded after the re-equips, so its first three elements reflect what the
		// hero now wears.
		GameUI.curList0.setCurrent(0, true);
		// At tutorial step 0 the list is scrolled to entry 3 with the cursor on the first visible
		// row.
		if (GameUI.teacheIndex == 0) {
			GameUI.curList.startIndex = 3;
			GameUI.curList.setCursorIndex(0);
		}
		// f01 and f02 give the item's two images, sized to each image. The item starts at (420,
		// 292), and drawEquipShop moves it each frame.
		final Image img = Tools.loadImage("f01");
		final Image img2 = Tools.loadImage("f02");
		GameUI.shopMenuxin[0] = MenuItem.initWithImg(img, 0, 0, img.getWidth(), img.getHeight(), img2, 0, 0, img2.getWidth(), img2.getHeight());
		GameUI.shopMenuxin[0].setPosition(420, 292);
	}

	/**
	 * Zeroes the preview in place, so blocks 24 to 27 read "+0" when nothing is selected.
	 */
	private static void initWeapDifference() {
		for (int i = 0; i < GameUI.weaponDifference.length; ++i) {
			GameUI.weaponDifference[i] = 0;
		}
	}

	/**
	 * Drops the press flags and releases the menu item. The shop paint and release code must not
	 * run again before initEquipShop rebuilds them.
	 */
	public static void exitEquipShop() {
		GameUI.shopMenu = null;
		MenuItem.Release(GameUI.shopMenuxin);
	}

	/**
	 * Shop logic, once per tick. mainMenuID 400 leaves for state 31. While the funds timer runs,
	 * input waits. Otherwise it navigates the list, refreshes the stat preview and handles the buy
	 * key 0x5000, the equip key 0x2000 and the unequip keys 32, 64 and 256.
	 */
	public static void doEquipShop() {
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
				// The preview comes from the hero's getEquipAddInfo for the selected item and
				// replaces the array that was there before.
				GameUI.weaponDifference = CGame.curHero.getEquipAddInfo(GameUI.curList.curItem());
			} else {
				initWeapDifference();
			}
			if (Key.IsKeyPressed(0x5000) && GameUI.curList.curItem() != null) {
				GameUI.good_isBuy = false;
				final int shoudMoney = GameUI.curList.curItem().getPrice();
				// Example: a price of 300 with 250 coins sets noEnoughMoney, plays sound 6 and
				// shows the image for 20 frames. Nothing is bought.
				if (CGame.moneys < shoudMoney) {
					GameUI.noEnoughMoney = true;
					MusicSound.playSound(6);
					GameUI.jinbibuzuTime = 20;
					return;
				}
				MusicSound.playSound(5);
				// A buy moves tutorial step 0, 2, 4 or 6 to the next odd step. The tests run one
				// after another, but each leaves an odd value, so only one can fire.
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
				// The price is checked against CGame.moneys but taken through curHero.addMoney.
				// CGame.baoshis is then refreshed from property[24].
				GameUI.curHero.addMoney(-shoudMoney);
				CGame.baoshis = GameUI.curHero.property[24];
				// Marks the entry bought in the array for the current tab. Skills use list index +
				// 10.
				switch (CGame.shopID) {
				case 0: {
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
				// The purchase is saved only after the tutorial.
				if (CGame.teacheIsOver) {
					CGame.saveToRMS("szsg_Name", 1);
				}
				// A bought item is equipped at once. For a weapon, baseInfo[6] and curList0 are
				// refreshed when putOnEquip returns true. For armour and items the remembered
				// index is stored only when it returns true.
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
						GameUI.weaponID[CGame.heroIndex] = GameUI.curList.index();
						if (putOn) {
							CGame.curHero.baseInfo[6] = (short) (GameUI.weaponID[CGame.heroIndex] + 14);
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
							GameUI.loricaeID[CGame.heroIndex] = GameUI.curList.index();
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
			// The equip key toggles. On the tab's currently equipped index it unequips that item,
			// clearing the remembered index. On any other bought entry it equips it. The test on
			// shopID excludes the skill tab.
			if (CGame.shopID != 0 && Key.IsKeyPressed(0x2000)) {
				switch (CGame.shopID) {
				case 0: {
					if (XHero.skillIsBuy[GameUI.curList.index() + 10] && GameUI.curList.curItem() != null) {
						CGame.curHero.putOnEquip(GameUI.curList.curItem());
					}
					break;
				}
				case 1: {
					if (GameUI.weaponID[CGame.heroIndex] == GameUI.curList.index()) {
						if (CGame.curHero.property[28] != -1) {
							// Slots 0, 1 and 2 of curList0 pair with property 28, 29 and 30 and
							// with weaponID, loricaeID and goodID.
							CGame.curHero.putOffEquip(GameUI.curList0.elementAt(0));
							// 13 is the baseInfo[6] value used whenever no weapon is equipped.
							CGame.curHero.baseInfo[6] = 13;
							GameUI.weaponID[CGame.heroIndex] = -1;
						}
						break;
					}
					if (XHero.weaponIsBuy[GameUI.curList.index()] && GameUI.curList.curItem() != null) {
						final boolean putOn = CGame.curHero.putOnEquip(GameUI.curList.curItem());
						GameUI.weaponID[CGame.heroIndex] = GameUI.curList.index();
						if (putOn) {
							CGame.curHero.baseInfo[6] = (short) (GameUI.weaponID[CGame.heroIndex] + 14);
							GameUI.curList0.setCurrent(0, true);
						}
						break;
					}
					break;
				}
				case 2: {
					if (GameUI.loricaeID[CGame.heroIndex] == GameUI.curList.index()) {
						if (CGame.curHero.property[29] != -1) {
							CGame.curHero.putOffEquip(GameUI.curList0.elementAt(1));
							GameUI.loricaeID[CGame.heroIndex] = -1;
						}
						break;
					}
					if (XHero.loricaeIsBuy[GameUI.curList.index()] && GameUI.curList.curItem() != null) {
						final boolean putOn = CGame.curHero.putOnEquip(GameUI.curList.curItem());
						if (putOn) {
							GameUI.curList0.setCurrent(0, true);
							GameUI.loricaeID[CGame.heroIndex] = GameUI.curList.index();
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
			// Direct unequip keys: 32 removes the weapon, 64 the armour and 256 the item. Each
			// acts only when the matching property 28, 29 or 30 is not -1.
			if (Key.IsKeyPressed(32) && CGame.curHero.property[28] != -1) {
				CGame.curHero.putOffEquip(GameUI.curList0.elementAt(0));
				CGame.curHero.baseInfo[6] = 13;
				GameUI.weaponID[CGame.heroIndex] = -1;
			}
			if (Key.IsKeyPressed(64) && CGame.curHero.property[29] != -1) {
				CGame.curHero.putOffEquip(GameUI.curList0.elementAt(1));
				GameUI.loricaeID[CGame.heroIndex] = -1;
			}
			if (Key.IsKeyPressed(256) && CGame.curHero.property[30] != -1) {
				CGame.curHero.putOffEquip(GameUI.curList0.elementAt(2));
				GameUI.goodID[CGame.heroIndex] = -1;
			}
		}
	}


    /**
     * Paints the shop and runs its animations, driven by CGame.mainMenuID. 111 goes to 112. 112
     * slides the panel offsets weizhiDis[1] to [5] in, clamping at 0, and moves to 113 once slots
     * 1 to 4 are in place. 113 to 115 bounce slot 5 and end at 116. 200 and 800 slide everything
     * out, and 800 then leaves for state 31. 500 lowers slot 0 to 0 and returns to 112.
     */
    public static void drawEquipShop(Graphics g) {
        if (CGame.mainMenuID == 111) {
            CGame.mainMenuID = 112;
        } else if (CGame.mainMenuID == 112) {
            // The speed grows by 2 before slots 1 and 2 and by 8 more before slots 3 to 5. Example
            // from rest: slots 1 and 2 move 2 and slots 3 to 5 move 10. On the next frame they
            // move 12 and 20.
            CGame.addSpeed += 2;
            CGame.weizhiDis[1] += CGame.addSpeed;
            CGame.weizhiDis[2] -= CGame.addSpeed;
            CGame.addSpeed += 8;
            CGame.weizhiDis[3] += CGame.addSpeed;
            CGame.weizhiDis[4] -= CGame.addSpeed;
            CGame.weizhiDis[5] -= CGame.addSpeed;
            CGame.xinrenDis -= CGame.addSpeed;

            if (CGame.xinrenDis <= 0) {
                CGame.xinrenDis = 0;
            }
            CGame.weizhiDis[7] -= CGame.addSpeed;

            if (CGame.weizhiDis[7] <= 0) {
                CGame.weizhiDis[7] = 0;
            }
            // After the tutorial, xinrenDis and weizhiDis[7] are pinned at 240 and 150, the
            // offsets of xinMeinvImg and xinDialogKuang, instead of sliding.
            if(CGame.teacheIsOver){
                CGame.xinrenDis = 240;
                CGame.weizhiDis[7] = 150;
            }

            if (CGame.weizhiDis[1] >= 0) {
                CGame.weizhiDis[1] = 0;
            }
            if (CGame.weizhiDis[2] <= 0) {
                CGame.weizhiDis[2] = 0;
            }

            if (CGame.weizhiDis[3] >= 0) {
                CGame.weizhiDis[3] = 0;
            }
            if (CGame.weizhiDis[4] <= 0) {
                CGame.weizhiDis[4] = 0;
            }

            // Slots 1 to 4 were clamped at 0 just above, so this test passes on the same frame the
            // last of them arrives.
            if (CGame.weizhiDis[1] >= 0 && CGame.weizhiDis[2] <= 0) {
                if (CGame.weizhiDis[3] >= 0 && CGame.weizhiDis[4] <= 0) {
                    CGame.addSpeed = 0;
                    CGame.mainMenuID = 113;
                }
            }

        } else if (CGame.mainMenuID == 113) {
            CGame.addSpeed += 10;
            CGame.weizhiDis[5] += CGame.addSpeed;
            if (CGame.weizhiDis[5] >= 6) {
                CGame.mainMenuID = 114;
                CGame.weizhiDis[5] = 6;
                CGame.addSpeed = 0;
            }

        } else if (CGame.mainMenuID == 114) {
            CGame.addSpeed += 4;
            CGame.weizhiDis[5] -= CGame.addSpeed;

            if (CGame.weizhiDis[5] <= -4) {
                CGame.mainMenuID = 115;
                CGame.weizhiDis[5] = -4;
                CGame.addSpeed = 0;
            }

        } else if (CGame.mainMenuID == 115) {
            CGame.addSpeed += 1;
            CGame.weizhiDis[5] += CGame.addSpeed;

            if (CGame.weizhiDis[5] >= 0) {
                CGame.mainMenuID = 116;
                CGame.weizhiDis[5] = 0;
                CGame.addSpeed = 0;
            }

        } else if (CGame.mainMenuID == 200) {
            CGame.addSpeed += 12;
            CGame.xinrenDis += CGame.addSpeed;
            CGame.weizhiDis[7] += CGame.addSpeed;

            CGame.weizhiDis[1] -= CGame.addSpeed;
            CGame.weizhiDis[2] += CGame.addSpeed;
            CGame.weizhiDis[3] -= CGame.addSpeed;
            CGame.weizhiDis[4] += CGame.addSpeed;
            CGame.weizhiDis[5] -= CGame.addSpeed;

            // State 300 is reached when slot 1 is at or below -100 and slot 3 at or below -150.
            // From 300 on, ditu0 is drawn under the shade.
            if (CGame.weizhiDis[1] <= -100 && CGame.weizhiDis[3] <= -150) {
                CGame.mainMenuID = 300;
            }

        } else if (CGame.mainMenuID == 500) {
            CGame.addSpeed += 10;
            CGame.weizhiDis[0] += CGame.addSpeed;

            if (CGame.weizhiDis[0] >= 0) {
                CGame.weizhiDis[0] = 0;
                CGame.mainMenuID = 112;
            }

        } else if (CGame.mainMenuID == 800) {

            CGame.addSpeed += 18;
            CGame.xinrenDis += CGame.addSpeed;
            CGame.weizhiDis[7] += CGame.addSpeed;

            CGame.weizhiDis[1] -= CGame.addSpeed;
            CGame.weizhiDis[2] += CGame.addSpeed;
            CGame.weizhiDis[3] -= CGame.addSpeed;
            CGame.weizhiDis[4] += CGame.addSpeed;
            CGame.weizhiDis[5] -= CGame.addSpeed;

            // Here slot 3 must reach -400. The frame then leaves for state 31 and returns before
            // painting.
            if (CGame.weizhiDis[1] <= -100 && CGame.weizhiDis[3] <= -400) {
                CGame.mainMenuID = 800;
                CGame.setState((byte) 31);
                return;
            }
        }

        g.drawImage(CGame.heroName[0], 0, CGame.weizhiDis[0], Graphics.TOP
                | Graphics.LEFT);

        // The half-transparent shade 0x66000000 covers the whole screen in both cases.
        if (CGame.mainMenuID >= 300) {
            g.drawImage(CGame.ditu0, 0, 320 + CGame.weizhiDis[0], Graphics.TOP
                    | Graphics.LEFT);

            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT,
                    0x66000000);
        } else {
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT,
                    0x66000000);
        }

        g.drawImage(CGame.chaituImg[1], 0, 288 + CGame.weizhiDis[2],
                Graphics.TOP | Graphics.LEFT);

        g.drawImage(CGame.chaituImg[0], 0, CGame.weizhiDis[1], Graphics.TOP
                | Graphics.LEFT);
        g.drawImage(CGame.chaituImg[2], 10 + CGame.weizhiDis[3], 240,
                Graphics.TOP | Graphics.LEFT);

        g.drawImage(CGame.chaituImg[3], 155 + CGame.weizhiDis[4], 75,
                Graphics.TOP | Graphics.LEFT);

        g.drawImage(CGame.chaituImg[4], 150 + CGame.weizhiDis[4], 168,
                Graphics.TOP | Graphics.LEFT);

        g.drawImage(CGame.chaituImg[5], 5, 10 + CGame.weizhiDis[5],
                Graphics.TOP | Graphics.LEFT);
        // Images 6 to 9 are hidden on the skill tab, 0.
        if (CGame.shopID != 0)
        {
            g.drawImage(CGame.chaituImg[6], 115 + CGame.weizhiDis[4], 208,
                    Graphics.TOP | Graphics.LEFT);

            g.drawImage(CGame.chaituImg[7], 115 + CGame.weizhiDis[4], 233,
                    Graphics.TOP | Graphics.LEFT);

            g.drawImage(CGame.chaituImg[8], 280 + CGame.weizhiDis[4], 208,
                    Graphics.TOP | Graphics.LEFT);

            g.drawImage(CGame.chaituImg[9], 280 + CGame.weizhiDis[4], 233,
                    Graphics.TOP | Graphics.LEFT);

        }

        // The coin total is drawn with the bitmap digits hImgNuber1 and moves with weizhiDis[3].
        Tools.drawImageNumber(g, CGame.hImgNuber1,
                String.valueOf(CGame.moneys), new short[]{
                        (short) (38 + CGame.weizhiDis[3]), 298, 100, 100});

        // The flag is read from weaponID but the icon from curList0 element 0, so both must name the
        // same item. Weapon data IDs index wepenImg directly.
        if (weaponID[CGame.heroIndex] != -1) {
            // Equipped icons are half size, while list icons are drawn at 0.8.
            tempBlock = UIdata.getBlock(0, 10);
            tempBlock[0] += CGame.weizhiDis[3];
            Image newImg = CGame.createScaleImage(
                    CGame.wepenImg[curList0.elementAt(0).getDataID()],
                    0.5f);
            UIdata.drawUIIndex(g, newImg, tempBlock, 0);
        }

        if (loricaeID[CGame.heroIndex] != -1) {
            tempBlock = UIdata.getBlock(0, 13);
            tempBlock[0] += CGame.weizhiDis[3];
            // Armour and item data ids start at 8 and 21, so the image index subtracts them: data
            // id 23 shows posionImg[2].
            Image newImg = CGame.createScaleImage(
                    CGame.lorigeImg[curList0.elementAt(1).getDataID() - 8],
                    0.5f);
            UIdata.drawUIIndex(g, newImg, tempBlock, 0);
        }

        if (goodID[CGame.heroIndex] != -1) {
            tempBlock = UIdata.getBlock(0, 16);
            tempBlock[0] += CGame.weizhiDis[3];
            Image newImg = CGame.createScaleImage(
                    CGame.posionImg[curList0.elementAt(2).getDataID() - 21],
                    0.5f);
            UIdata.drawUIIndex(g, newImg, tempBlock, 0);
        }
        // Each tab draws its visible rows. The cursor row gets the highlighted frame and the
        // detail area (large image, price, buy or equip button, bought mark). Other rows get a
        // plain frame and a small icon.
        switch (CGame.shopID) {
            case 0:// 技能
                if (curList.size() > 0) {
                    // Row i shows list entry startIndex + i. Skill icons are skillImg at that
                    // entry + 10, and the detail image is at entry + 22.
                    for (int i = 0; i < curList.showRow(); i++) {
                        if (i == curList.cursorIndex()) {
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIAni(g, 0, 4, tempBlock, 1);
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];

                            UIdata.drawUIIndex(
                                    g,
                                    CGame.skillImg[(curList.startIndex()) + i + 10],
                                    tempBlock, i);

                            tempBlock = UIdata.getBlock(0, 42);
                            tempBlock[0] += CGame.weizhiDis[4];
                            UIdata.drawUIAni(g, 0, 42, tempBlock,
                                    (curList.startIndex()) + i);

                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIIndex(
                                    g,
                                    CGame.skillImg[(curList.startIndex()) + i + 10],
                                    tempBlock, i);

                            tempBlock = UIdata.getBlock(0, 15);
                            tempBlock[0] += CGame.weizhiDis[4];
                            UIdata.drawUIIndex(
                                    g,
                                    CGame.skillImg[(curList.startIndex()) + i + 22],
                                    tempBlock, i);

                            tempBlock = UIdata.getBlock(0, 40);
                            tempBlock[0] += CGame.weizhiDis[4];
                            Tools.drawImageNumber(g, CGame.hImgNuber1,
                                    String.valueOf(curList.curItem().getPrice()), tempBlock);

                            // The skill tab shows a buy button only while the selected skill is
                            // unbought, and has no equip button.
                            if (!XHero.skillIsBuy[curList.index() + 10]) {
                                tempBlock = UIdata.getBlock(0, 33);
                                tempBlock[1] += CGame.weizhiDis[2];
                                UIdata.drawUIAni(g, 0, 33, tempBlock, (shopMenu[2]) ? 1 : 0);
                            }

                            // The bought mark sits 120 pixels right of and 15 below the detail
                            // image block.
                            if (XHero.skillIsBuy[curList.startIndex() + i + 10]) {
                                tempBlock = UIdata.getBlock(0, 15);
                                tempBlock[0] += 120;
                                tempBlock[1] += 15;
                                tempBlock[0] += CGame.weizhiDis[4];
                                UIdata.drawUIIndex(g, CGame.buyImg, tempBlock, 0);
                            }
                        } else {
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIAni(g, 0, 4, tempBlock, 0);
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIIndex(
                                    g,
                                    CGame.skillImg[(curList.startIndex()) + i + 10],
                                    tempBlock, i);
                        }
                    }
                    // The selected item's long description scrolls horizontally inside block 0,29.
                    tempBlock = UIdata.getBlock(0, 29);
                    tempBlock[0] += CGame.weizhiDis[4];
                    Rect r = new Rect(tempBlock[0],
                            tempBlock[1],
                            tempBlock[2],
                            tempBlock[3]);
                    UITools.drawHScrollString(g, curList.curItem().getDescParticular(), r, 0xFFFFFF, 0, 1);

                    tempBlock = UIdata.getBlock(0, 38);
                    tempBlock[0] += CGame.weizhiDis[3];
                    tempBlock[1] += 60;
                    UIdata.drawUIAni(g, 0, 37, tempBlock, 0);
                    tempBlock = UIdata.getBlock(0, 38);
                    // Scroll thumb offset is index * 130 / size. For example, index 4 of 10 gives
                    // 52 pixels. The size is above 0 here, so the division is defined.
                    tempBlock[1] += curList.index() * 130 / curList.size();
                    tempBlock[0] += CGame.weizhiDis[3];
                    UIdata.drawUIAni(g, 0, 38, tempBlock, 0);
                }
                break;

            case 1:// 武器
                if (curList.size() > 0) {

                    int i;
                    for (i = 0; i < curList.showRow(); i++) {
                        if (i == curList.cursorIndex()) {
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIAni(g, 0, 4, tempBlock, 1);
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];

                            Image newImg = CGame.createScaleImage(
                                    CGame.wepenImg[curList.startIndex() + i],
                                    0.8f);
                            UIdata.drawUIIndex(g, newImg, tempBlock, i);

                            tempBlock = UIdata.getBlock(0, 15);
                            tempBlock[0] += CGame.weizhiDis[4];
                            UIdata.drawUIIndex(g,
                                    CGame.wepenImg[(curList.startIndex()) + i], tempBlock,
                                    i);

                            tempBlock = UIdata.getBlock(0, 40);
                            tempBlock[0] += CGame.weizhiDis[4];
                            Tools.drawImageNumber(g, CGame.hImgNuber1, curList.curItem().getPrice() + "", tempBlock);

                            if (!XHero.weaponIsBuy[curList.index()]) {
                                tempBlock = UIdata.getBlock(0, 33);
                                tempBlock[1] += CGame.weizhiDis[2];
                                UIdata.drawUIAni(g, 0, 33, tempBlock, (shopMenu[2]) ? 1 : 0);
                            } else {
                                // A bought item shows button 0,33 with animation 43 when it is the
                                // one equipped, and 34 otherwise. Both use shopMenu[3] for the
                                // pressed frame.
                                if (weaponID[CGame.heroIndex] == curList.index()) {
                                    tempBlock = UIdata.getBlock(0, 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 43, tempBlock, (shopMenu[3]) ? 1 : 0);
                                } else {
                                    tempBlock = UIdata.getBlock(0, 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 34, tempBlock, (shopMenu[3]) ? 1 : 0);
                                }

                            }

                            if (XHero.weaponIsBuy[curList.startIndex() + i]) {
                                tempBlock = UIdata.getBlock(0, 15);
                                tempBlock[0] += 120;
                                tempBlock[1] += 15;
                                tempBlock[0] += CGame.weizhiDis[4];
                                UIdata.drawUIIndex(g, CGame.buyImg, tempBlock, 0);
                            }
                        } else {
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIAni(g, 0, 4, tempBlock, 0);
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            Image newImg = CGame.createScaleImage(
                                    CGame.wepenImg[curList.startIndex() + i],
                                    0.8f);
                            UIdata.drawUIIndex(g, newImg, tempBlock, i);
                        }
                    }
                    tempBlock = UIdata.getBlock(0, 29);
                    tempBlock[0] += CGame.weizhiDis[4];
                    Rect r = new Rect(tempBlock[0],
                            tempBlock[1],
                            tempBlock[2],
                            tempBlock[3]);
                    UITools.drawHScrollString(g, curList.curItem().getDescParticular(), r, 0xFFFFFF, 0, 1);

                    tempBlock = UIdata.getBlock(0, 38);
                    tempBlock[0] += CGame.weizhiDis[3];
                    tempBlock[1] += 60;
                    UIdata.drawUIAni(g, 0, 37, tempBlock, 0);
                    tempBlock = UIdata.getBlock(0, 38);
                    // The weapon tab scales the thumb by 140 instead of 130. For example, index 4
                    // of 10 gives 56.
                    tempBlock[1] += curList.index() * 140 / curList.size();
                    tempBlock[0] += CGame.weizhiDis[3];
                    UIdata.drawUIAni(g, 0, 38, tempBlock, 0);
                    // Blocks 24 to 27 show weaponDifference entries 5, 6, 2 and 0 as signed
                    // numbers: 7 gives "+7", -3 gives "-3" and 0 gives "+0".
                    for (i = 24; i <= 27; i++) {
                        tempBlock = UIdata.getBlock(0, i);
                        tempBlock[0] += CGame.weizhiDis[4];
                        String value = null;
                        byte diffIndex = -1;
                        switch (i) {
                            case 24:
                                value = "";
                                diffIndex = 5;
                                break;
                            case 25:
                                value = "";
                                diffIndex = 6;
                                break;
                            case 26:
                                value = "";
                                diffIndex = 2;
                                break;
                            case 27:
                                value = "";
                                diffIndex = 0;
                                break;
                            default:
                                break;
                        }
                        if (diffIndex != -1) {
                            if (weaponDifference[diffIndex] > 0) {
                                value += "+" + weaponDifference[diffIndex];
                            } else if (weaponDifference[diffIndex] < 0) {
                                value += weaponDifference[diffIndex];
                            } else {
                                value = "+0";
                            }
                            UIdata.drawImageNumber(g, value, tempBlock, 2);
                        }
                    }
                }
                break;
            case 2:// 护甲
                if (curList.size() > 0) {

                    int i;
                    for (i = 0; i < curList.showRow(); i++) {
                        if (i == curList.cursorIndex()) {
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIAni(g, 0, 4, tempBlock, 1);
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];

                            Image newImg = CGame.createScaleImage(
                                    CGame.lorigeImg[curList.startIndex() + i],
                                    0.8f);
                            UIdata.drawUIIndex(g, newImg, tempBlock, i);
                            tempBlock = UIdata.getBlock(0, 15);
                            tempBlock[0] += CGame.weizhiDis[4];
                            UIdata.drawUIIndex(g,
                                    CGame.lorigeImg[(curList.startIndex()) + i], tempBlock,
                                    i);

                            tempBlock = UIdata.getBlock(0, 40);
                            tempBlock[0] += CGame.weizhiDis[4];
                            Tools.drawImageNumber(g, CGame.hImgNuber1, curList.curItem().getPrice() + "", tempBlock);

                            if (!XHero.loricaeIsBuy[curList.index()]) {
                                tempBlock = UIdata.getBlock(0, 33);
                                tempBlock[1] += CGame.weizhiDis[2];
                                UIdata.drawUIAni(g, 0, 33, tempBlock, (shopMenu[2]) ? 1 : 0);
                            } else {
                                if (loricaeID[CGame.heroIndex] == curList.index()) {
                                    tempBlock = UIdata.getBlock(0, 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 43, tempBlock, (shopMenu[3]) ? 1 : 0);
                                } else {
                                    tempBlock = UIdata.getBlock(0, 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 34, tempBlock, (shopMenu[3]) ? 1 : 0);
                                }
                            }

                            if (XHero.loricaeIsBuy[curList.startIndex() + i]) {
                                tempBlock = UIdata.getBlock(0, 15);
                                tempBlock[0] += 120;
                                tempBlock[1] += 15;
                                tempBlock[0] += CGame.weizhiDis[4];
                                UIdata.drawUIIndex(g, CGame.buyImg, tempBlock, 0);
                            }
                        } else {
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIAni(g, 0, 4, tempBlock, 0);
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            Image newImg = CGame.createScaleImage(
                                    CGame.lorigeImg[curList.startIndex() + i],
                                    0.8f);
                            UIdata.drawUIIndex(g, newImg, tempBlock, i);
                        }
                    }
                    tempBlock = UIdata.getBlock(0, 29);
                    tempBlock[0] += CGame.weizhiDis[4];
                    Rect r = new Rect(tempBlock[0],
                            tempBlock[1],
                            tempBlock[2],
                            tempBlock[3]);
                    UITools.drawHScrollString(g, curList.curItem().getDescParticular(), r, 0xFFFFFF, 0, 1);

                    tempBlock = UIdata.getBlock(0, 38);
                    tempBlock[0] += CGame.weizhiDis[3];
                    tempBlock[1] += 60;
                    UIdata.drawUIAni(g, 0, 37, tempBlock, 0);
                    tempBlock = UIdata.getBlock(0, 38);
                    tempBlock[1] += curList.index() * 130 / curList.size();
                    tempBlock[0] += CGame.weizhiDis[3];
                    UIdata.drawUIAni(g, 0, 38, tempBlock, 0);
                    for (i = 24; i <= 27; i++) {
                        tempBlock = UIdata.getBlock(0, i);
                        tempBlock[0] += CGame.weizhiDis[4];
                        String value = null;
                        byte diffIndex = -1;
                        switch (i) {
                            case 24:
                                value = "";
                                diffIndex = 5;
                                break;
                            case 25:
                                value = "";
                                diffIndex = 6;
                                break;
                            case 26:
                                value = "";
                                diffIndex = 2;
                                break;
                            case 27:
                                value = "";
                                diffIndex = 0;
                                break;
                            default:
                                break;
                        }
                        if (diffIndex != -1) {
                            if (weaponDifference[diffIndex] > 0) {
                                value += "+" + weaponDifference[diffIndex];
                            } else if (weaponDifference[diffIndex] < 0) {
                                value += weaponDifference[diffIndex];
                            } else {
                                value = "+0";
                            }
                            UIdata.drawImageNumber(g, value, tempBlock, 2);
                        }
                    }
                }

                break;
            case 3:// 药品

                if (curList.size() > 0) {

                    int i;
                    for (i = 0; i < curList.showRow(); i++) {
                        if (i == curList.cursorIndex()) {
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIAni(g, 0, 4, tempBlock, 1);
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            Image newImg = CGame.createScaleImage(
                                    CGame.posionImg[curList.startIndex() + i],
                                    0.8f);

                            UIdata.drawUIIndex(g, newImg, tempBlock, i);
                            tempBlock = UIdata.getBlock(0, 15);
                            tempBlock[0] += CGame.weizhiDis[4];
                            UIdata.drawUIIndex(g,
                                    CGame.posionImg[(curList.startIndex()) + i], tempBlock,
                                    0);

                            tempBlock = UIdata.getBlock(0, 40);
                            tempBlock[0] += CGame.weizhiDis[4];
                            Tools.drawImageNumber(g, CGame.hImgNuber1, curList.curItem().getPrice() + "", tempBlock);

                            if (!XHero.goodsIsBuy[curList.index()]) {
                                tempBlock = UIdata.getBlock(0, 33);
                                tempBlock[1] += CGame.weizhiDis[2];
                                UIdata.drawUIAni(g, 0, 33, tempBlock, (shopMenu[2]) ? 1 : 0);
                            } else {
                                if (goodID[CGame.heroIndex] == curList.index()) {
                                    tempBlock = UIdata.getBlock(0, 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 43, tempBlock, (shopMenu[3]) ? 1 : 0);
                                } else {
                                    tempBlock = UIdata.getBlock(0, 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 34, tempBlock, (shopMenu[3]) ? 1 : 0);
                                }
                            }

                            if (XHero.goodsIsBuy[curList.startIndex() + i]) {
                                tempBlock = UIdata.getBlock(0, 15);
                                tempBlock[0] += 120;
                                tempBlock[1] += 15;
                                tempBlock[0] += CGame.weizhiDis[4];
                                UIdata.drawUIIndex(g, CGame.buyImg, tempBlock, 0);
                            }
                        } else {
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIAni(g, 0, 4, tempBlock, 0);
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            Image newImg = CGame.createScaleImage(
                                    CGame.posionImg[curList.startIndex() + i],
                                    0.8f);
                            UIdata.drawUIIndex(g, newImg, tempBlock, i);
                        }
                    }
                    tempBlock = UIdata.getBlock(0, 29);
                    tempBlock[0] += CGame.weizhiDis[4];
                    Rect r = new Rect(tempBlock[0],
                            tempBlock[1],
                            tempBlock[2],
                            tempBlock[3]);
                    UITools.drawHScrollString(g, curList.curItem().getDescParticular(), r, 0xFFFFFF, 0, 1);

                    tempBlock = UIdata.getBlock(0, 38);
                    tempBlock[0] += CGame.weizhiDis[3];
                    tempBlock[1] += 60;
                    UIdata.drawUIAni(g, 0, 37, tempBlock, 0);
                    tempBlock = UIdata.getBlock(0, 38);
                    tempBlock[1] += curList.index() * 130 / curList.size();
                    tempBlock[0] += CGame.weizhiDis[3];
                    UIdata.drawUIAni(g, 0, 38, tempBlock, 0);
                    for (i = 24; i <= 27; i++) {
                        tempBlock = UIdata.getBlock(0, i);
                        tempBlock[0] += CGame.weizhiDis[4];
                        String value = null;
                        byte diffIndex = -1;
                        switch (i) {
                            case 24:
                                value = "";
                                diffIndex = 5;
                                break;
                            case 25:
                                value = "";
                                diffIndex = 6;
                                break;
                            case 26:
                                value = "";
                                diffIndex = 2;
                                break;
                            case 27:
                                value = "";
                                diffIndex = 0;
                                break;
                            default:
                                break;
                        }
                        if (diffIndex != -1) {
                            if (weaponDifference[diffIndex] > 0) {
                                value += "+" + weaponDifference[diffIndex];
                            } else if (weaponDifference[diffIndex] < 0) {
                                value += weaponDifference[diffIndex];
                            } else {
                                value = "+0";
                            }
                            UIdata.drawImageNumber(g, value, tempBlock, 2);
                        }
                    }
                }
                break;
            default:
                break;
        }

        // Two coin images: one follows the detail area and the other follows the total at the
        // bottom left.
        g.drawImage(CGame.jinbiImg, 320 + CGame.weizhiDis[4], 106,
                Graphics.BOTTOM | Graphics.HCENTER);
        g.drawImage(CGame.jinbiImg, 20 + CGame.weizhiDis[3], 315,
                Graphics.BOTTOM | Graphics.HCENTER);
        // The menu item follows the bottom slide through weizhiDis[2] before it is painted.
        shopMenuxin[0].setPosition(420, 292 + CGame.weizhiDis[2]);
        MenuItem.paint(g, shopMenuxin);
        // Tab headers are blocks 0,19 to 0,22. The active tab's header uses animation frame 1 and
        // the others frame 0, each shifted by weizhiDis[1].
        switch (CGame.shopID) {
            case 0:
                tempBlock = UIdata.getBlock(0, 19);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 19, tempBlock, 1);
                tempBlock = UIdata.getBlock(0, 20);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 20, tempBlock, 0);
                tempBlock = UIdata.getBlock(0, 21);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 21, tempBlock, 0);
                tempBlock = UIdata.getBlock(0, 22);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 22, tempBlock, 0);
                break;
            case 1:
                tempBlock = UIdata.getBlock(0, 19);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 19, tempBlock, 0);
                tempBlock = UIdata.getBlock(0, 20);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 20, tempBlock, 1);
                tempBlock = UIdata.getBlock(0, 21);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 21, tempBlock, 0);
                tempBlock = UIdata.getBlock(0, 22);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 22, tempBlock, 0);
                break;
            case 2:
                tempBlock = UIdata.getBlock(0, 19);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 19, tempBlock, 0);
                tempBlock = UIdata.getBlock(0, 20);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 20, tempBlock, 0);
                tempBlock = UIdata.getBlock(0, 21);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 21, tempBlock, 1);
                tempBlock = UIdata.getBlock(0, 22);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 22, tempBlock, 0);
                break;
            case 3:
                tempBlock = UIdata.getBlock(0, 19);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 19, tempBlock, 0);
                tempBlock = UIdata.getBlock(0, 20);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 20, tempBlock, 0);
                tempBlock = UIdata.getBlock(0, 21);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 21, tempBlock, 0);
                tempBlock = UIdata.getBlock(0, 22);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 22, tempBlock, 1);
                break;
            default:
                break;
        }

        // Tutorial shading and highlights are drawn after the shop, so the control being taught is
        // redrawn above the dim layer.
        if (!CGame.teacheIsOver) {
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT,
                    0x66000000, true);
        }
        // Each xinIndex step redraws the control it points at: 45 the header 0,19, 46 and 47
        // header 0,20, 49 and 50 header 0,21, and 52 and up header 0,22. Steps 47 and 50 also
        // redraw the first row and the buy button.
        if(CGame.xinIndex >= 52){
            UIdata.drawBlock(g, 0, 22, 0);
        }
        if (CGame.xinIndex == 45) {
            tempBlock = UIdata.getBlock(0, 19);
            tempBlock[1] += CGame.weizhiDis[1];
            UIdata.drawUIAni(g, 0, 19, tempBlock, 1);
        }

        // 讲解
        if (CGame.xinIndex == 46) {
            UIdata.drawBlock(g, 0, 20, 0);
        }
        if (CGame.xinIndex == 47) {
            UIdata.drawBlock(g, 0, 20, 0);
            UIdata.drawBlock(g, 0, 4, 1);

            UIdata.drawBlock(g, 0, 33,
                    (shopMenu[2]) ? 1 : 0);
            tempBlock = UIdata.getBlock(0, 4);
            UIdata.drawUIIndex(g, CGame.wepenImg[0], tempBlock, 0);
        }

       if(CGame.xinIndex == 49 ){
           UIdata.drawBlock(g, 0, 21, 0);
       }

        if (CGame.xinIndex == 50) {
            UIdata.drawBlock(g, 0, 21, 0);
            UIdata.drawBlock(g, 0, 4, 1);

            UIdata.drawBlock(g, 0, 33,
                    (shopMenu[2]) ? 1 : 0);
            tempBlock = UIdata.getBlock(0, 4);
            UIdata.drawUIIndex(g, CGame.lorigeImg[0], tempBlock, 0);
        }

        if (CGame.xinIndex >= 40) {
            g.drawImage(CGame.xinMeinvImg, 340 + CGame.xinrenDis, 70, Graphics.TOP | Graphics.LEFT);
            g.drawImage(CGame.xinDialogKuang, 30, 215 + CGame.weizhiDis[7], Graphics.TOP | Graphics.LEFT);
        }
        // After the weapon buy moves xinIndex to 48, this switches to tab 2 with list 9, starts
        // the dialog slide (isXinrenHuang 12) and shows the next script dialog. duihaoOK stops it
        // repeating on later frames.
        if (CGame.xinIndex == 48 && !CGame.duihaoOK) {
            CGame.isXinrenHuang = 12;
            CGame.duihaoOK = true;
            CGame.xinIndex = 49;
            CGame.shopID = 2;
            curList.setCurrent(9 , true);
            CGame.doScriptDialogPoiont(0, 0);
        }
        // The same hand-off after the armour buy: xinIndex 51 moves to 52 and tab 3.
        if (CGame.xinIndex == 51 && !CGame.duihaoOK) {
            CGame.isXinrenHuang = 12;
            CGame.duihaoOK = true;
            CGame.xinIndex = 52;
            CGame.shopID = 3;
            curList.setCurrent(9 , true);
            CGame.doScriptDialogPoiont(0, 0);
        }
        // At step 53 the menu item is painted again above the dim layer, and doChargeEquip accepts
        // only that item.
        if (CGame.xinIndex == 53) {
            MenuItem.paint(g, shopMenuxin);
            // shouIndex advances every fifth frame, so xinteacheShou0 and xinteachShou1 alternate
            // every 5 frames.
            CGame.shouTimeFrame++;
            if (CGame.shouTimeFrame % 5 == 0) {
                CGame.shouIndex++;
            }

            if (CGame.shouIndex % 2 == 0) {
                g.drawImage(CGame.xinteacheShou0, 410, 275,
                        Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(CGame.xinteachShou1, 410, 275,
                        Graphics.TOP | Graphics.LEFT);
            }
        }
        // isXinrenHuang 10 slides the dialog out and xinMeinvImg away. The dialog offset is capped
        // at 120 and the image offset stops at 280, ending at state 11. The dialog blocks' y
        // follow weizhiDis[7]: 265 and 220 plus the offset.
        if (CGame.isXinrenHuang == 10) {
            CGame.addSpeed += 30;
            CGame.weizhiDis[7] += CGame.addSpeed;
            CGame.xinrenDis += CGame.addSpeed;

            if (CGame.weizhiDis[7] > 120) {
                CGame.weizhiDis[7] = 120;
            }
            CGame.dialogBlock[1] = (short) (265 + CGame.weizhiDis[7]);
            CGame.roledialogBlock[1] = (short) (220 + CGame.weizhiDis[7]);

            if (CGame.xinrenDis >= 280) {
                CGame.xinrenDis = 280;
                CGame.isXinrenHuang = 11;
                CGame.addSpeed = 0;
            }
        } else if (CGame.isXinrenHuang == 12) {
            CGame.addSpeed += 30;
            CGame.weizhiDis[7] -= CGame.addSpeed;
            CGame.xinrenDis -= CGame.addSpeed;

            if (CGame.weizhiDis[7] <= 0) {
                CGame.weizhiDis[7] = 0;
            }
            CGame.dialogBlock[1] = (short) (265 + CGame.weizhiDis[7]);
            CGame.roledialogBlock[1] = (short) (220 + CGame.weizhiDis[7]);
            if (CGame.xinrenDis <= 0) {
                CGame.xinrenDis = 0;
                CGame.isXinrenHuang = -1;
                CGame.addSpeed = 0;
            }
        } else {
            if(!CGame.teacheIsOver){
                CGame.dialogBlock[1] = (short) (265 + CGame.weizhiDis[7]);
                CGame.roledialogBlock[1] = (short) (220 + CGame.weizhiDis[7]);
            }
        }
        // After the tutorial the dialog blocks are parked at y 485 and 440, overriding anything
        // set above.
        if(CGame.teacheIsOver){
            CGame.dialogBlock[1] = 485;
            CGame.roledialogBlock[1] = 440;
        }

        // Steps 50 and 47 blink the same image pair at (330, 275), over the buy button area.
        if (CGame.xinIndex == 50) {
            CGame.shouTimeFrame++;
            if (CGame.shouTimeFrame % 5 == 0) {
                CGame.shouIndex++;
            }

            if (CGame.shouIndex % 2 == 0) {
                g.drawImage(CGame.xinteacheShou0, 330, 275,
                        Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(CGame.xinteachShou1, 330, 275,
                        Graphics.TOP | Graphics.LEFT);
            }
        }

        if (CGame.xinIndex == 47) {
            CGame.shouTimeFrame++;
            if (CGame.shouTimeFrame % 5 == 0) {
                CGame.shouIndex++;
            }

            if (CGame.shouIndex % 2 == 0) {
                g.drawImage(CGame.xinteacheShou0, 330, 275,
                        Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(CGame.xinteachShou1, 330, 275,
                        Graphics.TOP | Graphics.LEFT);
            }
        }

        // teacheIndex steps dim the screen and redraw one control with an arrow and dianjiImg.
        // Even steps show a row with the buy button. Steps 1, 3 and 5 show tab headers 0,20, 0,21
        // and 0,22, and step 7 shows block 0,2.
        if (teacheIndex != -1) {
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT,
                    0x99000000);
        }
        if (teacheIndex == 0) {
            UIdata.drawBlock(g, 0, 33, (shopMenu[2]) ? 1 : 0);
            UIdata.drawBlock(g, 0, 4, 1);
            tempBlock = UIdata.getBlock(0, 4);
            UIdata.drawUIIndex(g, CGame.skillImg[10], tempBlock, 0);
            tempBlock = UIdata.getBlock(0, 4);
            g.drawImage(CGame.jiantouUpImg, 225, 140,
                    Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 225, 170, Graphics.VCENTER
                    | Graphics.HCENTER);
        } else if (teacheIndex == 1) {
            UIdata.drawBlock(g, 0, 20, 0);

            g.drawImage(CGame.jiantouUpImg, 90, 60, Graphics.VCENTER
                    | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 90, 90, Graphics.VCENTER
                    | Graphics.HCENTER);
        } else if (teacheIndex == 2) {
            UIdata.drawBlock(g, 0, 4, 1);
            UIdata.drawBlock(g, 0, 33, (shopMenu[2]) ? 1 : 0);

            tempBlock = UIdata.getBlock(0, 4);
            UIdata.drawUIIndex(g, CGame.wepenImg[0], tempBlock, 0);

            g.drawImage(CGame.jiantouUpImg, 225, 140,
                    Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 225, 170, Graphics.VCENTER
                    | Graphics.HCENTER);
        } else if (teacheIndex == 3) {
            UIdata.drawBlock(g, 0, 21, 0);

            g.drawImage(CGame.jiantouUpImg, 140, 60, Graphics.VCENTER
                    | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 140, 90, Graphics.VCENTER
                    | Graphics.HCENTER);
        } else if (teacheIndex == 4) {
            UIdata.drawBlock(g, 0, 4, 1);
            UIdata.drawBlock(g, 0, 33, (shopMenu[2]) ? 1 : 0);
            tempBlock = UIdata.getBlock(0, 4);
            UIdata.drawUIIndex(g, CGame.lorigeImg[0], tempBlock,
                    0);

            g.drawImage(CGame.jiantouUpImg, 225, 140,
                    Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 225, 170, Graphics.VCENTER
                    | Graphics.HCENTER);
        } else if (teacheIndex == 5) {
            UIdata.drawBlock(g, 0, 22, 0);

            g.drawImage(CGame.jiantouUpImg, 195, 60, Graphics.VCENTER
                    | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 195, 90, Graphics.VCENTER
                    | Graphics.HCENTER);
        } else if (teacheIndex == 6) {
            UIdata.drawBlock(g, 0, 4, 1);
            UIdata.drawBlock(g, 0, 33, (shopMenu[2]) ? 1 : 0);

            tempBlock = UIdata.getBlock(0, 4);
            UIdata.drawUIIndex(g, CGame.posionImg[0], tempBlock, 0);
            g.drawImage(CGame.jiantouUpImg, 225, 140,
                    Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 225, 170, Graphics.VCENTER
                    | Graphics.HCENTER);
        } else if (teacheIndex == 7) {
            UIdata.drawBlock(g, 0, 2, (shopMenu[0]) ? 1 : 0);
            g.drawImage(CGame.jiantouDownImg, 390, 255, Graphics.VCENTER
                    | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 390, 225, Graphics.VCENTER
                    | Graphics.HCENTER);
        }

        // The insufficient-funds image stays on screen while the timer is above 0.
        if (jinbibuzuTime > 0) {
            g.drawImage(CGame.jinbibuzu, 240, 120,
                    Graphics.VCENTER | Graphics.HCENTER);
        }
    }




    public static void exit_load() {
    }

    public static void init_load() {
    }

    public static void do_load() {
    }

    public static void show_load(Graphics g) {
    }

    public static void showBaolu(Graphics g) {
    }

    /**
     * Draws effect icons for the hero and, below level 40, for the enemy. Both reuse xiaoST. A
     * slot is cleared only when its effect is inactive and the slot still holds that effect's
     * value, then set to the image index plus one while active. Icons go three per row, 40 pixels
     * apart, with rows 50 pixels apart.
     */
    public static void showYun(Graphics g) {
        tempBlock = UIdata.getBlock(5, 20);
        short x = tempBlock[0];
        short y = tempBlock[1];
        int disY = y;
        int num = -1;
        // The equality test means only the effect that wrote a slot can clear it.
        if (!XHero.is_xuanyunST && xiaoST[0] == (short) (XHero.xuanyunST + 1)) {
            xiaoST[0] = 0;
        }
        if (!XHero.is_shimingST && xiaoST[1] == (short) (XHero.shimingST + 1)) {
            xiaoST[1] = 0;
        }
        if (!XHero.is_fenluST && xiaoST[2] == (short) (XHero.fenluST + 1)) {
            xiaoST[2] = 0;
        }
        if (!XHero.is_fuchouST && xiaoST[3] == (short) (XHero.fuchouST + 1)) {
            xiaoST[3] = 0;
        }
        if (!XHero.is_guzheST && xiaoST[4] == (short) (XHero.guzheST + 1)) {
            xiaoST[4] = 0;
        }
        if (!XHero.is_jianshouST && xiaoST[5] == (short) (XHero.jianshouST + 1)) {
            xiaoST[5] = 0;
        }
        if (!XHero.is_liuxueST && xiaoST[6] == (short) (XHero.liuxueST + 1)) {
            xiaoST[6] = 0;
        }
        if (!XHero.is_s_pofangST && xiaoST[7] == (short) (XHero.pofangST + 1)) {
            xiaoST[7] = 0;
        }
        if (!XHero.is_tiebiST && xiaoST[8] == (short) (XHero.tiebiST + 1)) {
            xiaoST[8] = 0;
        }
        if (!XHero.is_tishenST && xiaoST[9] == (short) (XHero.tishenST + 1)) {
            xiaoST[9] = 0;
        }
        // Active effects write their slot after the clearing pass, so an active effect always ends
        // up drawn.
        if (XHero.is_xuanyunST) {
            xiaoST[0] = (short) (XHero.xuanyunST + 1);
        }
        if (XHero.is_shimingST) {
            xiaoST[1] = (short) (XHero.shimingST + 1);
        }
        if (XHero.is_fenluST) {
            xiaoST[2] = (short) (XHero.fenluST + 1);
        }
        if (XHero.is_fuchouST) {
            xiaoST[3] = (short) (XHero.fuchouST + 1);
        }
        if (XHero.is_guzheST) {
            xiaoST[4] = (short) (XHero.guzheST + 1);
        }
        if (XHero.is_jianshouST) {
            xiaoST[5] = (short) (XHero.jianshouST + 1);
        }
        if (XHero.is_liuxueST) {
            xiaoST[6] = (short) (XHero.liuxueST + 1);
        }
        if (XHero.is_s_pofangST) {
            xiaoST[7] = (short) (XHero.pofangST + 1);
        }
        if (XHero.is_tiebiST) {
            xiaoST[8] = (short) (XHero.tiebiST + 1);
        }
        if (XHero.is_tishenST) {
            xiaoST[9] = (short) (XHero.tishenST + 1);
        }
        int disX;
        // Active state icons are laid out three per row
        for (int i = 0; i < 10; i++) {
            // num counts the icons drawn so far, and the inner loop runs exactly once with j equal
            // to num.
            if (xiaoST[i] != 0) {
                num++;
                for (int j = num; j < num + 1; j++) {
                    // Placement: icons 0 to 2 go on row 0, 3 to 5 on row 1 and 6 and up on row 2.
                    // For example, the fifth icon (j 4) goes to x + 40, y + 50.
                    if (j < 3) {
                        disX = j * 40 + x;
                    } else if (j < 6) {
                        disX = (j - 3) * 40 + x;
                        disY = (short) (y + 50);
                    } else {
                        disX = (j - 6) * 40 + x;
                        disY = (short) (y + 100);
                    }
                    // The slot value minus one selects the image.
                    g.drawImage(CGame.xiaoStateImg[xiaoST[i] - 1], disX, disY, Graphics.TOP | Graphics.LEFT);
                }
            }
        }
        // Enemy icons use block 5,21 and restart the count, so they do not continue the hero's
        // rows.
        if (CGame.curLevelID < 40) {
            tempBlock = UIdata.getBlock(5, 21);
            x = tempBlock[0];
            y = tempBlock[1];
            disY = y;
            num = -1;
            if (!XEnemy.is_xuanyunST && xiaoST[0] == (short) (XEnemy.xuanyunST + 1)) {
                xiaoST[0] = 0;
            }
            // Slot 1 has no enemy effect and is cleared outright, while slot 10 is used only by
            // the enemy.
            xiaoST[1] = 0;
            if (!XEnemy.is_fenluST && xiaoST[2] == (short) (XEnemy.fenluST + 1)) {
                xiaoST[2] = 0;
            }
            if (!XEnemy.is_fuchouST && xiaoST[3] == (short) (XEnemy.fuchouST + 1)) {
                xiaoST[3] = 0;
            }
            if (!XEnemy.is_guzheST && xiaoST[4] == (short) (XEnemy.guzheST + 1)) {
                xiaoST[4] = 0;
            }
            if (!XEnemy.is_jianshouST && xiaoST[5] == (short) (XEnemy.jianshouST + 1)) {
                xiaoST[5] = 0;
            }
            if (!XEnemy.is_liuxueST && xiaoST[6] == (short) (XEnemy.liuxueST + 1)) {
                xiaoST[6] = 0;
            }
            if (!XEnemy.is_s_pofangST && xiaoST[7] == (short) (XEnemy.pofangST + 1)) {
                xiaoST[7] = 0;
            }
            if (!XEnemy.is_tiebiST && xiaoST[8] == (short) (XEnemy.tiebiST + 1)) {
                xiaoST[8] = 0;
            }
            if (!XEnemy.is_tishenST && xiaoST[9] == (short) (XEnemy.tishenST + 1)) {
                xiaoST[9] = 0;
            }
            if (!XEnemy.is_zhongquanST && xiaoST[10] == (short) (XEnemy.zhongquanST + 1)) {
                xiaoST[10] = 0;
            }
            if (XEnemy.is_xuanyunST) {
                xiaoST[0] = (short) (XEnemy.xuanyunST + 1);
            }
            if (XEnemy.is_fenluST) {
                xiaoST[2] = (short) (XEnemy.fenluST + 1);
            }
            if (XEnemy.is_fuchouST) {
                xiaoST[3] = (short) (XEnemy.fuchouST + 1);
            }
            if (XEnemy.is_guzheST) {
                xiaoST[4] = (short) (XEnemy.guzheST + 1);
            }
            if (XEnemy.is_jianshouST) {
                xiaoST[5] = (short) (XEnemy.jianshouST + 1);
            }
            if (XEnemy.is_liuxueST) {
                xiaoST[6] = (short) (XEnemy.liuxueST + 1);
            }
            if (XEnemy.is_s_pofangST) {
                xiaoST[7] = (short) (XEnemy.pofangST + 1);
            }
            if (XEnemy.is_tiebiST) {
                xiaoST[8] = (short) (XEnemy.tiebiST + 1);
            }
            if (XEnemy.is_tishenST) {
                xiaoST[9] = (short) (XEnemy.tishenST + 1);
            }
            if (XEnemy.is_zhongquanST) {
                xiaoST[10] = (short) (XEnemy.zhongquanST + 1);
            }
            // Enemy icons grow leftwards from the block origin
            for (int i2 = 0; i2 < 11; i2++) {
                if (xiaoST[i2] != 0) {
                    num++;
                    // The same rows mirrored: x minus 40 per icon, so the enemy's icons extend
                    // leftwards.
                    for (int j2 = num; j2 < num + 1; j2++) {
                        if (j2 < 3) {
                            disX = x - j2 * 40;
                        } else if (j2 < 6) {
                            disX = x - (j2 - 3) * 40;
                            disY = (short) (y + 50);
                        } else {
                            disX = x - (j2 - 6) * 40;
                            disY = (short) (y + 100);
                        }
                        g.drawImage(CGame.xiaoStateImg[xiaoST[i2] - 1], disX, disY, Graphics.TOP | Graphics.LEFT);
                    }
                }
            }
        }
    }

    /**
     * Runs each frame while painting. Enemy at 0 health with a revive pending: its health is
     * refilled in steps up to fuhuoHp, then it returns to state 4. Without a revive, block 7,7
     * plays and the level goes to state 6. Hero at 0 with saveHeroUp: a CGame.fuhuoPoint bar is
     * shown, and at 100 the same refill runs for the hero.
     */
    public static void showGameFuHuo(Graphics g) {
        int fuhuoHp;
        if (enmeyHpw <= 0) {
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT, 0x99000000);
            // XEnemy.isFuhuo chooses a refill over ending the level.
            if (XEnemy.isFuhuo) {
                if (!enmeynumIsover) {
                    UIdata.drawBlock(g, 7, 7, -1);
                    if (UIdata.isActionOver(7, 7)) {
                        CGame.setState((byte) 6);
                    }
                }
                // The refill starts only after enmeyFuhuoFrame passes XEnemy.fuhuoFrame + 1, which
                // leaves block 7,7 time to play.
                if (enmeyFuhuoFrame > XEnemy.fuhuoFrame + 1) {
                    enmeynumIsover = true;
                    XEnemy.saveFuhuo = false;
                    fuhuoHp = 1;
                    // Revive health shrinks with each revive: half the maximum, then a quarter,
                    // then an eighth for counts 3 to 5. For example, a maximum of 800 gives 400,
                    // 200, then 100. Other counts keep 1.
                    switch (XEnemy.fuhuoNum) {
                        case 1:
                            fuhuoHp = CGame.curEnemy.property[5] / 2;
                            break;
                        case 2:
                            fuhuoHp = CGame.curEnemy.property[5] / 4;
                            break;
                        case 3:
                            fuhuoHp = CGame.curEnemy.property[5] / 8;
                            break;
                        case 4:
                        case 5:
                            fuhuoHp = CGame.curEnemy.property[5] / 8;
                            break;
                    }
                    // Only a negative maximum makes fuhuoHp negative, and then it falls back to an
                    // eighth.
                    if (fuhuoHp < 0) {
                        fuhuoHp = CGame.curEnemy.property[5] / 8;
                    }
                    // Each frame adds fuhuoHp / 8, at least 1, until health reaches fuhuoHp. For
                    // example, fuhuoHp 200 adds 25 per frame and takes 8 frames from 0.
                    if (CGame.curEnemy.property[4] < fuhuoHp) {
                        dropEnmeyhpFrame = fuhuoHp / 8;
                        if (dropEnmeyhpFrame <= 0) {
                            dropEnmeyhpFrame = 1;
                        }
                        CGame.curEnemy.property[4] += dropEnmeyhpFrame;
                    } else {
                        // The hero regains fuhuoHp / 2, capped at its maximum, only if it exists
                        // and is at or below half health.
                        if (!(CGame.curHero == null || CGame.curHero.property[4] > CGame.curHero.property[5] / 2)) {
                            CGame.curHero.property[4] += fuhuoHp / 2;
                            if (CGame.curHero.property[4] >= CGame.curHero.property[5]) {
                                CGame.curHero.property[4] = CGame.curHero.property[5];
                            }
                        }
                        // Clearing flags 128 and 256, setting 8 and 16 and returning to state 0
                        // puts the enemy back in play. The hero branch applies the same reset.
                        CGame.curEnemy.clearFlag(128);
                        CGame.curEnemy.clearFlag(256);
                        CGame.curEnemy.setFlag(8);
                        CGame.curEnemy.setFlag(16);
                        CGame.curEnemy.setState((short) 0);
                        XEnemy.isFuhuo = false;
                        enmeyFuhuoFrame = 0;
                        enmeynumIsover = false;
                        XEnemy.poisonTime = 0;
                        XEnemy.poisonPower = 0;
                        // The displayed health jumps to the real value, so no drain animation
                        // plays after the refill.
                        enmeyHpw = CGame.curEnemy.property[4];
                        CGame.setState((byte) 4);
                        // When CGame.breakNum is 0 or more, the round timer restarts at 1:30 and
                        // the VS counters in CGame reset.
                        if (CGame.breakNum >= 0) {
                            CGame.breakBalck = true;
                            CGame.moveDown = 0;
                            CGame.timeFen = 1;
                            CGame.timeMiao = 30;
                            CGame.frameVs = 0;
                            CGame.vsFrameDelay = 0;
                            CGame.moveVs = 0;
                            CGame.zhongAcitonIndex = 0;
                            CGame.moveH = 0;
                        }
                    }
                }
            } else {
                // No revive: block 7,7 plays to its end, then gameIsPass is set, the revive and
                // poison fields are cleared and the result screen opens.
                UIdata.drawBlock(g, 7, 7, -1);
                if (UIdata.isActionOver(7, 7)) {
                    gameIsPass = true;
                    XEnemy.saveFuhuo = false;
                    XEnemy.isFuhuo = false;
                    enmeyFuhuoFrame = 0;
                    enmeynumIsover = false;
                    XEnemy.poisonTime = 0;
                    XEnemy.poisonPower = 0;
                    CGame.setState((byte) 6);
                }
            }
        } else if (CGame.saveHeroUp && heroHpw <= 0) {
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT, 0x99000000);
            if (heroHpw <= 0) {
                tempBlock = UIdata.getBlock(5, 16);
                // The give-up image is shown only below 100 points, and runUIMenu[3] chooses which
                // of the two images is drawn.
                if (CGame.fuhuoPoint < 100) {
                    if (runUIMenu[3]) {
                        g.drawImage(CGame.fangqiImg0, tempBlock[0], tempBlock[1], Graphics.TOP | Graphics.LEFT);
                    } else {
                        g.drawImage(CGame.fangqiImg1, tempBlock[0], tempBlock[1], Graphics.TOP | Graphics.LEFT);
                    }
                }
            }
            // When block 7,7 ends, gameIsOver is set while the bar keeps drawing.
            if (!heronumIsOver) {
                UIdata.drawBlock(g, 7, 7, -1);
                UIdata.drawBlock(g, 7, 8, -1);
                if (UIdata.isActionOver(7, 7)) {
                    gameIsOver = true;
                    heronumIsOver = false;
                }
                UIdata.drawBlock(g, 7, 9, -1);
                tempBlock = UIdata.getBlock(7, 10);
                int x = tempBlock[0];
                int y = tempBlock[1];
                int w = tempBlock[2];
                int h = tempBlock[3];
                // Progress bar width in proportion to the revive points (0..100)
                int w2 = CGame.fuhuoPoint * w * 10 / 100 / 10;
                // Example: 40 points on a 150-pixel bar gives 40 * 150 * 10 / 100 / 10 = 60
                // pixels. The clip shows only that much of block 7,10.
                g.setClip(x, y, w2, h);
                UIdata.drawBlock(g, 7, 10, -1, true);
            }
            if (CGame.fuhuoPoint >= 100) {
                CGame.fuhuoPoint = 100;
            }
            // Points are capped at 100 first. Reaching 100 starts the hero refill and sets
            // heronumIsOver, which hides the bar while it runs.
            if (CGame.fuhuoPoint >= 100) {
                CGame.isFuhuo = true;
                heronumIsOver = true;
                if (CGame.isFuhuo) {
                    fuhuoHp = 1;
                    // Each case also refills energy (property[6] from property[7]) and falls back
                    // to 10 health when the result is negative.
                    switch (CGame.fuhuoNum) {
                        case 0:
                            fuhuoHp = CGame.curHero.property[5] / 2;
                            if (fuhuoHp < 0) {
                                fuhuoHp = 10;
                            }
                            curHero.property[6] = curHero.property[7];
                            break;
                        case 1:
                            fuhuoHp = CGame.curHero.property[5] / 4;
                            curHero.property[6] = curHero.property[7];
                            if (fuhuoHp < 0) {
                                fuhuoHp = 10;
                            }
                            break;
                        case 2:
                            fuhuoHp = CGame.curHero.property[5] / 8;
                            curHero.property[6] = curHero.property[7];
                            if (fuhuoHp < 0) {
                                fuhuoHp = 10;
                            }
                            break;
                        case 3:
                        case 4:
                            fuhuoHp = CGame.curHero.property[5] / 8;
                            curHero.property[6] = curHero.property[7];
                            if (fuhuoHp < 0) {
                                fuhuoHp = 10;
                            }
                            break;
                    }
                    if (CGame.curHero.property[4] < fuhuoHp) {
                        dropHerohpFrame = fuhuoHp / 8;
                        if (dropHerohpFrame <= 0) {
                            dropHerohpFrame = 1;
                        }
                        CGame.curHero.property[4] += dropHerohpFrame;
                    } else {
                        // fuhuoNum counts completed revives. Once it passes 5, systemFlag bit 32
                        // is set and state 5 begins instead of a return to battle.
                        CGame.fuhuoNum++;
                        if (CGame.fuhuoNum > 5) {
                            CGame.systemFlag |= 32;
                            CGame.setState((byte) 5);
                            return;
                        }
                        CGame.fuhuoPoint = 0;
                        // The enemy regains fuhuoHp / 2, capped, if it exists and is at or below
                        // half health. This mirrors the hero's gain in the enemy branch.
                        if (!(CGame.curEnemy == null || CGame.curEnemy.property[4] > CGame.curEnemy.property[5] / 2)) {
                            CGame.curEnemy.property[4] += fuhuoHp / 2;
                            if (CGame.curEnemy.property[4] >= CGame.curEnemy.property[5]) {
                                CGame.curEnemy.property[4] = CGame.curEnemy.property[5];
                            }
                        }
                        curHero.clearFlag(128);
                        curHero.clearFlag(256);
                        curHero.setFlag(8);
                        curHero.setFlag(16);
                        curHero.setState((short) 0);
                        // As in the enemy branch, the displayed hero health jumps to the real
                        // value, and the points restart from 0 for the next revive.
                        heroHpw = CGame.curHero.property[4];
                        CGame.isFuhuo = false;
                        XHero.poisonTime = 0;
                        XHero.poisonPower = 0;
                        heronumIsOver = false;
                        CGame.setState((byte) 4);
                        if (CGame.breakNum >= 0) {
                            CGame.breakBalck = true;
                            CGame.moveDown = 0;
                            CGame.timeFen = 1;
                            CGame.timeMiao = 30;
                            CGame.frameVs = 0;
                            CGame.vsFrameDelay = 0;
                            CGame.moveVs = 0;
                            CGame.zhongAcitonIndex = 0;
                            CGame.moveH = 0;
                        }
                    }
                }
            }
        }
    }
	public static void showGameRunUI(Graphics g,int type)
	{	
		// The revive overlay is drawn first, so the HUD below paints over the dimmed screen once
		// it is allowed to draw.
		showGameFuHuo(g);
		
		
		// The HUD is skipped while the enemy waits for its refill or while the hero waits for
		// points. It draws when the enemy is alive, no enemy revive is saved, or the enemy frame
		// counter has passed XEnemy.fuhuoFrame.
		if((enmeyHpw>0)
				||(XEnemy.saveFuhuo == false)
				||(enmeyFuhuoFrame > XEnemy.fuhuoFrame))
		{
			// The hero condition holds when revive is off, the hero is alive, or 100 points have
			// been reached.
			if((!CGame.saveHeroUp)
					||(heroHpw > 0)
					||(CGame.fuhuoPoint >= 100)
			  )
			{
				
				// Smooth drain: the first frame that sees the real value below the displayed one
				// starts the drain. Each frame then subtracts dropHerohpFrame until the displayed
				// value is no longer above the real one, which clears heroLowHp.
				if(heroLowHp)
				{
					if(heroHpw> CGame.curHero.property[4])
					{
						heroHpw -= dropHerohpFrame;
					}
					else
					{
						heroLowHp = false;
					}
				}
				else if(heroHpw> CGame.curHero.property[4] && !herohp)
				{
					heroHpw -= dropHerohpFrame;
					heroLowHp = true;
				}
				// Real health at 0 or below re-enables draining, by clearing the flag that would
				// block it.
				if(CGame.curHero.property[4] <= 0)
				{
					herohp = false;
				}

				g.drawImage(CGame.heroImg, 0, 0,Graphics.LEFT | Graphics.TOP);

				// The enemy portrait is drawn only below level 40, right-aligned at the screen's
				// right edge.
				if(CGame.curLevelID < 40)
				{
					g.drawImage(CGame.enemyImg, 480, 0, Graphics.RIGHT | Graphics.TOP);
				}
				
				UIdata.drawBlock(g, 5, 11, 0);	
				
				// The clip is reset to the full 480-wide screen before the bars, because the
				// revive bar may have left a narrower clip.
				is_set_clip = true;
				g.setClip(0,0,480,dConfig.S_HEIGHT);

				//显示灵气球，及相关动画
				showYun(g);	


				// 画英雄武器血槽框
				UIdata.drawBlock(g, 5, 2, -1);

				//英雄技能动画
				if(CGame.gameState == 4
						||CGame.gameState == 8
						||CGame.gameState == 9
						||CGame.gameState == 11
						||CGame.gameState == 16
						||CGame.gameState == 17
				   )
				{
					// The animation is drawn only in states 4, 8, 9, 11, 16 and 17 while
					// CGame.breakBalck is false and XHero.is_fenluST is set. The same conditions
					// switch the hero's health block from 7 to 22.
					if(CGame.breakBalck == false)
					{
						if(XHero.is_fenluST )
						{
							CGame.animations[30].drawAction(g, 1, CGame.loadAsc, 105, 62, false);
						}
					}
				}

				// 获得需要裁剪的参数,其中(x,y)原点为左上角  x,y,width,height
				tempBlock = UIdata.getBlock(5, 3);

				// Example for the first bar: heroHpw 60 of a maximum of 200 on a 150-pixel block
				// gives (60 * 150 * 10 / 200) / 10 = 45 pixels.
				int x, y, width, hight;
				x = tempBlock[0];
				y = tempBlock[1];
				width = tempBlock[2];
				hight = tempBlock[3];

				// 计算裁剪的大小
				int w = (heroHpw * width * 10 / (CGame.curHero.property[5])) / 10;
				// The lagging value heroHpw is drawn first in block 5,3, and the real health is
				// drawn in block 5,7 or 5,22 below it.
				g.setClip(x, y, w, hight);
				UIdata.drawBlock(g, 5, 3, -1, true);


				// 画英雄血槽框
				g.setClip(0, 0, 480,dConfig.S_HEIGHT);

				// heroHpBlock records which block was loaded, so the draw call uses the same block
				// as the clip.
				int heroHpBlock;
				if(CGame.gameState == 4
						||CGame.gameState == 8
						||CGame.gameState == 9
						||CGame.gameState == 11
						||CGame.gameState == 16
						||CGame.gameState == 17
				   )
				{
					if(CGame.breakBalck == false)
					{
						if(XHero.is_fenluST)
						{	
							heroHpBlock = 22;
							tempBlock = UIdata.getBlock(5, 22);				
						}
						else
						{
							heroHpBlock = 7;
							tempBlock = UIdata.getBlock(5, 7);				
						}				
					}
					else
					{
						heroHpBlock = 7;
						tempBlock = UIdata.getBlock(5, 7);			
					}
				}
				else
				{
					heroHpBlock = 7;
					tempBlock = UIdata.getBlock(5, 7);
				}

				x = tempBlock[0];
				y = tempBlock[1];
				width = tempBlock[2];
				hight = tempBlock[3];

				// 计算裁剪的大小
				w = (CGame.curHero.property[4] * width * 10 / (CGame.curHero.property[5])) / 10;
				// The real health is clipped the same way: 120 of 200 on a 150-pixel block gives
				// 90 pixels.
				g.setClip(x, y, w, hight);
				UIdata.drawBlock(g, 5, heroHpBlock, -1, true);


				// 画傲气槽

				g.setClip(0,0,480,dConfig.S_HEIGHT);
				// Block 5,24 is the frame. Block 5,4 fills in proportion to property[61] over
				// property[78]; the retry code sets 61 to 78, which fills the bar completely.
				UIdata.drawBlock(g, 5, 24, -1);
				tempBlock = UIdata.getBlock(5, 4);				
				x = tempBlock[0];
				y = tempBlock[1];
				width = tempBlock[2];
				hight = tempBlock[3];

				// 计算裁剪的大小
				w = (CGame.curHero.property[61] * width * 10 / (CGame.curHero.property[78])) / 10;
				// The fill is clipped to that share of block 5,4's width.
				g.setClip(x, y, w, hight);
				UIdata.drawBlock(g, 5, 4, -1, true);

				g.setClip(0,0,480,dConfig.S_HEIGHT);
				
				// 画菜单	
				if(CGame.dialogIndex == 9)
				{
					// At dialogIndex 9, blocks 5,23 and 5,22 replace the two menu buttons.
					// Otherwise runUIMenu[0] and [1] choose their frames.
					UIdata.drawBlock(g, 5, 23, -1);
					UIdata.drawBlock(g, 5, 22, -1);	
				}
				else
				{
					UIdata.drawBlock(g, 5, 9, runUIMenu[0] ? 1 : 0);
					UIdata.drawBlock(g, 5, 10,runUIMenu[1] ? 1 : 0);	
				}

				// While XHero.isTili is set, nengliangImg is drawn on every other frame.
				// shanshuoFrame rises by 2 per frame, so after about 20 frames isTili is cleared.
				if(XHero.isTili == true)
				{
					shanshuoFrame++;
					if(shanshuo%2 == 0)
					{
						shanshuo = 0;
						g.drawImage(CGame.nengliangImg, 100, 290,Graphics.LEFT | Graphics.TOP);
					}
					shanshuo++;
					shanshuoFrame++;
					if(shanshuoFrame > 40)
					{
						shanshuoFrame = 0;
						XHero.isTili = false;
					}
				}


				tempBlock = UIdata.getBlock(5,10);

				tempBlock[1] -= 100;
				
				//原点为右上角
				if(modeIndex == 1)
				{	
					// Opponent bars are anchored at the right: the clip starts at x + width - w,
					// so a bar shrinks toward its right edge.
					UIdata.drawBlock(g, 5, 8, -1);

					UIdata.drawBlock(g, 5, 5, -1);

					//平滑掉血
					if(enmeyLowHp)
					{
						// The daoju drain works like the hero's, using daojuHpw, enmeyLowHp and
						// dropEnmeyhpFrame.
						if(daojuHpw>CGame.curDaoju.property[4])
						{

							daojuHpw -= dropEnmeyhpFrame;

						}
						else
						{
							enmeyLowHp = false;
						}					
					}
					else if(daojuHpw>CGame.curDaoju.property[4] && !enmeyho)
					{

						daojuHpw -= dropEnmeyhpFrame;
						enmeyLowHp = true;
					}
					tempBlock = UIdata.getBlock(5, 6);
					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];
					// 计算裁剪的大小
					w = (daojuHpw * width * 10/ (CGame.curDaoju.property[5])) / 10;
					// Example: width 150 and w 45 clip from x + 105 to x + 150.
					g.setClip(x + width -w, y, w, hight);
					UIdata.drawBlock(g, 5,6, -1,true);

					tempBlock = UIdata.getBlock(5,19);

					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];

					// 计算裁剪的大小
					w = (CGame.curDaoju.property[4]* width * 10 / (CGame.curDaoju.property[5] )) / 10;
					g.setClip(x + width -w, y, w, hight);

					UIdata.drawBlock(g, 5, 19, -1,true);
					tempBlock = UIdata.getBlock(5, 7);
					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];

					w = 0;
					g.setClip(x + width -w, y, w, hight);
					
					is_set_clip = false;

					g.setClip(0,0,480,dConfig.S_HEIGHT);	
					// 背景//原点为右上角
					UIdata.drawBlock(g, 5, 8, -1, true);

					CGame.timeMiao = 0;
					CGame.timeFen = 0;
					if(CGame.timeMiao< 10)
					{
						UIdata.drawImageNumber( g,  CGame.timeFen+":0"+CGame.timeMiao, new short[]{155,24,96,62},3);		
					}
					else
					{
						UIdata.drawImageNumber( g,  CGame.timeFen+":"+CGame.timeMiao, new short[]{155,24,96,62},3);
					}		
				}
				else if(modeIndex == 2)
				{
					//挑战关卡处理 显示两个血条
					if(CGame.curLevelID == 42)
					{
						// Level 42 reads the opponent from XDaoju.hp and XDaoju.maxHp. Other
						// levels from 40 use CGame.curDaoju.property[4] and [5], and the remaining
						// modeIndex 2 case uses the enemy.
						UIdata.drawBlock(g, 5, 8, -1);
						UIdata.drawBlock(g, 5, 5, -1);

						//平滑掉血
						if(enmeyLowHp)
						{
							if(daojuHpw>XDaoju.hp)
							{
								daojuHpw -= dropEnmeyhpFrame;
							}
							else
							{
								enmeyLowHp = false;
							}					
						}
						else if(daojuHpw>XDaoju.hp && !enmeyho)
						{

							daojuHpw -= dropEnmeyhpFrame;
							enmeyLowHp = true;
						}
						tempBlock = UIdata.getBlock(5, 6);
						x = tempBlock[0];
						y = tempBlock[1];
						width = tempBlock[2];
						hight = tempBlock[3];

						// 计算裁剪的大小
						w = (daojuHpw * width * 10 / (XDaoju.maxHp)) / 10;
						g.setClip(x + width -w, y, w, hight);
						UIdata.drawBlock(g, 5,6, -1,true);

						tempBlock = UIdata.getBlock(5,19);

						x = tempBlock[0];
						y = tempBlock[1];
						width = tempBlock[2];
						hight = tempBlock[3];

						// 计算裁剪的大小
						w = (XDaoju.hp * width * 10 / (XDaoju.maxHp)) / 10;
						g.setClip(x + width -w, y, w, hight);

						UIdata.drawBlock(g, 5, 19, -1,true);
						tempBlock = UIdata.getBlock(5, 7);
						x = tempBlock[0];
						y = tempBlock[1];
						width = tempBlock[2];
						hight = tempBlock[3];

						w = 0;
						g.setClip(x + width -w, y, w, hight);
						is_set_clip = false;

						g.setClip(0,0,480,dConfig.S_HEIGHT);
						// 背景//原点为右上角
						UIdata.drawBlock(g, 5, 8, -1, true);

						// The time is drawn as minutes and zero-padded seconds: timeFen 1 and
						// timeMiao 7 give "1:07", and 30 seconds gives "1:30".
						if(CGame.timeMiao< 10)
						{
							UIdata.drawImageNumber( g,  CGame.timeFen+":0"+CGame.timeMiao, new short[]{155,24,96,62},3);
						}
						else
						{
							UIdata.drawImageNumber( g,  CGame.timeFen+":"+CGame.timeMiao, new short[]{155,24,96,62},3);
						}
					}
					//挑战关卡处理 显示一个血条
					else if(CGame.curLevelID >= 40)
					{
						// Levels 40 and up except 42: one daoju opponent bar pair, as in modeIndex
						// 1.
						UIdata.drawBlock(g, 5, 8, -1);

						UIdata.drawBlock(g, 5, 5, -1);

						//平滑掉血
						if(enmeyLowHp)
						{
							if(daojuHpw>CGame.curDaoju.property[4])
							{
								daojuHpw -= dropEnmeyhpFrame;
							}
							else
							{
								enmeyLowHp = false;
							}					
						}
						else if(daojuHpw>CGame.curDaoju.property[4] && !enmeyho)
						{

							daojuHpw -= dropEnmeyhpFrame;
							enmeyLowHp = true;
						}

						tempBlock = UIdata.getBlock(5, 6);
						x = tempBlock[0];
						y = tempBlock[1];
						width = tempBlock[2];
						hight = tempBlock[3];

						// 计算裁剪的大小
						w = (daojuHpw * width * 10 / (CGame.curDaoju.property[5])) / 10;
						g.setClip(x + width -w, y, w, hight);
						UIdata.drawBlock(g, 5,6, -1,true);

						tempBlock = UIdata.getBlock(5,19);

						x = tempBlock[0];
						y = tempBlock[1];
						width = tempBlock[2];
						hight = tempBlock[3];

						// 计算裁剪的大小
						w = (CGame.curDaoju.property[4]* width * 10 / (CGame.curDaoju.property[5] )) / 10;
						g.setClip(x + width -w, y, w, hight);

						UIdata.drawBlock(g, 5, 19, -1,true);

						CGame.timeMiao = 0;
						CGame.timeFen = 0;

						tempBlock = UIdata.getBlock(5, 7);
						x = tempBlock[0];
						y = tempBlock[1];
						width = tempBlock[2];
						hight = tempBlock[3];

						w = 0;
						g.setClip(x + width -w, y, w, hight);
						is_set_clip = false;

						g.setClip(0,0,480,dConfig.S_HEIGHT);
						// 背景//原点为右上角
						UIdata.drawBlock(g, 5, 8, -1, true);

						if(CGame.timeMiao< 10)
						{
							UIdata.drawImageNumber( g,  CGame.timeFen+":0"+CGame.timeMiao, new short[]{155,24,96,62},3);		
						}
						else
						{
							UIdata.drawImageNumber( g,  CGame.timeFen+":"+CGame.timeMiao, new short[]{155,24,96,62},3);
						}
					}
					else
					{
						//平滑掉血
						if(enmeyLowHp)
						{
							// The enemy drain works like the hero's, against curEnemy.property[4].
							if(enmeyHpw>CGame.curEnemy.property[4])
							{
								enmeyHpw -= dropEnmeyhpFrame;
							}
							else
							{
								enmeyLowHp = false;
							}					
						}
						else if(enmeyHpw>CGame.curEnemy.property[4] && !enmeyho)
						{

							enmeyHpw -= dropEnmeyhpFrame;
							enmeyLowHp = true;
						}

						UIdata.drawBlock(g, 5, 8, -1);
						UIdata.drawBlock(g, 5, 5, -1);

						tempBlock = UIdata.getBlock(5, 6);
						x = tempBlock[0];
						y = tempBlock[1];
						width = tempBlock[2];
						hight = tempBlock[3];

						// 计算裁剪的大小
						w = (enmeyHpw * width * 10 / (CGame.curEnemy.property[5])) / 10;
						g.setClip(x + width -w, y, w, hight);
						UIdata.drawBlock(g, 5,6, -1,true);

						tempBlock = UIdata.getBlock(5,19);

						x = tempBlock[0];
						y = tempBlock[1];
						width = tempBlock[2];
						hight = tempBlock[3];

						// 计算裁剪的大小
						w = (CGame.curEnemy.property[4]* width * 10 / (CGame.curEnemy.property[5] )) / 10;
						g.setClip(x + width -w, y, w, hight);

						UIdata.drawBlock(g, 5, 19, -1,true);

						tempBlock = UIdata.getBlock(5, 7);
						x = tempBlock[0];
						y = tempBlock[1];
						width = tempBlock[2];
						hight = tempBlock[3];
						w = 0;
						g.setClip(x + width -w, y, w, hight);
						CGame.timeMiao = 0;
						CGame.timeFen = 0;
						is_set_clip = false;

						g.setClip(0,0,480,dConfig.S_HEIGHT);
						// 背景//原点为右上角
						UIdata.drawBlock(g, 5, 8, -1, true);

						if(CGame.timeMiao< 10)
						{
							UIdata.drawImageNumber( g,  CGame.timeFen+":0"+CGame.timeMiao, new short[]{155,24,96,62},3);		
						}
						else
						{
							UIdata.drawImageNumber( g,  CGame.timeFen+":"+CGame.timeMiao, new short[]{155,24,96,62},3);
						}
					}
				}	
				else
				{

					// modeIndex 0: enemy bars, with the enemy's animation and block 23 shown under
					// the same state conditions that the hero side uses.
					if(enmeyLowHp)
					{
						if(enmeyHpw>CGame.curEnemy.property[4])
						{

							enmeyHpw -= dropEnmeyhpFrame;

						}
						else
						{
							enmeyLowHp = false;
						}					
					}
					else if(enmeyHpw>CGame.curEnemy.property[4] && !enmeyho)
					{

						enmeyHpw -= dropEnmeyhpFrame;
						enmeyLowHp = true;
					}

					UIdata.drawBlock(g, 5, 8, -1);
					UIdata.drawBlock(g, 5, 5, -1);

					// The enemy's animation is drawn at (380, 70) with the last argument true,
					// where the hero's uses (105, 62) and false.
					if(CGame.gameState == 4
							||CGame.gameState == 8
							||CGame.gameState == 9
							||CGame.gameState == 11
							||CGame.gameState == 16
							||CGame.gameState == 17)
					{
						if(CGame.breakBalck == false)
						{
							if(XEnemy.is_fenluST )
							{

								CGame.animations[30].drawAction(g,1,CGame.loadAsc,380,70,true);
							}
						}
					}

					tempBlock = UIdata.getBlock(5, 6);
					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];
					// 计算裁剪的大小
					w = (enmeyHpw * width * 10 / (CGame.curEnemy.property[5])) / 10;
					g.setClip(x + width -w, y, w, hight);

					UIdata.drawBlock(g, 5,6, -1,true);
					g.setClip(0,0,480,dConfig.S_HEIGHT);

					// enemyHpBlock becomes 23 instead of 19 under the same state and
					// XEnemy.is_fenluST conditions, so clip and draw use the same block.
					int enemyHpBlock;
					if(CGame.gameState == 4
							||CGame.gameState == 8
							||CGame.gameState == 9
							||CGame.gameState == 11
							||CGame.gameState == 16
							||CGame.gameState == 17
					)
					{
						if(CGame.breakBalck == false)
						{
							if(XEnemy.is_fenluST)
							{	
								enemyHpBlock = 23;
								tempBlock = UIdata.getBlock(5, 23);				
							}
							else
							{
								enemyHpBlock = 19;
								tempBlock = UIdata.getBlock(5, 19);				
							}				
						}
						else
						{
							enemyHpBlock = 19;
							tempBlock = UIdata.getBlock(5, 19);			
						}
					}
					else
					{
						enemyHpBlock = 19;
						tempBlock = UIdata.getBlock(5, 19);			
					}

					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];


					// 计算裁剪的大小
					w = (CGame.curEnemy.property[4]* width * 10 / (CGame.curEnemy.property[5] )) / 10;
					g.setClip(x + width -w, y, w, hight);

					UIdata.drawBlock(g, 5, enemyHpBlock, -1,true);

					tempBlock = UIdata.getBlock(5, 7);
					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];
					w = 0;
					g.setClip(x + width -w, y, w, hight);
					is_set_clip = false;

					g.setClip(0,0,480,dConfig.S_HEIGHT);
					UIdata.drawBlock(g, 5, 8, -1, true);

					// The same "m:ss" format as in the level-42 branch.
					if(CGame.timeMiao< 10)
					{
						UIdata.drawImageNumber( g,  CGame.timeFen+":0"+CGame.timeMiao, new short[]{155,24,96,62},3);		
					}
					else
					{
						UIdata.drawImageNumber( g,  CGame.timeFen+":"+CGame.timeMiao, new short[]{155,24,96,62},3);
					}		}

				// The clip is reset before each of the last two parts, because the bars above
				// leave narrow clips.
				g.setClip(0, 0, 480, dConfig.S_HEIGHT);
				showNengliang(g);

				g.setClip(0, 0, 480, dConfig.S_HEIGHT);
				showSkill(g);
			}
		}
	}
	
	/**
	 * Entry routines by frame id. setCurrent calls it for the new top after the exit routine of
	 * the frame below.
	 */
	private final static void initFrame(int frameName){
		switch(frameName){
		case FRAME_NAME_startMainMenu:init_startMainMenu();break;
		case FRAME_NAME_startMainMenu_help:init_startMainMenu_help();break;
		case FRAME_NAME_startMainMenu_about:init_startMainMenu_about();break;
		case FRAME_NAME_GAMEMENU_PROPERTY:init_gameMenu_property();break;
		case FRAME_NAME_GAMEMENU_SYSTEM:init_gameMenu_system();break;
		case FRAME_NAME_EQUIP_SHOP:initEquipShop();break;
		case FRAME_NAME_LOAD:init_load();break;
		case FRAME_NAME_VS:init_gameMenu_VS();break;
		case FRAME_NAME_MODE:init_gameMenu_Mode();break;
		case FRAME_NAME_OVER:init_gameMenu_Over();break;
		case FRAME_NAME_PASS:init_gameMenu_Pass();break;
		}
	}

	/**
	 * Exit routines by frame id. setCurrent passes the frame left below the new top. hideCurrent
	 * never calls it.
	 */
	private final static void exitFrame(int frameName){
		switch(frameName)
		{
			case FRAME_NAME_GAMEMENU_SYSTEM:exit_gamePause();break;
			case FRAME_NAME_VS:exit_gameMenuVS();break;
			case FRAME_NAME_MODE:exit_gameMenuMode();break;
			case FRAME_NAME_OVER:exit_gameMenu_Over();break;
			case FRAME_NAME_PASS:exit_gameMenu_Pass();break;
			case FRAME_NAME_EQUIP_SHOP:exitEquipShop();break;
	
		}
	}
					
	/**
	 * Logic by frame id. Only the top frame reaches this through doLogic.
	 */
	private final static void doFrame(int frameName){
		switch(frameName){
		case FRAME_NAME_startMainMenu:do_startMainMenu();break;
		case FRAME_NAME_startMainMenu_help:do_startMainMenu_help();break;
		case FRAME_NAME_startMainMenu_about:do_startMainMenu_about();break;
		case FRAME_NAME_GAMEMENU_PROPERTY:do_gameMenu_property();break;
		case FRAME_NAME_HERO_EQUIP:doSystemHeroEquip();break;
		case FRAME_NAME_GAMEMENU_SYSTEM:do_gameMenu_system();break;
		case FRAME_NAME_LOAD:do_load();break;
		case FRAME_NAME_EQUIP_SHOP:doEquipShop();break;
		case FRAME_NAME_VS:do_gameMenu_VS();break;
		case FRAME_NAME_MODE:do_gameMenu_Mode();break;
		case FRAME_NAME_OVER:do_gameMenu_Over();break;
		case FRAME_NAME_PASS:do_gameMenu_Pass();break;
		}
	}

	/**
	 * Paint by frame id. paint calls it once for each stacked frame.
	 */
	private final static void show(Graphics g,int frameName){
		switch(frameName){
		case FRAME_NAME_startMainMenu:show_startMainMenu(g);break;
		case FRAME_NAME_startMainMenu_help:show_startMainMenu_help(g);break;
		case FRAME_NAME_startMainMenu_about:show_startMainMenu_about(g);break;
		case FRAME_NAME_GAMEMENU_PROPERTY:show_gameMenu_property(g);break;
		case FRAME_NAME_HERO_EQUIP:drawSystemHeroEquip(g);break;
		case FRAME_NAME_GAMEMENU_SYSTEM:show_gameMenu_Pause(g);break;
		case FRAME_NAME_EQUIP_SHOP:drawEquipShop(g);break;
		case FRAME_NAME_LOAD:show_load(g);break;
		case FRAME_NAME_VS:show_game_VS(g);break;
		case FRAME_NAME_MODE:show_game_Mode(g);break;
		case FRAME_NAME_OVER:show_game_Over(g);break;
		case FRAME_NAME_PASS:show_game_Pass(g);break;
		}
	}

	/**
	 * Draws the skill row into blocks 5,12 and up with UI group 6, animation 6, using frame
	 * numbers from XHero's tables. With dialogIndex 14 or more it shows three icons from row 0.
	 * Otherwise it shows four while XHero.isFangyu is set, then the first matching four-icon row,
	 * then the first matching three-icon row.
	 */
	public static void showSkill(Graphics g) {
		if (CGame.dialogIndex >= 14) {
			// attackNumber 1 to 3 chooses the column tested, so 2 tests column 1. A -1 entry in
			// the show table is drawn from SKILL_ID plus 8 instead.
			if(CGame.curHero.attackNumber<=3&&CGame.curHero.attackNumber>0){
				for (int j = 0; j < 1; j++) {
					for (int i = 2; i >= 0; i--) {
							if(XHero.showSKILL_ID_TRUE3[j][CGame.curHero.attackNumber-1]!=-1){
								if (XHero.showSKILL_ID_TRUE3[j][i] != -1) {
									tempBlock = UIdata.getBlock(5, i + 12);
									UIdata.drawUIAni(g, 6, 6, tempBlock,
											XHero.showSKILL_ID_TRUE3[j][i]);
								} else {
									tempBlock = UIdata.getBlock(5, i + 12);
									UIdata.drawUIAni(g, 6, 6, tempBlock,
											XHero.SKILL_ID[j][i]+8);
								}
							}
					}
					if(XHero.showSKILL_ID_TRUE3[j][CGame.curHero.attackNumber-1]!=-1)
						break;
				}
				
				return;
			}
			
			// Without an attack step, row 0 of SKILL_ID_TRUE3 is drawn, and its -1 entries use
			// SKILL_ID[0][i] + 8.
			for (int j = 0; j < 1; j++) {
				for (int i = 2; i >= 0; i--) {
						if (XHero.SKILL_ID_TRUE3 [j][i] != -1) {
							tempBlock = UIdata.getBlock(5, i + 12);
							UIdata.drawUIAni(g, 6, 6, tempBlock, XHero.SKILL_ID_TRUE3[j][i]);
						} else {
							tempBlock = UIdata.getBlock(5, i + 12);
							UIdata.drawUIAni(g, 6, 6, tempBlock, XHero.SKILL_ID[j][i]+8);
						}
				}
				if(XHero.showSKILL_ID_TRUE3[j][0]!=-1)
					break;
			}
			
			return;
		}
		// Every slot of skillID is set to -1 before the row is drawn.
		for (int i = 0; i < skillID.length; i++) {
			skillID[i] = -1;
		}
		// XHero.isFangyu draws row 23 of showSKILL_ID_TRUE4 plus 8, with SKILL_ID row 43 for -1
		// entries, when attackNumber is 4 or less.
		if (XHero.isFangyu) {
			if (CGame.curHero.attackNumber<=4) {
				for (int j = 23; j < 24; j++) {
					for (int i = 3; i >= 0; i--) {
						if (XHero.showSKILL_ID_TRUE4[j][i] != -1) {
							tempBlock = UIdata.getBlock(5, i + 12);
							UIdata.drawUIAni(g, 6, 6, tempBlock,XHero.showSKILL_ID_TRUE4[j][i]+8);
						} else {
							tempBlock = UIdata.getBlock(5, i + 12);
							UIdata.drawUIAni(g, 6, 6, tempBlock,XHero.SKILL_ID[j + 20][i]);
						}
					
					}
				}
			}
			
		} else {
			// The first of rows 0 to 21 whose entry at the current step is set is drawn, and the
			// method returns. Entries are show values plus 8, or SKILL_ID[row + 20] for -1.
			if(CGame.curHero.attackNumber<=4&&CGame.curHero.attackNumber>0){
				for (int j = 0; j < 22; j++) {
					for (int i = 3; i >= 0; i--) {
							if(XHero.showSKILL_ID_TRUE4[j][CGame.curHero.attackNumber-1]!=-1){
								if (XHero.showSKILL_ID_TRUE4[j][i] != -1) {
									tempBlock = UIdata.getBlock(5, i + 12);
									
									UIdata.drawUIAni(g, 6,6, tempBlock,XHero.showSKILL_ID_TRUE4[j][i]+8);
									} else {
									tempBlock = UIdata.getBlock(5, i + 12);
									
									UIdata.drawUIAni(g, 6, 6, tempBlock,XHero.SKILL_ID[j + 20][i]);
							}
							}
					}
					if(XHero.showSKILL_ID_TRUE4[j][CGame.curHero.attackNumber-1]!=-1)
						return;
				}
				
			
			}
			// Reached when no four-icon row matched. The first matching three-icon row among 0 to
			// 19 is drawn.
			if(CGame.curHero.attackNumber<=3&&CGame.curHero.attackNumber>0){
				for (int j = 0; j < 20; j++) {
					for (int i = 2; i >= 0; i--) {
							if(XHero.showSKILL_ID_TRUE3[j][CGame.curHero.attackNumber-1]!=-1){
								if (XHero.showSKILL_ID_TRUE3[j][i] != -1) {
									tempBlock = UIdata.getBlock(5, i + 12);
									// Three-icon rows are shifted 15 pixels right, and their -1
									// entries use SKILL_ID[row][i] without the +8.
									tempBlock [0]+=15;
									UIdata.drawUIAni(g, 6, 6, tempBlock,XHero.showSKILL_ID_TRUE3[j][i]+8);
								} else {
									tempBlock = UIdata.getBlock(5, i + 12);
									tempBlock [0]+=15;
									
									UIdata.drawUIAni(g, 6, 6, tempBlock,XHero.SKILL_ID[j][i]);
								}
							}
					}
					if(XHero.showSKILL_ID_TRUE3[j][CGame.curHero.attackNumber-1]!=-1)
						break;
				}
				
				
			}
		}
	}





	/**
	 * Press dispatch by top frame: 5, 9, 12, 15 and 16. The shop (12) only forwards to its menu
	 * item; list and tab presses are handled by doMenuPoint in state 10.
	 */
	public static void doPointAction(int mx,int my){
		int currentFrame = getCurrentFrame();		
		switch (currentFrame) {	
		case 5:doEquip(mx, my); break;
		case 9:
			doPointPause(mx, my);
			break;
		case 12:
		doPointShop(mx, my);
			break;
		case 15:
			doPointVS(mx, my);
			break;
		case 16:
			doPointMode(mx, my);
			break;
		}
	}
	public static int getCurrentFrame() {
		return curFrame;
	}
	/**
	 * Drag dispatch: only the shop (12) and mode (16) frames react.
	 */
	public static void doPointMoveAction(int mx,int my){
		int currentFrame = getCurrentFrame();		
		switch (currentFrame) {	
		case 12:
			doPointMoveEquip(mx, my);break;
		case 16:
			doPointMoveMode(mx, my);
			break;
		}
	}
	/**
	 * Release dispatch: the shop goes to doChargeEquip and the mode frame to doPointReleaseMode.
	 */
	public static void doPointRelaseAction(int mx,int my){
		int currentFrame = getCurrentFrame();		
		switch (currentFrame) {	

		case 12:
			doChargeEquip(mx, my);
			break;
		case 16:
			doPointReleaseMode(mx, my);
			break;
		}
	}
	
	public static void doEquip(int mx,int my)
	{
		}
	public static void doPointShowEquip(int mx,int my){
	
	}
	
	
	
	
	
	
	/**
	 * Only the menu item receives the press here.
	 */
	public static void doPointShop(int mx, int my) {
		MenuItem.pointPressed(shopMenuxin, mx, my);
	}

	// Dragging inside the list area scrolls it by raising down/up key events
	public static void doPointMoveEquip(int mx, int my) {
		// Dragging works only after the tutorial, outside teacheIndex steps, and after the funds
		// timer has run out. Each drag event during the timer counts it down.
		if(CGame.teacheIsOver)	{
	if(jinbibuzuTime>0){
		jinbibuzuTime--;
		if(jinbibuzuTime<=0)
			jinbibuzuTime=0;
	}else{
		if (teacheIndex == -1) {
			// Every 10 pixels of drag inside x 9 to 209, y 45 to 345 raises key bit 2 (moving
			// down) or 1 (moving up) and resets beginy, so one long drag scrolls several rows.
			// Example: beginy 100 and a move to 125 raises bit 2 once, and beginy becomes 125.
			if(CGame.curenty-CGame.beginy>10
					&&Tools.isPointInRect_XYWH(CGame.curentX ,CGame.curenty,new short[]{9,45,200,300}))	{
				Key.m_fastCurrentKey|=2;	
						CGame.beginy=CGame.curenty;

			}
			if(CGame.curenty-CGame.beginy<-10
					&&Tools.isPointInRect_XYWH(CGame.curentX ,CGame.curenty,new short[]{9,45,200,300})){
						Key.m_fastCurrentKey|=1;	
						CGame.beginy=CGame.curenty;

			}
		}
	}
	}
	}


	/*
	 * 游戏菜单绘制类
	 */
	public static void doChargeEquip(int x, int y) {
		if (CGame.xinIndex == 53) { // 第一次商店提示
			// At step 53 only the menu item counts. It sets xinIndex 54 and starts the exit slide
			// (mainMenuID 800), which drawEquipShop runs to state 31.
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
					// Tutorial steps 1, 3 and 5 each accept only the tab the overlay points at and
					// advance to 2, 4 and 6. Outside the tutorial any tab header switches tabs,
					// and a row tap moves the cursor.
					if (teacheIndex == 1) {
						// The loop runs once with i 1, so only header block 0,20 is accepted and
						// shopID becomes 1.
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
						// Runs once with i 2: header block 0,21 sets shopID 2 and plays the click.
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
						// Runs once with i 3: header block 0,22 sets shopID 3.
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
						// Headers 0,19 to 0,22 map to shopID 0 to 3. Every branch leaves shopType
						// 0 and reloads list 9.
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
								// Switching to the weapon, armour or item tab scrolls the list to
								// the hero's equipped entry, if there is one.
								if (i == 0) {
									// 进阶
								} else if (i == 1) {
									if (weaponID[CGame.heroIndex] != -1) {
										// 有推荐装备图标
										curList.setCurListDown(weaponID[CGame.heroIndex]);
									}
								} else if (i == 2) {
									// 有逻辑图标
									if (loricaeID[CGame.heroIndex] != -1) {
										// 有推荐逻辑图标
										curList.setCurListDown(loricaeID[CGame.heroIndex]);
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
						// Rows are blocks 0,4 to 0,6, so three rows can be tapped. A tap moves the
						// cursor to row i - 4, or just clicks if the row is already selected, and
						// returns before the menu item test.
						for (i = 4; i <= 6; i++) {
							tempBlock = UIdata.getBlock(0, i);
							if (Tools.isPointInRect_XYWH(x, y, tempBlock)) // 点击列表项
							{
								if (curList.cursorIndex() == i - 4) { // 当前所点击的列表项已经被选择，只播放音效
									MusicSound.playSound(2);
								} else {
									MusicSound.playSound(2);
									curList.setCursorIndex(i - 4);
								}
								return;
							}
						}
					}
				}

				// Reached when no row was tapped, including every tutorial release. The item is
				// tested even while a step is active.
				int pointIndex = MenuItem.pointReleased(shopMenuxin, x, y);

				// Only after the tutorial does the menu item start the exit slide to state 31.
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
		// Dropped on exit.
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

	/**
	 * vs界面 init
	 */
	private final static void init_gameMenu_VS() {
		// The last explosion frame sets isVsOver to true, and show_game_VS chooses its branch on
		// that flag. The flag and the counters are cleared so every VS entry replays from the
		// start.
		isVsOver = false;
		// moveVSDis, frameVs, moveVs and vsBaozhaIndex restart at 0, so the slide, hold and frame
		// counts begin fresh.
		moveVSDis = 0;
		frameVs = 0;
		moveVs = 0;
		vsBaozhaIndex = 0;
		// show_game_VS draws this image during the closing effect.
		CGame.tongyong[0] = Tools.loadImage("fight");
	}

	/**
	 * vs界面 do
	 */
	private final static void do_gameMenu_VS() {
		// The slide grows by 25 per frame up to 210: 25, 50 and so on to 200, then 210 on the
		// ninth frame.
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
		// Phase one (isVsOver false): the portrait blocks 7,2 and 7,3 slide toward each other
		// while block 7,4 shows vsBaozhaImg for 26 frames. Phase two: block 7,5 moves right 80 per
		// frame, holds at the centre, moves on, and then the shanAni effect plays before the
		// battle starts.
		CGame.drawMap(g); // 绘制地图
		if (isVsOver) {
			moveVs += 80;
			tempBlock = UIdata.getBlock(7, 5);
			if (frameVs == 0) {
				// The banner stops at width / 2 + 240: for a 100-wide block that is 290, and
				// frameVs begins counting.
				if (moveVs > tempBlock[2] / 2 + 240) {
					moveVs = tempBlock[2] / 2 + 240;
					frameVs++;
				}
			} else {
				// For the first 5 counted frames the offset is reset to the stop point, which
				// holds the banner still.
				frameVs++;
				if (frameVs > 5) {
					// Once the offset passes width + 480, shanAni is painted and advanced each
					// frame. When it stops showing, CGame.breakNum drops by one and state 4 starts
					// with both fighters at state 0 and the timer at 1:30.
					if (moveVs > tempBlock[2] + 480) {
						CGame.shanAni.paintEffect(g, 240, dConfig.S_HEIGHT_HALF);
						CGame.shanAni.logic();
						g.drawImage(CGame.tongyong[0], 240, 120, Graphics.VCENTER | Graphics.HCENTER);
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
			// The offset is added to the block's x before drawing.
			tempBlock[0] += moveVs;
			UIdata.drawUIAni(g, 7, 5, tempBlock, 0);
		} else {
			// 左右人物

			tempBlock = UIdata.getBlock(7, 2);
			// The two sides slide in by the same distance: block 2 moves right and block 3
			// moves left.
			tempBlock[0] += moveVSDis;
			UIdata.drawUIIndex(g, CGame.vsYouImg, tempBlock, 0);
			UIdata.drawUIIndex(g, CGame.vsHeroImg, tempBlock, 0);

			tempBlock = UIdata.getBlock(7, 3);
			tempBlock[0] -= moveVSDis;
			UIdata.drawUIIndex(g, CGame.vsZuoImg, tempBlock, 0);
			// vsRenImg is indexed by level id, so it needs an image for every level that reaches
			// this screen.
			UIdata.drawUIIndex(g, CGame.vsRenImg[CGame.curLevelID], tempBlock, 0);

			tempBlock = UIdata.getBlock(7, 4);
			// Both branches draw the same image. Only the count decides when isVsOver is set,
			// after index 24.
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

	/**
	 * init游戏界面--是否返回
	 */
	private final static void init_gameMenu_Over() {
		// Reused arrays are cleared rather than reallocated.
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
		overMenuTouch = null;
	}

	/**
	 * 游戏show
	 */
	private final static void show_game_Over(Graphics g) {
		// show_game_Over needs overMenuTouch, which init_gameMenu_Over allocates.
		CGame.drawMap(g); // 绘制地图
		if (CGame.defeatImage != null) {
			g.drawImage(CGame.defeatImage, 240, dConfig.S_HEIGHT_HALF, Graphics.VCENTER | Graphics.HCENTER);
		}
		UIdata.drawBlock(g, 4, 1, -1);
		UIdata.drawBlock(g, 4, 2, overMenuTouch[0] ? 1 : 0);
		UIdata.drawBlock(g, 4, 3, overMenuTouch[1] ? 1 : 0);
		g.drawImage(CGame.tongyongImg, 240, 30, Graphics.VCENTER | Graphics.HCENTER);
	}

	public static void doPointOver(int px, int py) {

	}
	
	public static final void showNengliang(Graphics g)
	{	
		int width= 92;
		
		g.drawImage(CGame.tongyong[1], 20, 85, Graphics.TOP | Graphics.LEFT);

		// Example: nengliang 50 of 100 gives 50 * 92 * 10 / 100 / 10 = 46 pixels, and the clip
		// adds 2 more.
		int w = (XHero.nengliang * width * 10 / XHero.Tnengliang / 10);
		// The clip exposes only the filled part of the bar image. The following line restores the
		// full 480x320 screen clip so later drawing is not cut off. The clip's y is the fill's own.
		g.setClip(20, 86, w + 2, 11);
		g.drawImage(CGame.tongyong[2], 24, 86, Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, 480, dConfig.S_HEIGHT);
		
		// While the hero's nengliang is at or above Tnengliang, this calls setFenlu and restarts
		// shanAni for one loop on every frame the condition holds.
		if ((XHero.nengliang >= XHero.Tnengliang)
				&& XHero.nengliang >= XHero.Tnengliang)
		{
			CGame.curHero.setFenlu();
			CGame.shanAni.setActionCountNum(1);
			CGame.shanAni.setActStart();
			CGame.shanAni.isShowAct = true;

		}
		if(CGame.curLevelID < 40)
		{
			 g.drawImage(CGame.tongyong[3], 360, 85, Graphics.TOP | Graphics.LEFT);

			// The enemy bar, drawn only below level 40, is clipped from x = 92 - w2 + 360 with
			// width w2 + 5, so its right edge stays at 457 and it fills leftwards.
			int w2 = (XEnemy.nengliang * width * 10 / XEnemy.Tnengliang / 10);

			g.setClip(width - w2 + 360, 86, w2+5, 12);
			g.drawImage(CGame.tongyong[4], 365, 86, Graphics.TOP | Graphics.LEFT);
			g.setClip(0, 0, 480, dConfig.S_HEIGHT);
		}

		// The enemy's setFenlu is called whenever its nengliang reaches its total and a current
		// enemy exists.
		if (CGame.curEnemy != null && XEnemy.nengliang >= XEnemy.Tnengliang)
		{
			CGame.curEnemy.setFenlu();
		}

	}
	/**
	 * Computes the whole result once on entry: three grades, reward money, story progress, skill
	 * points and unlocks, then saves. It also resets the slide and reveal state that
	 * show_game_Pass animates.
	 */
	private static final void init_gameMenu_Pass()
	{
		// The current music stops and track 10 of MUSIC_NAME plays with a loop argument of -1.
		MusicSound.stopSound(MusicSound.curMusic);
		Tools.getRandomIntInRegion(0, 2);
		MusicSound.playSound(MusicSound.loadMusic(MusicSound.MUSIC_NAME[10]), -1);

		pointx = 0;
		pointy = 0;
		// Level 0 sets the base reward quanZhuMoney to 100.
		if (CGame.curLevelID == 0)
		{
			CGame.quanZhuMoney = 100;
		}
		// Levels from 40 ended with is_over 0 add one to xunlianCount[level - 40].
		if(CGame.curLevelID >= 40 && CGame.is_over==0)
		{
			CGame.xunlianCount[CGame.curLevelID-40]++;
		}
		
		// The panel starts at -320 with fengRen1Dis 0, so show_game_Pass slides it down from the
		// top.
		CGame.fengRen1Dis = 0;
		
		CGame.fengRen0Dis = -320;
		if (passMenuTouch == null)
			passMenuTouch = new boolean[4];
		else
		{
			passMenuTouch[0] = false;
			passMenuTouch[1] = false;
			passMenuTouch[2] = false;
			passMenuTouch[3] = false;
		}
		// The title starts 80 pixels up for its drop and bounce.
		moveVSDis = -80;
		moveVs = 0;
		CGame.addSpeed = 0;
		isPassOver = false;
		isPassOver1 = false;
		isPassNum0 = false;isPassNum1 = false; isPassNum2 = false;numTime = 0;
		passMoney = 0;
		int ii = 0;
		// Attack grade: emenyHurtNum as a percentage of heroAttackNum. For example, 46 of 50 is 92
		// and gives grade 3. Above 95 gives 4, plus a skill point on level 40 with is_over 0.
		if(heroAttackNum == 0)
			heroAttackNum = 1;
		ii = emenyHurtNum*100/heroAttackNum;
		if(ii>95)
		{
			attackFen = 4;
			if(CGame.curLevelID == 40 && CGame.is_over==0)
				CGame.skillPoint[CGame.heroIndex]++;
		}
		else if(ii>90)
			attackFen = 3;
		else if(ii>80)
			attackFen = 2;
		else if(ii>60)
			attackFen = 1;
		else 
			attackFen = 0;
		
		if(enmeyAttakNum == 0)
			enmeyAttakNum = 1;
		// Defence grade from the remaining health percentage. For example, 170 of 200 is 85 and
		// gives 3. Above 90 gives 4, plus a skill point on level 41.
		ii = CGame.curHero.property[4]*100/CGame.curHero.property[5];
		if(ii>90)
		{
			fangyuFen = 4;
			if(CGame.curLevelID == 41 && CGame.is_over==0)
				CGame.skillPoint[CGame.heroIndex]++;
		}
		else if(ii>80)
			fangyuFen = 3;
		else if(ii>50)
			fangyuFen = 2;
		else if(ii>30)
			fangyuFen = 1;
		else 
			fangyuFen = 0;
		
		skillFen = 0;
		// Skill grade from XHero.skillNum: over 20 gives 4 (and a skill point on level 42), over
		// 15 gives 3, over 10 gives 2 and over 6 gives 1.
		ii = XHero.skillNum;
		if(ii>20)
		{
			skillFen = 4;
			if(CGame.curLevelID == 42 && CGame.is_over==0)
				CGame.skillPoint[CGame.heroIndex]++;
		}
		else if(ii>15)
			skillFen = 3;
		else if(ii>10)
			skillFen = 2;
		else if(ii>6)
			skillFen = 1;
		else 
			skillFen = 0;
		
		// The count is reset so the next level starts from 0.
		XHero.skillNum = 0;
		
		// Each grade adds 0, 5, 10, 15 or 25 percent of quanZhuMoney. is_over 0 adds twice the
		// base and 1 adds the base. Example: base 100 with grades 3, 2 and 4 and is_over 0 gives
		// 15 + 10 + 25 + 200 = 250.
		if(attackFen == 0)
		{
			passMoney += CGame.quanZhuMoney*0;
		}
		else if(attackFen == 1)
		{
			passMoney += CGame.quanZhuMoney*5/100;
		}
		else if(attackFen == 2)
		{
			passMoney += CGame.quanZhuMoney*10/100;
		}
		else if(attackFen == 3)
		{
			passMoney += CGame.quanZhuMoney*15/100;
		}
		else if(attackFen == 4)
		{
			passMoney += CGame.quanZhuMoney*25/100;
		}
		
		if(fangyuFen == 0)
		{
			passMoney += CGame.quanZhuMoney*0;
		}
		else if(fangyuFen == 1)
		{
			passMoney += CGame.quanZhuMoney*5/100;
		}
		else if(fangyuFen == 2)
		{
			passMoney += CGame.quanZhuMoney*10/100;
		}
		else if(fangyuFen == 3)
		{
			passMoney += CGame.quanZhuMoney*15/100;
		}
		else if(fangyuFen == 4)
		{
			passMoney += CGame.quanZhuMoney*25/100;
		}
		
		if(skillFen == 0)
		{
			passMoney += CGame.quanZhuMoney*0;
		}
		else if(skillFen == 1)
		{
			passMoney += CGame.quanZhuMoney*5/100;
		}
		else if(skillFen == 2)
		{
			passMoney += CGame.quanZhuMoney*10/100;
		}
		else if(skillFen == 3)
		{
			passMoney += CGame.quanZhuMoney*15/100;
		}
		else if(skillFen == 4)
		{
			passMoney += CGame.quanZhuMoney*25/100;
		}
		
		if(CGame.is_over == 0)
		{
			passMoney += CGame.quanZhuMoney*2;
		}
		else if(CGame.is_over == 1)
		{
			passMoney += CGame.quanZhuMoney;
		}
		CGame.moneys += passMoney;
		
		int ff = (100+20*CGame.curLevelID)*3;
		ii = passMoney*100/ff;
		
		// Grade plus 11 gives the animation id in UI group 3.
		passNum0 = (byte) (attackFen+11);
		passNum1 = (byte) (fangyuFen+11);
		passNum2 = (byte) (skillFen+11);
		
		
		// Story progress and the next base reward are updated only when is_over is 0.
		if(CGame.is_over == 0)
		{
			int pp = 0;
			switch (modeIndex)
			{
				case 0:
					// map the level id onto its place in the story progression
					if(CGame.curLevelID < 30)
						pp = CGame.curLevelID;
					else if(CGame.curLevelID == 30)
						pp =5;
					else if(CGame.curLevelID == 31)
						pp =11;
					else if(CGame.curLevelID == 32)
						pp =16;
					else if(CGame.curLevelID == 33)
						pp =27;
					else if(CGame.curLevelID == 34)
						pp =6;
					else if(CGame.curLevelID == 35)
						pp =10;
					else if(CGame.curLevelID == 36)
						pp =14;
					else if(CGame.curLevelID == 37)
						pp =28;
					else if(CGame.curLevelID == 38)
						pp =17;
					else if(CGame.curLevelID == 39)
						pp =29;
					
						// passLevel rises by one only when the step pp is at or beyond it, so
						// replaying an earlier level adds nothing. For example, passLevel 5 with
						// pp 5 becomes 6, and pp 3 leaves it at 5.
						if(pp>=CGame.passLevel[CGame.heroIndex])
							CGame.passLevel[CGame.heroIndex]++;
						// Steps 18 to 29 also set guanSuo[hero][pp - 18].
						if(pp>17&&pp<30 && !CGame.guanSuo[CGame.heroIndex][pp-18])
						{
							CGame.guanSuo[CGame.heroIndex][pp-18] = true;
						}
						
						// Tier from passLevel: below 3 is 0, below 7 is 1, below 12 is 2 and below
						// 18 is 3. At 18 or more, passLevel jumps to 40 and the tier is 4.
						if(CGame.passLevel[CGame.heroIndex]<3)
							CGame.passLevel0[CGame.heroIndex] = 0;
						else if (CGame.passLevel[CGame.heroIndex]<7)
						{
							CGame.passLevel0[CGame.heroIndex] = 1;
						}
						else if (CGame.passLevel[CGame.heroIndex]<12)
						{
							CGame.passLevel0[CGame.heroIndex] = 2;
						}
						else if (CGame.passLevel[CGame.heroIndex]<18)
						{
							CGame.passLevel0[CGame.heroIndex] = 3;
						}
						else 
						{
							CGame.passLevel[CGame.heroIndex] = 40;
							CGame.passLevel0[CGame.heroIndex] = 4;
						}
						
					pp++;
					if(pp>=30)
					{
					}
					
					
					break;
				case 1:
					

					CGame.levelIndex = 5;

					break;
				case 2:
					CGame.levelIndex = 5;
					break;

			}
			
			
			// The next base reward comes from quanzhuJin when xiaolevelIndex is below 18, and
			// otherwise stays as it was.
			if(CGame.xiaolevelIndex<18)
				CGame.quanZhuMoney = CGame.quanzhuJin[CGame.xiaolevelIndex];

		}
		
		// Levels 40 and 42 add a point to slots 0 and 3. On level 41, Tools.isHappened(50) chooses
		// slot 1, otherwise slot 2.
		if (CGame.curLevelID == 40)
		{
			CGame.heroSkillPoint[CGame.heroIndex][0]++;
		}
		if (CGame.curLevelID == 41)
		{
			if(Tools.isHappened(50))
				CGame.heroSkillPoint[CGame.heroIndex][1]++;
			else
				CGame.heroSkillPoint[CGame.heroIndex][2]++;
		}
		
		if (CGame.curLevelID == 42)
		{
			CGame.heroSkillPoint[CGame.heroIndex][3]++;
		}
		
		// heroIsbuy[1] to [3] are set when heroes 0 to 2 are at tier exactly 3.
		if(CGame.passLevel0[0] == 3)
		{
			CGame.heroIsbuy[1] = true;
		}
		if(CGame.passLevel0[1] == 3)
		{
			CGame.heroIsbuy[2] = true;
		}
		if(CGame.passLevel0[2] == 3)
		{
			CGame.heroIsbuy[3] = true;
		}
		
		
		// The result is saved to record "szsg_Name" even during the tutorial, unlike a shop
		// purchase.
		CGame.saveToRMS("szsg_Name", (byte) 1);
		
		// Both counters restart for the reveal.
		yaodaiActionIndex = 0;
		baozhaIndex = 0;

	}
	
	private static final void do_gameMenu_Pass()
	{
		
	
	}
	public static void  doPointPass( int x,int y)
	{
	}
	
	
	/**
	 * Dropping the flags makes the result-screen release handler ignore buttons until the next
	 * entry.
	 */
	private static final void exit_gameMenu_Pass()
	{
		passMenuTouch = null;
	}
	
	/**
	 * Animates and paints the result. CGame.fengRen1Dis drives the panel: 0 slides it down from
	 * -320 and then sets 1 and starts the title bounce, 1 holds, and 2 slides it out and then
	 * replays the saved release. After the panel is in, the three grades and then the money are
	 * revealed in turn.
	 */
	private static final void show_game_Pass(Graphics g)
	{
		
		// Slide out: the speed grows by 20 per frame. From 0 the offset goes -20, -60, -120, -200,
		// -300, -420, so on the sixth frame the release replays with fengRen1Dis still 2 and then
		// becomes 240.
		if(CGame.fengRen1Dis == 2)
		{
			CGame.addSpeed +=20;
			moveVSDis-= CGame.addSpeed;
			
			CGame.fengRen0Dis -=  (CGame.addSpeed);
			if(CGame.fengRen0Dis<=-80-270)
			{
				CGame.addSpeed = 0;
				doMenuPointRelease(pointx, pointy);
				
				CGame.fengRen1Dis = 240;
				return;
			}
		}
		else if(CGame.fengRen1Dis == 1)
		{
			
		}
		else
		{
			// Slide in: the speed grows by 8. From -320 the offset reaches 0 on the ninth frame
			// (cumulative 344), which sets fengRen1Dis to 1 and starts the bounce.
			CGame.addSpeed +=8;
			CGame.fengRen0Dis += (CGame.addSpeed);
			if(CGame.fengRen0Dis>=0)
			{
				CGame.fengRen0Dis = 0;
				CGame.addSpeed = 0;
				CGame.fengRen1Dis = 1;
				moveVs = 1;
			}
			
		}
		// Title bounce: from -80 rising by 20, 40, 60 it passes 6 on the third frame; it falls to
		// -4 on the second frame of phase 3, then settles to 0 in phase 4.
		if(moveVs == 1)
		{
			CGame.addSpeed +=20;
			moveVSDis += CGame.addSpeed;
			if(moveVSDis>=6)
			{
				moveVs = 3;
				moveVSDis = 6;
				CGame.addSpeed = 0;
			}
		}
		else if (moveVs == 3)
		{
			// Phase 3 uses steps of 4 and phase 4 steps of 1, so each leg is slower than the one
			// before.
			CGame.addSpeed +=4;
			moveVSDis -= CGame.addSpeed;
			if(moveVSDis<=-4)
			{
				moveVs = 4;
				moveVSDis = -4;
				CGame.addSpeed =0;
			}
		}
		
		else if (moveVs == 4)
		{
			CGame.addSpeed ++;
			moveVSDis += CGame.addSpeed;
			if(moveVSDis >= 0)
			{
				moveVs = 0;
				moveVSDis = 0;
				CGame.addSpeed = 0;
			}
		}
      
			CGame.drawMap(g);
			if (CGame.vsImage != null)
				g.drawImage(CGame.vsImage, 10, CGame.fengRen0Dis + 18, Graphics.TOP | Graphics.LEFT);
			// The title's position depends on is_over: x 126 for 0, 180 for 1 and 130 otherwise.
			if(CGame.is_over == 0)
			g.drawImage(CGame.tongyong[0], 126, 10 + moveVSDis, Graphics.TOP | Graphics.LEFT);
			else if(CGame.is_over == 1)
				g.drawImage(CGame.tongyong[0], 180, 18 + moveVSDis, Graphics.TOP | Graphics.LEFT);
			else
				g.drawImage(CGame.tongyong[0], 130, 18 + moveVSDis, Graphics.TOP | Graphics.LEFT);
			
			UIdata.drawBlock(g, 3, 1, -1);
			// With is_over 1 or 2 the buttons are 3,2, retry (3,21 from level 40, else 3,3) and
			// 3,19. Each is offset by the panel slide and uses its passMenuTouch frame.
			if(CGame.is_over==2 || CGame.is_over==1)
			{
				tempBlock = UIdata.getBlock(3, 2);
				tempBlock[1] +=CGame.fengRen0Dis;
				UIdata.drawUIAni(g, 3, 2, tempBlock, passMenuTouch[0]?1:0);
				if(CGame.curLevelID>=40)
				{
					tempBlock = UIdata.getBlock(3, 21);
					tempBlock[1] +=CGame.fengRen0Dis;
					UIdata.drawUIAni(g, 3, 21, tempBlock, passMenuTouch[1]?1:0);
				}
				else{
			        tempBlock = UIdata.getBlock(3, 3);
					tempBlock[1] +=CGame.fengRen0Dis;
			        UIdata.drawUIAni(g, 3, 3, tempBlock, passMenuTouch[1]?1:0);
				}
			       tempBlock = UIdata.getBlock(3, 19);
					tempBlock[1] +=CGame.fengRen0Dis;
			        UIdata.drawUIAni(g, 3, 19, tempBlock, passMenuTouch[3]?1:0);
			}
			else{
			       // With is_over 0, from level 40 the buttons are 3,2, 3,21 and 3,20; below 40
			       // they are 3,2, 3,4 and 3,19.
			       if(CGame.curLevelID>=40)
			       {
			    	  
			    	   tempBlock = UIdata.getBlock(3, 2);
						tempBlock[1] +=CGame.fengRen0Dis;
				       UIdata.drawUIAni(g, 3, 2, tempBlock, passMenuTouch[0]?1:0);
				       
			    	   tempBlock = UIdata.getBlock(3, 21);
						tempBlock[1] +=CGame.fengRen0Dis;
			    	   UIdata.drawUIAni(g, 3, 21, tempBlock, passMenuTouch[2]?1:0);
			    	   
			    	   
			    	   tempBlock = UIdata.getBlock(3, 20);
						tempBlock[1] +=CGame.fengRen0Dis;
				       UIdata.drawUIAni(g, 3, 20, tempBlock, passMenuTouch[3]?1:0);
			       }
			       else{
			    	   
					     	tempBlock = UIdata.getBlock(3, 2);
							tempBlock[1] +=CGame.fengRen0Dis;
						       UIdata.drawUIAni(g, 3, 2, tempBlock, passMenuTouch[0]?1:0);
						       

						    	   tempBlock = UIdata.getBlock(3, 4);
									tempBlock[1] +=CGame.fengRen0Dis;
							       UIdata.drawUIAni(g, 3, 4, tempBlock, passMenuTouch[2]?1:0);
							    
						    	   
						    	   
						    	   tempBlock = UIdata.getBlock(3, 19);
									tempBlock[1] +=CGame.fengRen0Dis;
							       UIdata.drawUIAni(g, 3, 19, tempBlock, passMenuTouch[3]?1:0);
			       }
			}
			
			
		
		
			// The coin image sits 45 pixels left of the money block's x and 13 below its y, and
			// moves with the panel.
			tempBlock = UIdata.getBlock(3, 10);
			tempBlock[1] +=7+1;
			tempBlock[0] -=15;
			tempBlock[1] +=CGame.fengRen0Dis;
			g.drawImage(CGame.jinImg, tempBlock[0]-30, 5+tempBlock[1], Graphics.VCENTER | Graphics.HCENTER);
		
		// Each grade first plays its animation once (frame argument -1) in blocks 3,5, 3,6 and
		// 3,7. When UIdata.isActionOver reports the end, it switches to a still frame and the next
		// grade starts.
		if(CGame.fengRen1Dis >= 1)
		{
			// the three grades are revealed one after another, then the reward money
			if(isPassNum0)
				{
				        tempBlock = UIdata.getBlock(3, 5);
						tempBlock[1] +=CGame.fengRen0Dis;
					    UIdata.drawUIAni(g, 3, passNum0, tempBlock, 0);
						if(isPassNum1)
						{
							tempBlock = UIdata.getBlock(3, 6);
							tempBlock[1] +=CGame.fengRen0Dis;
							UIdata.drawUIAni(g, 3, passNum1, tempBlock, 0);
							if(isPassNum2)
							{
								tempBlock = UIdata.getBlock(3, 7);
								tempBlock[1] +=CGame.fengRen0Dis;
								UIdata.drawUIAni(g, 3, passNum2, tempBlock, 0);
								// After the third grade, the money is drawn with the bitmap digits
								// in block 3,10, shifted like the coin image.
								if(isPassOver)
								{
									tempBlock = UIdata.getBlock(3, 10);
									tempBlock[1] +=7+1;
									tempBlock[0] -=15;
									tempBlock[1] +=CGame.fengRen0Dis;
								
									Tools.drawImageNumber(g, CGame.hImgNuber1, passMoney+"", tempBlock);
									if(isPassOver1)
									{
										tempBlock = UIdata.getBlock(3, 8);
										tempBlock[1] +=CGame.fengRen0Dis;
								    	
									}
									else
									{
										tempBlock = UIdata.getBlock(3, 8);
										tempBlock[1] +=CGame.fengRen0Dis;
								    	
										isPassOver1 = true;
										tempBlock = UIdata.getBlock(3, 8);
										tempBlock[1] +=CGame.fengRen0Dis;
									}
								}
								else
								{
									// The first frame after the third grade sets isPassOver, plays
									// the block 3,9 animation and adds one to yaodaiActionIndex.
									isPassOver = true;
									yaodaiActionIndex ++;
									tempBlock = UIdata.getBlock(3, 8);
									tempBlock[1] +=CGame.fengRen0Dis;
									UIdata.drawUIAni(g, 3, 9, tempBlock, -1);
								}
								
							}
							else
							{
								tempBlock = UIdata.getBlock(3, 7);
								tempBlock[1] +=CGame.fengRen0Dis;
							UIdata.drawUIAni(g, 3, passNum2, tempBlock, -1);
							}
							// The flag is set as soon as the animation reports it is over, so the
							// next grade starts on the following frame.
							if(UIdata.isActionOver(3, passNum2))
							{
								isPassNum2 = true;
								if(!isPassNum2)
								{
									numTime++;
									if(numTime>5)
									{
										numTime = 0;
										isPassNum2 = true;
									}
								}
							}
						}
						else
						{
							tempBlock = UIdata.getBlock(3, 6);
							tempBlock[1] +=CGame.fengRen0Dis;
							UIdata.drawUIAni(g, 3, passNum1, tempBlock, -1);
						}
						if(UIdata.isActionOver(3, passNum1))
						{
							isPassNum1 = true;
							if(!isPassNum1)
							{
								numTime++;
								if(numTime>5)
								{
									numTime = 0;
									isPassNum1 = true;
								}
							}
						}
				}
				else
				{
					tempBlock = UIdata.getBlock(3, 5);
					tempBlock[1] +=CGame.fengRen0Dis;
					UIdata.drawUIAni(g, 3, passNum0, tempBlock, -1);
				}
			
					
				// The first grade's end opens the chain by setting isPassNum0.
				if(UIdata.isActionOver(3, passNum0))
				{
					isPassNum0 = true;
				}
		}
	}
}
