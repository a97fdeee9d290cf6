package cl.game;

import javax.microedition.lcdui.Graphics;

/**
 * Static UI state and a stack of open frames; frames lower in the stack stay painted beneath the
 * top one.
 */
public class GameUI {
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
	public static final int HERO_PRO_PEOPLE = 12;// 追随人数
	/**
	 * Sizes str_hero_property. Slots 10 and 11 have no constant and are never written by
	 * updateHeroProInfo, so the length must stay above 12 for the followers slot.
	 */
	public static final int HERO_PRO_LENGTH = 13;// 属性数目
	
	private static short[] heroAnimASC = new short[2];
	public static final byte FRAME_NAME_startMainMenu = 0;//主菜单
	public static final byte FRAME_NAME_startMainMenu_help = 1;
	public static final byte FRAME_NAME_startMainMenu_about = 2;
	public static final byte FRAME_NAME_GAMEMENU_PROPERTY = 3;//游戏属性界面
	public static final byte FRAME_NAME_HERO_EQUIP = 5;//英雄装备
	public static final byte FRAME_NAME_GAMEMENU_SYSTEM = 9;
	
	public static final byte FRAME_NAME_EQUIP_SHOP = 12;//商店
	public static final byte FRAME_NAME_LOAD = 13;//读档
	public static final byte FRAME_NAME_GAMEMENU = 14;//游戏菜单中
	public static final byte FRAME_NAME_VS = 15;//对战
	public static final byte FRAME_NAME_MODE = 16;//模式
	public static final byte FRAME_NAME_OVER = 17;//游戏结束
	public static final byte FRAME_NAME_PASS = 18;//关卡总结
	
	public static int frameVs = 0;
	
	public static int attackFen;
	public static int baozhaIndex;
	private static byte curShopId;
	public static int daojuHpw;
	public static int dropEnmeyhpFrame;
	public static int dropHerohpFrame;
	public static int emenyHurtNum;
	public static int enmeyAttakNum;
	public static int enmeyFuhuoFrame;
	public static int enmeyHpw;
	public static boolean enmeyLowHp;
	public static boolean enmeyYun;
	public static boolean enmeyho;
	public static boolean enmeynumIsover;
	public static int fangyuFen;
	public static boolean gameIsOver;
	public static boolean gameIsPass;
	public static int heroAttackNum;
	public static int heroHpw;
	public static int heroHurtNum;
	public static boolean heroLowHp;
	public static boolean heroYun;
	public static boolean herohp;
	public static boolean heronumIsOver;
	public static boolean isModeMove;
	public static boolean isSkilSame;
	public static int jinbibuzuTime;
	public static boolean[] modeMenuTouch;
	public static int nextFrame;
	public static int numTime;
	public static boolean[] overMenuTouch;
	public static boolean[] passMenuTouch;
	public static int passMoney;
	public static byte passNum0;
	public static byte passNum1;
	public static byte passNum2;
	public static byte passTotal;
	public static boolean pauseMenu;
	public static int pointx;
	public static int pointy;
	static boolean[] runUIMenu;
	public static int shanshuo;
	public static int shanshuoFrame;
	public static boolean[] shopMenu;
	public static int skillCount;
	public static int skillFen;
	public static int skillPower;
	public static short[] tempBlock;
	public static short[][] tempBlock0;
	public static int vsBaozhaIndex;
	public static int yaodaiActionIndex;
	public static boolean[] pauseMenuIsTouch = null;
	public static byte shopType = 0;
	private static boolean good_isBuy = false;
	public static boolean noEnoughMoney = false;
	private static String strnoEnoughMoney = "\u91d1\u5e01\u4e0d\u8db3";
	public static int[] wepean = {-1, -1, -1, -1};
	public static int[] locical = {-1, -1, -1, -1};
	public static int[] goodID = {-1, -1, -1, -1};
	private static int good_BuyCount = 1;
	public static MenuItem[] shopMenuxin = new MenuItem[1];
	static short[] weaponDifference = new short[12];
	public static int teacheIndex = -1;
	public static boolean is_set_clip = false;
	public static short[] xiaoST = new short[11];
	public static int[] skillID = new int[5];
	public static short[] promptLB = null;
	public static short[] promptRB = null;
	public static boolean moveIsOver = true;
	public static byte modeIndex = 0;
	public static short modePosX = 0;
	public static short modeSlectPos = 0;
	public static final String[] MAP_SHOW = new String[0];
	public static int moveDIR = 0;
	public static boolean isVsOver = false;
	public static int moveVSDis = 0;
	public static int moveVs = 0;
	public static int[] yaodaiLevel = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static boolean isPassNum0 = false;
	public static boolean isPassNum1 = false;
	public static boolean isPassNum2 = false;
	public static boolean isPassOver = false;
	public static boolean isPassOver1 = false;
	
	public static void setCurrentHero(XHero h) {
		curHero = h;
	}
	
	/**
	 * Needs curHero set first. Paired values are joined as "current/max", e.g. property[4]=80 and
	 * property[5]=120 give "80/120" in slot 8.
	 */
	public static void updateHeroProInfo() {
		str_hero_property[0] = String.valueOf(curHero.property[8]);//攻击力
		str_hero_property[1] = String.valueOf(curHero.property[9]);//防御
		str_hero_property[2] = String.valueOf(curHero.property[39]);//闪避
		str_hero_property[3] = String.valueOf(curHero.property[2]);//速度
		str_hero_property[4] = String.valueOf(curHero.property[35]);//暴击
		str_hero_property[5] = String.valueOf(curHero.property[11]);//金钱
		str_hero_property[6] = String.valueOf(curHero.property[0]);//等级
		str_hero_property[7] = new StringBuilder(String.valueOf(
				curHero.property[10])).append('/').append(String.valueOf(
						curHero.property[25])).toString();
		str_hero_property[8] = new StringBuilder(String.valueOf(
				curHero.property[4])).append('/').append(String.valueOf(
						curHero.property[5])).toString();
		str_hero_property[9] = new StringBuilder(String.valueOf(
				curHero.property[6])).append('/').append(String.valueOf(
						curHero.property[7])).toString();
		str_hero_property[12] = new StringBuilder(String.valueOf(
				curHero.property[58])).append('/').append(String.valueOf(
						curHero.property[59])).toString();
	}
	/**
	 * Stack of open frame ids, bottom first. Only slots 0..fmPointer are live, and setCurrent
	 * pushes without a bound check, so at most 15 distinct frames can be open at once.
	 */
	private static int[] frameManager = new int[15];
	public static int curFrame;
	public static int preFrame;
	public static List curList = List.listInstance;
	public static List curList0 = List.listInstance0;
	/**
	 * Index of the top frame; -1 means the stack is empty.
	 */
	private static int fmPointer = -1;
	
	public static String[] str_hero_property = new String[HERO_PRO_LENGTH];
	private static XHero curHero;
	
	public static void doLogic(){
		doFrame(curFrame);
	}
	
	public static void paint(Graphics g){
		// Bottom to top, so the current frame is drawn last and overlays the frames under it.
		for(int i=0;i<=fmPointer;i++){
			show(g,frameManager[i]);
		}
	}
	
	/**
	 * If frameName is already open, every frame above it is dropped and it becomes the top again.
	 * Otherwise it is pushed. In the first case preFrame becomes the frame just below it, not the
	 * one that was showing, and that frame is the one passed to exitFrame.
	 */
	public static void setCurrent(int frameName){
		boolean exist = false;
		for(int i=0;i<=fmPointer;i++){
			if(frameManager[i]==frameName){
				exist = true;
				//修改fmPointer为i
				fmPointer = i;
				curFrame = frameManager[fmPointer];
				if(fmPointer>0){
					preFrame = frameManager[fmPointer-1];
				}else{
					preFrame = -1;
				}
				break;
			}
		}
		if(!exist){
			// When the stack was emptied by hideCurrent, curFrame is -1, so exitFrame receives -1
			// here.
			preFrame = curFrame;
			curFrame = frameName;
			fmPointer++;
			frameManager[fmPointer] = curFrame;
		}
		// Exit runs before init, so the new frame sees the previous frame's state already torn
		// down.
		exitFrame(preFrame);
		initFrame(curFrame);
	}
	
	/**
	 * Pops without calling exitFrame or initFrame; any cleanup for the hidden frame must be done
	 * by the caller.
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
			curFrame = -1;
			// Clamp so that repeated calls on an empty stack leave fmPointer at -1 and the next
			// push lands in slot 0.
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

	private static final void init_gameMenu_system() {
		setCurrentHero(CGame.curHero);
		// The array is allocated once and then cleared on each re-entry. exit_gamePause nulls it,
		// so the next init allocates a fresh one. The five slots match the loop in doMenuPoint's
		// case 39.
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
	
	private static void update_gameMenu_property(){
		setCurrentHero(CGame.curHero);
		updateHeroProInfo();
	}
	
	public static void exit_gamePause(){
		pauseMenuIsTouch = null;
	}
	
	public static void doPointPause(int x, int y){}
	
	// 根据触点位置更新当前界面各按钮的按下状态
	public static void doMenuPoint(int x, int y){
		switch (CGame.gameState) {
		case 2:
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
						// Breaking here leaves the checks for the set and main-menu buttons below
						// unevaluated on this call.
						break;
					}
					CGame.mainMenuTouch[8] = false;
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
			if (CGame.mainMenuTouch != null) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 3))) {
					CGame.mainMenuTouch[0] = true;
					MusicSound.playSound(2);
				} else {
					CGame.mainMenuTouch[0] = false;
				}
			}
			Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 12));
			// Fixed 50x50 square at (380,255) in x, y, w, h order, rather than a block from
			// UIdata.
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
			// No sound plays here and no array is touched, so no null check is needed.
			if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 5, (short) 8))) {
				pauseMenu = true;
				break;
			}
			pauseMenu = false;
			break;
		case 6:
			if (passMenuTouch != null) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 3, (short) 2))) {
					passMenuTouch[0] = true;
					MusicSound.playSound(2);
				} else {
					passMenuTouch[0] = false;
				}
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 3, (short) 3))) {
					passMenuTouch[1] = true;
					MusicSound.playSound(2);
				} else {
					passMenuTouch[1] = false;
				}
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 3, (short) 4))) {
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
			if (shopMenu != null) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 2))) {
					// A hit counts only when teacheIndex is 7 or -1. A hit while it is blocked
					// leaves shopMenu[0] unchanged instead of clearing it.
					if (teacheIndex == 7 || teacheIndex == -1) {
						MusicSound.playSound(2);
						shopMenu[0] = true;
					}
				} else {
					shopMenu[0] = false;
				}
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 3))) {
					// Only when teacheIndex is -1. A blocked hit leaves the flag as it was.
					if (teacheIndex == -1) {
						MusicSound.playSound(2);
						shopMenu[1] = true;
					}
				} else {
					shopMenu[1] = false;
				}
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 33))) {
					// This button sets its flag without any sound.
					shopMenu[2] = true;
				} else {
					shopMenu[2] = false;
				}
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 34))) {
					if (teacheIndex == -1) {
						// Plays sound 4 instead of 2. The break happens on any hit, even when
						// teacheIndex blocks the flag.
						shopMenu[3] = true;
						MusicSound.playSound(4);
					}
					break;
				}
				shopMenu[3] = false;
			}
			break;
		case 39:
			// The about, help and set overlays take priority over the pause buttons, so only one
			// group is checked per touch.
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
			if (pauseMenuIsTouch != null) {
				for (int i = 0; i < 5; i++) {
					// Button i maps to block (2, i+2), so the five pause buttons use blocks 2
					// through 6.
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
	

}
