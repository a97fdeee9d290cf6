/*
 * Runs the whole game on one canvas. A thread loop in run calls logic about fifteen times a second
 * and then repaints, while the key and pointer callbacks feed input between frames. The loop,
 * paint and the input callbacks all take the shared lock, so a frame's rules, its drawing and a
 * tap never interleave. The byte gameState picks what logic, paint and released do, and setState
 * closes GameUI's open frame before it opens the next one. init must run first: it loads pictures,
 * level rows and dialog lines, builds the hero and restores the saved game.
 */
package cl.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * The game canvas: the loop, input, the states and what GameUI's frames leave to it (main menu,
 * map, training select, the fight's rules, dialogs and saving).
 */
public class CGame extends Canvas implements Runnable {
	/**
	 * Taken by the loop's logic step, by paint and by the input callbacks, which all read and
	 * write the same static fields from different threads.
	 */
	public static final Object lock = new Object();
	/**
	 * Stays -1 until init calls setState(2). The states used here are 2 main menu, 4 fight, 5 and
	 * 6 the over and pass frames, 10 shop, 16 level start, 30 training select, 31 and 32 the map,
	 * and 39 the system menu.
	 */
	public static byte gameState = -1;
	/**
	 * setState stores the state being left here, so that entering 4 starts the level's dialog only
	 * when it comes from 16.
	 */
	private static byte preState;
	/**
	 * Counts logic calls; fight times the enemy's blows and the one-second clock by its
	 * remainders.
	 */
	static int frameCount;

	// pictures
	public static Image abouttImg, buyImg, defeatImage, dianjiImg, diban, ditu0, enemyImg, fangqiImg0, fangqiImg1,
			fengImg8, fengImg9, fengImg10, fengImg11, fengImg12, fengImg13, hImgNuber1, heroImg, jiantouDownImg,
			jiantouUpImg, jinImg, jinbiImg, jinbibuzu, nengliangImg, pauseImage, shezhiImg, tongyongImg, vsBaozhaImg,
			vsHeroImg, vsImage, vsYouImg, vsZuoImg, xinDialogKuang, xinMeinvImg, xinteachShou1, xinteacheShou0,
			yinxiaoImg;
	private static Image menuImg, fengshangImg, fengdiImg, moreImg, rateImg, mapImg, heroBody, enemyBody, daojuBody;
	public static Image[] chaituImg = new Image[10], heroName = new Image[1], lorigeImg = new Image[13],
			posionImg = new Image[6], skillImg = new Image[34], tongyong = new Image[5], vsRenImg = new Image[43],
			wepenImg = new Image[8], xiaoStateImg = new Image[11];
	/**
	 * init fills only slot 30.
	 */
	public static Animation[] animations = new Animation[31];
	public static Animation shanAni;
	public static int loadAsc;
	/**
	 * The cache behind createScaleImage; its entries are never removed.
	 */
	private static Hashtable scaled = new Hashtable();

	// actors
	public static XHero curHero;
	public static XEnemy curEnemy;
	public static XDaoju curDaoju;
	/**
	 * Slot 1 gets the enemy that each startLevel makes.
	 */
	public static XObject[] objList = new XObject[2];
	public static int[] actorEnemyTeam = { 1 };
	public static int pActorEnemyTeam = 1;
	public static int heroIndex;

	// main menu and its overlays
	public static boolean MainMenuExit, is_show_about_info, is_show_help_info, is_show_set_info, moreMenuTouch,
			rateMenuTouch;
	/** 0 start, 1 help, 2 settings, 3 about, 4 close, 5 music off, 6 sound off, 7/8 help arrows. */
	public static boolean[] mainMenuTouch = new boolean[9];
	/**
	 * Offsets of the menu's top and bottom panels. setState(2) puts them at -100 and 100, and
	 * logic slides them back to 0 in ten frames of ten pixels each.
	 */
	public static int fengshangDis, fengdiDis, helpIndex;
	// the mainMenuTouch flag of buttons (10, 1..4)
	private static final int[] MENU_TOUCH = { 0, 1, 2, 0, 3 };
	/**
	 * The text drawHelp falls back to when it is given null.
	 */
	private static String helpText;

	// slides and panels
	public static int addSpeed, mainMenuID, fengRen0Dis, fengRen1Dis, xinrenDis, isXinrenHuang;
	/**
	 * Slide offsets that are set when the shop is entered.
	 */
	public static int[] weizhiDis = new int[8];

	// level, fight and result
	public static int curLevelID, new_level, new_x = 120, new_y = 250, new_dir, xiaolevelIndex, levelIndex, is_over;
	/**
	 * timeFen and timeMiao are the fight clock's minutes and seconds, which startLevel sets to
	 * 1:30. fuhuoPoint climbs by 10 with each tap while the hero is down; once it reaches 100,
	 * fight keeps clearing the over flag.
	 */
	public static int timeFen, timeMiao, fuhuoNum, fuhuoPoint, breakNum, systemFlag, frameVs, vsFrameDelay, moveVs,
			moveDown, moveH, zhongAcitonIndex, dialogIndex;
	/**
	 * saveHeroUp is set at each level start and cleared when the player gives up while down.
	 */
	public static boolean saveHeroUp, isFuhuo, isKo, breakBalck;
	/**
	 * Holds one row of numbers per line of levels.txt, indexed by level. Column 1 is the health
	 * (the enemy's in story levels, the prop's from level 40), columns 2 to 4 are more enemy
	 * properties, column 5 is the enemy's revives and column 6 is quanzhuJin for the first 18
	 * rows.
	 */
	private static int[][] levels;
	/**
	 * Frames since the hero's last blow; once it passes 15, fight resets the combo count.
	 */
	private static int comboIdle;

	// progress
	public static int moneys = 200, baoshis, quanZhuMoney = 100;
	/**
	 * passLevel[heroIndex] is the story level that the map's first button starts, capped at 39.
	 */
	public static int[] quanzhuJin = new int[18], passLevel = new int[4], passLevel0 = new int[4],
			skillPoint = new int[4], xunlianCount = new int[3];
	public static int[][] heroSkillPoint = new int[4][4];
	public static boolean[][] guanSuo = new boolean[4][12];
	/**
	 * A new game owns only the first hero.
	 */
	public static boolean[] heroIsbuy = { true, false, false, false };

	// shop and tutorial
	public static byte shopID;
	/**
	 * teacheIsOver ends the tutorial and is saved with the progress.
	 */
	public static boolean teacheIsOver, duihaoOK;
	/**
	 * xinIndex is the tutorial step. Steps 40 to 53 show dialog slots 60 to 73, step 45 opens the
	 * shop and step 54 marks the tutorial as done.
	 */
	public static int xinIndex, shouIndex, shouTimeFrame;

	// dialogs
	public static boolean isDialogOpen;
	public static int xinDialogIndex00;
	/**
	 * These are the x, y, width and height of the dialog text, and of the speaker name, where only
	 * x and y are read; initScriptDialog resets both y values.
	 */
	public static short[] dialogBlock = { 50, 265, 380, 40 }, roledialogBlock = { 50, 220, 120, 30 };
	/**
	 * Slot n holds the text of the dialog.txt line that starts with n.
	 */
	private static String[] dialogs = new String[80];
	private static String dialogText, dialogName;

	// touch
	public static int curentX, curenty, beginy;

	public CGame() {
		setFullScreenMode(true);
		init();
	}

	private static Image img(String name) {
		return Tools.loadImage(name);
	}

	/** Loads the pictures and data, makes the hero, reads the saved game and opens the main menu. */
	public static void init() {
		abouttImg = img("about");
		buyImg = img("buy");
		defeatImage = img("defeat");
		dianjiImg = img("dianji");
		diban = img("diban");
		ditu0 = img("ditu0");
		enemyImg = img("enemy");
		fangqiImg0 = img("fangqi0");
		fangqiImg1 = img("fangqi1");
		fengImg8 = img("feng8");
		fengImg9 = img("feng9");
		fengImg10 = img("feng10");
		fengImg11 = img("feng11");
		fengImg12 = img("feng12");
		fengImg13 = img("feng13");
		hImgNuber1 = img("num1");
		heroImg = img("hero");
		jiantouDownImg = img("jtdown");
		jiantouUpImg = img("jtup");
		jinImg = img("jin");
		jinbiImg = img("jinbi");
		jinbibuzu = img("jinbibuzu");
		nengliangImg = img("nengliang");
		pauseImage = img("pause");
		shezhiImg = img("shezhi");
		tongyongImg = img("tongyong");
		vsBaozhaImg = img("vsbaozha");
		vsHeroImg = img("vshero");
		vsImage = img("vsimage");
		vsYouImg = img("vsyou");
		vsZuoImg = img("vszuo");
		xinDialogKuang = img("kuang");
		xinMeinvImg = img("meinv");
		xinteacheShou0 = img("shou0");
		xinteachShou1 = img("shou1");
		yinxiaoImg = img("yinxiao");
		menuImg = img("menu");
		fengshangImg = img("fengshang");
		fengdiImg = img("fengdi");
		moreImg = img("more");
		rateImg = img("rate");
		mapImg = img("map");
		heroBody = img("herobody");
		enemyBody = img("enemybody");
		daojuBody = img("daoju");
		heroName[0] = img("heroname0");
		for (int i = 0; i < 10; i++) {
			chaituImg[i] = img("chaitu" + i);
		}
		// All slots of each array share one strip picture. The 43 passes fill vsRenImg completely
		// and fill the shorter arrays up to their lengths of 13, 6, 8, 34 and 11.
		Image a = img("lorige"), b = img("posion"), c = img("wepen"), d = img("skill"), e = img("skillbig"),
				f = img("vsren"), s = img("xiaost");
		for (int i = 0; i < 43; i++) {
			if (i < 13) {
				lorigeImg[i] = a;
			}
			if (i < 6) {
				posionImg[i] = b;
			}
			if (i < 8) {
				wepenImg[i] = c;
			}
			if (i < 34) {
				// Skill slots 0 to 21 take the small strip and slots 22 to 33 take the big one.
				skillImg[i] = i < 22 ? d : e;
			}
			if (i < 11) {
				xiaoStateImg[i] = s;
			}
			vsRenImg[i] = f;
		}
		tongyong[0] = img("fight");
		// Slots 1 and 3 share the bar frame, and slots 2 and 4 share the fill.
		tongyong[1] = tongyong[3] = img("nlk");
		tongyong[2] = tongyong[4] = img("nl");
		animations[30] = new Animation("ani30", 4);
		shanAni = new Animation("shan", 6);
		// Each line becomes a row of whole numbers; a word that is not a number makes parseInt
		// throw out of init.
		String[] l = Tools.readLines("/levels.txt");
		levels = new int[l.length][];
		for (int i = 0; i < l.length; i++) {
			String[] w = Tools.split(l[i]);
			levels[i] = new int[w.length];
			for (int k = 0; k < w.length; k++) {
				levels[i][k] = Integer.parseInt(w[k]);
			}
			// Needs at least 18 rows with at least seven numbers each.
			if (i < 18) {
				quanzhuJin[i] = levels[i][6];
			}
		}
		// Each line must be a slot number below 80, a space, then the text.
		l = Tools.readLines("/dialog.txt");
		for (int i = 0; i < l.length; i++) {
			int sp = l[i].indexOf(' ');
			dialogs[Integer.parseInt(l[i].substring(0, sp))] = l[i].substring(sp + 1);
		}
		curHero = new XHero();
		// Sets the base hero. Health 4 of max 5 is 120, energy 6 of max 7 is 50, and worn gear 28
		// to 30 is -1 for none; startLevel refills 61 from 78.
		short[] p = curHero.property;
		p[0] = 1;
		p[2] = 3;
		p[5] = p[4] = 120;
		p[7] = p[6] = 50;
		p[8] = 12;
		p[9] = 4;
		p[25] = 100;
		p[28] = p[29] = p[30] = -1;
		p[35] = 5;
		p[39] = 5;
		p[59] = 3;
		p[78] = p[61] = 100;
		curEnemy = new XEnemy();
		curDaoju = new XDaoju();
		// Runs before money is copied into property 11 and before gear is put on, so both come
		// from the save when there is one.
		loadRMS("szsg_Name", 1);
		p[11] = (short) moneys;
		// A worn id of -1 means nothing is worn. Armour indexes are shifted by 8 and goods indexes
		// by 21 into putOnEquip's single id range.
		if (GameUI.weaponID[heroIndex] != -1) {
			curHero.putOnEquip(GameUI.weaponID[heroIndex]);
		}
		if (GameUI.loricaeID[heroIndex] != -1) {
			curHero.putOnEquip(GameUI.loricaeID[heroIndex] + 8);
		}
		if (GameUI.goodID[heroIndex] != -1) {
			curHero.putOnEquip(GameUI.goodID[heroIndex] + 21);
		}
		GameUI.setCurrentHero(curHero);
		// Moves gameState from -1 to 2, which shows the menu and starts its music.
		setState((byte) 2);
	}

	public void run() {
		while (true) {
			long t = System.currentTimeMillis();
			synchronized (lock) {
				logic();
				// Cleared under the lock, so each press is seen by exactly one logic frame; a
				// press that arrives during a frame waits for the next one.
				Key.m_fastCurrentKey = 0;
			}
			// serviceRepaints blocks until paint has run, so a frame's drawing ends before the
			// next logic step.
			repaint();
			serviceRepaints();
			try {
				// Each frame aims at 66 ms, about 15 a second, so frameCount % 15 in fight is
				// close to one second. If logic and paint took 20 ms, the loop sleeps 46 ms; the 5
				// ms floor still yields time after a long frame.
				Thread.sleep(Math.max(5, 66 - (System.currentTimeMillis() - t)));
			} catch (InterruptedException e) {
				// An interrupt ends the loop for good.
				return;
			}
		}
	}

	/** One frame of logic: the open frame's, then the state's own. */
	public static void logic() {
		frameCount++;
		// The open GameUI frame runs first and gameState is read afterwards, so a state the frame
		// switches to gets its own step in the same frame.
		if (GameUI.getCurrentFrame() >= 0) {
			GameUI.doLogic();
		}
		switch (gameState) {
		case 2:
			if (!MainMenuExit) {
				// Slides the panels in; min and max stop them at 0.
				fengshangDis = Math.min(0, fengshangDis + 10);
				fengdiDis = Math.max(0, fengdiDis - 10);
			} else {
				// Slides out twice as fast: from 0, the top panel reaches -100 after five frames.
				fengshangDis -= 20;
				fengdiDis += 20;
				if (fengshangDis <= -100) {
					// A finished tutorial goes to the map; otherwise level 0 starts as the
					// tutorial's first fight.
					if (teacheIsOver) {
						setState((byte) 32);
					} else {
						new_level = 0;
						setState((byte) 16);
					}
				}
			}
			break;
		case 4:
			fight();
			break;
		case 31:
		case 32:
			// The value 300 starts the guide's slide, 20 pixels a frame up to 0; setting it to -1
			// then stops the slide.
			if (isXinrenHuang == 300) {
				xinrenDis += 20;
				if (xinrenDis >= 0) {
					xinrenDis = 0;
					isXinrenHuang = -1;
				}
			}
			break;
		}
	}

	/** Closes the open frame and opens the new state's. */
	public static void setState(byte s) {
		// These two frames need their exit calls before the frame is hidden.
		if (GameUI.getCurrentFrame() == 9) {
			GameUI.exit_gamePause();
		} else if (GameUI.getCurrentFrame() == 12) {
			GameUI.exitEquipShop();
		}
		GameUI.hideCurrent();
		preState = gameState;
		gameState = s;
		switch (s) {
		case 2:
			MainMenuExit = false;
			is_show_about_info = is_show_help_info = is_show_set_info = false;
			fengshangDis = -100;
			fengdiDis = 100;
			// Whatever music is on stops before track 1 starts.
			MusicSound.stopSound(MusicSound.curMusic);
			MusicSound.playSound(1, -1);
			break;
		case 4:
			if (preState == 16) {
				// Each level has three dialog slots, so level 2 opens slot 6; initScriptDialog
				// leaves the dialog closed if that slot has no line.
				xinDialogIndex00 = xiaolevelIndex * 3;
				xinrenDis = 0;
				nameCall();
				initScriptDialog();
			}
			break;
		case 5:
			GameUI.setCurrent(GameUI.FRAME_NAME_OVER);
			break;
		case 6:
			GameUI.setCurrent(GameUI.FRAME_NAME_PASS);
			break;
		case 10:
			mainMenuID = 111;
			addSpeed = 0;
			weizhiDis[0] = 0;
			weizhiDis[1] = -100;
			weizhiDis[2] = 100;
			weizhiDis[3] = -300;
			weizhiDis[4] = 400;
			weizhiDis[5] = 0;
			weizhiDis[7] = 150;
			xinrenDis = 240;
			GameUI.setCurrent(GameUI.FRAME_NAME_EQUIP_SHOP);
			break;
		case 16:
			// The level is built before the VS frame shows, so the frame sees fresh health values.
			startLevel();
			GameUI.setCurrent(GameUI.FRAME_NAME_VS);
			break;
		case 31:
			// Reaching the map at step 54 ends the tutorial and saves at once, so a restart skips
			// it.
			if (!teacheIsOver && xinIndex == 54) {
				teacheIsOver = true;
				isDialogOpen = false;
				saveToRMS("szsg_Name", 1);
			}
			break;
		case 39:
			fengRen0Dis = -350;
			fengRen1Dis = 0;
			GameUI.setCurrent(GameUI.FRAME_NAME_GAMEMENU_SYSTEM);
			break;
		}
	}

	/** State 16: level new_level with both fighters at full health. */
	private static void startLevel() {
		// Reads new_level, which the caller sets before entering state 16.
		curLevelID = new_level;
		xiaolevelIndex = curLevelID;
		int[] lv = levels[curLevelID];
		// Story levels are below 40; level 40 is mode 1, and levels 41 and 42 are mode 2.
		GameUI.modeIndex = (byte) (curLevelID < 40 ? 0 : curLevelID == 40 ? 1 : 2);
		short[] p = curHero.property;
		// Refills health, energy and property 61 from their maxima.
		p[4] = p[5];
		p[6] = p[7];
		p[61] = p[78];
		curHero.setState((short) 0);
		curHero.baseInfo[0] = curHero.baseInfo[8] = (short) new_x;
		curHero.baseInfo[1] = curHero.baseInfo[9] = (short) new_y;
		curHero.baseInfo[2] = (short) new_dir;
		curHero.fenlu = curHero.attackNumber = 0;
		// the story opponent; in training it stays unseen
		int[] e = levels[curLevelID < 40 ? curLevelID : 0];
		// The enemy's stats come from the level's row, or from row 0 in training, where fight
		// never lets the enemy strike.
		curEnemy = new XEnemy();
		curEnemy.property[5] = curEnemy.property[4] = (short) e[1];
		curEnemy.property[8] = (short) e[2];
		curEnemy.property[9] = (short) e[3];
		curEnemy.property[39] = (short) e[4];
		curEnemy.baseInfo[0] = 360;
		curEnemy.baseInfo[1] = 250;
		objList[1] = curEnemy;
		curDaoju = new XDaoju();
		// Stays 0 in story levels; levels 40, 41 and 42 give 1, 2 and 3.
		XDaoju.daojuID = 0;
		if (curLevelID >= 40) {
			XDaoju.daojuID = curLevelID - 39;
			curDaoju.property[5] = curDaoju.property[4] = (short) lv[1];
			curDaoju.baseInfo[0] = 340;
			curDaoju.baseInfo[1] = 250;
			// Prop 3 keeps its real health in XDaoju.hp and holds its own property 4 at 1;
			// heroStrike swaps the real value in for each hit.
			if (XDaoju.daojuID == 3) {
				XDaoju.hp = XDaoju.maxHp = lv[1];
				curDaoju.baseInfo[6] = 25;
				curDaoju.setMove();
				curDaoju.property[4] = curDaoju.property[5] = 1;
			}
		}
		GameUI.heroHpw = p[4];
		GameUI.enmeyHpw = curEnemy.property[4];
		GameUI.daojuHpw = XDaoju.daojuID == 3 ? XDaoju.hp : curDaoju.property[4];
		// Each bar drains by a thirtieth of its maximum per frame, at least 1. A maximum of 120
		// drains 4 a frame and empties in 30 frames.
		GameUI.dropHerohpFrame = Math.max(1, p[5] / 30);
		// Takes the larger of the enemy's maximum and the row's column 1 before dividing by 30.
		GameUI.dropEnmeyhpFrame = Math.max(1, Math.max(curEnemy.property[5], lv[1]) / 30);
		GameUI.heroAttackNum = GameUI.emenyHurtNum = GameUI.enmeyAttakNum = GameUI.heroHurtNum = 0;
		GameUI.gameIsOver = GameUI.gameIsPass = GameUI.heronumIsOver = GameUI.enmeynumIsover = false;
		GameUI.heroLowHp = GameUI.enmeyLowHp = false;
		GameUI.enmeyFuhuoFrame = 0;
		// A fresh array, so no run button stays lit from the last fight.
		GameUI.runUIMenu = new boolean[4];
		GameUI.setCurrentHero(curHero);
		XHero.skillNum = XHero.nengliang = XEnemy.nengliang = 0;
		XHero.is_fenluST = XEnemy.is_fenluST = false;
		XEnemy.fuhuoNum = 0;
		XEnemy.isFuhuo = XEnemy.saveFuhuo = false;
		fuhuoNum = fuhuoPoint = 0;
		isFuhuo = isKo = breakBalck = false;
		saveHeroUp = true;
		is_over = 0;
		breakNum = 1;
		timeFen = 1;
		timeMiao = 30;
		// The flash plays once, from its first frame.
		shanAni.setActionCountNum(1);
		shanAni.setActStart();
	}

	/** The fight's rules, a frame at a time: rage, combo, energy, the enemy's blows and the clock. */
	private static void fight() {
		// An open dialog pauses all of the fight's rules, the clock included.
		if (isDialogOpen) {
			return;
		}
		// While the hero is down, it is held in state 5 every frame and nothing below runs.
		if (down(curHero, GameUI.heroHpw)) {
			curHero.setState((short) 5);
			// points filled on the countdown's last frame still revive
			if (fuhuoPoint >= 100) {
				// Even with the countdown over, a full revive count keeps clearing GameUI's over
				// flag, so the loss below is not reached.
				GameUI.gameIsOver = false;
			} else if (GameUI.gameIsOver) {
				// The hero has lost: the pass frame opens with is_over 2.
				is_over = 2;
				setState((byte) 6);
			}
			return;
		}
		// While the enemy is down nothing else runs; if it is to revive and its bar is empty, the
		// revive frame count climbs.
		if (curLevelID < 40 && down(curEnemy, GameUI.enmeyHpw)) {
			if (XEnemy.isFuhuo && GameUI.enmeyHpw <= 0) {
				GameUI.enmeyFuhuoFrame++;
			}
			return;
		}
		// Prop 3's health is XDaoju.hp and the other props' health is property 4; at 0 the
		// training is won with is_over 0.
		if (curLevelID >= 40 && (XDaoju.daojuID == 3 ? XDaoju.hp : curDaoju.property[4]) <= 0) {
			is_over = 0;
			setState((byte) 6);
			return;
		}
		// Rage lasts fenlu frames, and its flag clears on the frame the count reaches 0.
		if (curHero.fenlu > 0 && --curHero.fenlu == 0) {
			XHero.is_fenluST = false;
		}
		if (curEnemy.fenlu > 0 && --curEnemy.fenlu == 0) {
			XEnemy.is_fenluST = false;
		}
		if (++comboIdle > 15) {
			curHero.attackNumber = 0;
		}
		if (curLevelID >= 40) {
			curDaoju.logic();
		} else if (frameCount % Math.max(15, 40 - curLevelID) == 0) {
			GameUI.enmeyAttakNum++;
			// Each blow that lands gives the enemy 10 energy, capped at Tnengliang.
			if (curEnemy.hit(curHero, 1)) {
				GameUI.heroHurtNum++;
				XEnemy.nengliang = Math.min(XEnemy.Tnengliang, XEnemy.nengliang + 10);
			}
		}
		// Once a second the hero gains 1 energy up to its maximum, and in story fights and level
		// 42 the clock ticks.
		if (frameCount % 15 == 0) {
			if (curHero.property[6] < curHero.property[7]) {
				curHero.property[6]++;
			}
			if (GameUI.modeIndex == 0 || curLevelID == 42) {
				// Seconds wrap from 0 to 59 and take a minute, so 1:00 becomes 0:59.
				if (--timeMiao < 0) {
					timeMiao = 59;
					timeFen--;
				}
				// From 1:30 it takes 90 ticks to reach 0:00, which ends the fight with is_over 1.
				if (timeFen <= 0 && timeMiao <= 0) {
					is_over = 1;
					setState((byte) 6);
				}
			}
		}
	}

	/**
	 * A fighter is down at no health, or when its shown bar drains past the health left, until it
	 * revives.
	 */
	private static boolean down(XObject o, int bar) {
		return o.property[4] <= 0 || bar <= 0;
	}

	/** A blow of the hero: times 1 for an attack, 2 for a skill. */
	private static void heroStrike(int times) {
		GameUI.heroAttackNum++;
		// Cycles 1, 2, 3, 4, 1; from 4, 4 % 4 + 1 gives 1.
		curHero.attackNumber = curHero.attackNumber % 4 + 1;
		comboIdle = 0;
		if (curLevelID >= 40) {
			// level 42's prop stands at 1; its bar is XDaoju.hp
			if (XDaoju.daojuID == 3) {
				// The real health goes in before the hit and comes back out after it, and the
				// prop's state is reset to 0.
				curDaoju.property[4] = (short) XDaoju.hp;
			}
			boolean hit = curHero.hit(curDaoju, times);
			if (XDaoju.daojuID == 3) {
				XDaoju.hp = curDaoju.property[4];
				curDaoju.property[4] = 1;
				curDaoju.setState((short) 0);
			}
			// A miss gives no energy and no hurt count.
			if (!hit) {
				return;
			}
			GameUI.emenyHurtNum++;
		} else if (curHero.hit(curEnemy, times)) {
			GameUI.emenyHurtNum++;
			XEnemy.nengliang = Math.min(XEnemy.Tnengliang, XEnemy.nengliang + 5);
			// A blow that empties the enemy's health flags a revive while the revives used are
			// below column 5, so a column value of 2 allows two.
			if (curEnemy.property[4] <= 0 && XEnemy.fuhuoNum < levels[curLevelID][5]) {
				XEnemy.fuhuoNum++;
				XEnemy.isFuhuo = XEnemy.saveFuhuo = true;
			}
		} else {
			return;
		}
		// Every blow that lands, on the enemy or on a prop, gives the hero 10 energy up to
		// Tnengliang.
		XHero.nengliang = Math.min(XHero.Tnengliang, XHero.nengliang + 10);
	}

	public void paint(Graphics g) {
		synchronized (lock) {
			// Blackens the whole screen, then clips drawing to the 480-wide game area.
			g.setClip(0, 0, getWidth(), getHeight());
			g.setColor(0);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setClip(0, 0, 480, dConfig.S_HEIGHT);
			switch (gameState) {
			case 2:
				drawMainMenu(g);
				break;
			case 4:
				drawMap(g);
				GameUI.showGameRunUI(g, 0);
				// The clip is set again after the run UI, so the dialog covers the whole game
				// area.
				g.setClip(0, 0, 480, dConfig.S_HEIGHT);
				drawDialog(g);
				break;
			case 30:
				g.drawImage(ditu0, 0, 0, 20);
				for (int i = 4; i <= 7; i++) {
					UIdata.drawBlock(g, 1, i, 0);
				}
				break;
			case 31:
			case 32:
				g.drawImage(ditu0, 0, 0, 20);
				for (int i = 1; i <= 3; i++) {
					UIdata.drawBlock(g, 1, i, 0);
				}
				drawDialog(g);
				break;
			}
			// GameUI's open frame is drawn over the state's own picture.
			if (GameUI.getCurrentFrame() >= 0) {
				GameUI.paint(g);
			}
			// The shop tutorial's dialog is drawn above the shop frame.
			if (gameState == 10 && !teacheIsOver) {
				drawDialog(g);
			}
		}
	}

	private static void drawMainMenu(Graphics g) {
		g.drawImage(menuImg, 0, 0, 20);
		g.drawImage(fengshangImg, 0, fengshangDis, 20);
		g.drawImage(fengdiImg, 0, 250 + fengdiDis, 20);
		for (int i = 1; i <= 4; i++) {
			short[] b = UIdata.getBlock(10, i);
			// The buttons move with the bottom panel.
			b[1] += fengdiDis;
			UIdata.drawUIAni(g, 10, i, b, mainMenuTouch[MENU_TOUCH[i]] ? 1 : 0);
		}
		g.drawImage(moreImg, 380, 255 + fengdiDis, 20);
		g.drawImage(rateImg, 42, 255 + fengdiDis, 20);
		if (is_show_about_info) {
			g.drawImage(diban, 240, dConfig.S_HEIGHT_HALF, 3);
			UIdata.drawUIIndex(g, abouttImg, UIdata.getBlock(10, 9), 0);
			drawHelp(g, null);
			drawClose(g);
		} else if (is_show_help_info) {
			showHelp(g);
		} else if (is_show_set_info) {
			g.drawImage(diban, 240, dConfig.S_HEIGHT_HALF, 3);
			UIdata.drawUIIndex(g, yinxiaoImg, UIdata.getBlock(10, 6), 0);
			UIdata.drawUIIndex(g, shezhiImg, UIdata.getBlock(10, 9), 0);
			drawClose(g);
			// Flags 5 and 6 pick the off pictures for music and sound.
			UIdata.drawUIIndex(g, mainMenuTouch[5] ? fengImg11 : fengImg10, UIdata.getBlock(10, 7), 0);
			UIdata.drawUIIndex(g, mainMenuTouch[6] ? fengImg13 : fengImg12, UIdata.getBlock(10, 8), 0);
		}
	}

	private static void drawClose(Graphics g) {
		UIdata.drawUIIndex(g, mainMenuTouch[4] ? fengImg9 : fengImg8, UIdata.getBlock(10, 10), 0);
	}

	/** The help page helpIndex with its arrows and the close button. */
	public static void showHelp(Graphics g) {
		g.drawImage(diban, 240, dConfig.S_HEIGHT_HALF, 3);
		// helpIndex must be within the bounds of the chosen help array.
		drawHelp(g, (dConfig.isEnglisth ? dConfig.STR_HELPE : dConfig.STR_HELP)[helpIndex]);
		UIdata.drawBlock(g, 11, 17, mainMenuTouch[7] ? 1 : 0);
		UIdata.drawBlock(g, 11, 18, mainMenuTouch[8] ? 1 : 0);
		drawClose(g);
	}

	public static void initHelp(String s) {
		helpText = s;
		helpIndex = 0;
	}

	/** Text s, or the one given to initHelp when s is null, inside the overlay. */
	public static void drawHelp(Graphics g, String s) {
		g.setColor(0xFFFFFF);
		drawText(g, s == null ? helpText : s, 90, 110, 300);
	}

	/** Text wrapped to width w from (x, y). */
	private static void drawText(Graphics g, String s, int x, int y, int w) {
		if (s == null) {
			return;
		}
		Font f = g.getFont();
		int start = 0;
		// Wraps greedily: when characters start..i together are wider than w, start..i-1 is drawn
		// and a new line begins at i. With 20-pixel characters and w at 300, each line holds 15.
		// Because the first check covers two characters, every line holds at least one, and the
		// rest is drawn when i reaches the end.
		for (int i = 1; i <= s.length(); i++) {
			if (i == s.length() || f.substringWidth(s, start, i + 1 - start) > w) {
				g.drawSubstring(s, start, i - start, x, y, 20);
				y += f.getHeight();
				start = i;
			}
		}
	}

	/** The map, and the hero with the opponent or training prop. */
	public static void drawMap(Graphics g) {
		g.setClip(0, 0, 480, dConfig.S_HEIGHT);
		g.drawImage(mapImg, 0, 0, 20);
		// In training, the prop stands where the enemy would be drawn.
		XObject o = curLevelID >= 40 ? (XObject) curDaoju : curEnemy;
		g.drawImage(curLevelID >= 40 ? daojuBody : enemyBody, o.baseInfo[0], o.baseInfo[1], Graphics.BOTTOM | Graphics.HCENTER);
		g.drawImage(heroBody, curHero.baseInfo[0], curHero.baseInfo[1], Graphics.BOTTOM | Graphics.HCENTER);
	}

	/** img scaled by s, made once. */
	public static Image createScaleImage(Image img, float s) {
		// Keyed by the image's hash code and the factor, so each pair is scaled only once.
		String k = img.hashCode() + ":" + s;
		Image r = (Image) scaled.get(k);
		if (r == null) {
			int w = img.getWidth(), h = img.getHeight();
			// Keeps at least one pixel each way; 0.004 times 100 would give 0.
			int w2 = Math.max(1, (int) (w * s)), h2 = Math.max(1, (int) (h * s));
			int[] src = new int[w * h], dst = new int[w2 * h2];
			img.getRGB(src, 0, w, 0, 0, w, h);
			for (int y = 0; y < h2; y++) {
				for (int x = 0; x < w2; x++) {
					// Nearest pixel: destination (x, y) takes source (x*w/w2, y*h/h2). Halving a
					// 100-wide image maps x 10 to 20.
					dst[y * w2 + x] = src[(y * h / h2) * w + x * w / w2];
				}
			}
			// The true flag keeps the source pixels' alpha.
			r = Image.createRGBImage(dst, w2, h2, true);
			scaled.put(k, r);
		}
		return r;
	}

	// ---- dialogs

	/** The speaker of the next dialog: the guide. */
	public static void nameCall() {
		dialogName = dConfig.isEnglisth ? "Guide" : "\u5411\u5bfc";
	}

	/** Opens slot xinDialogIndex00; a slot without a line leaves it closed. */
	public static void initScriptDialog() {
		dialogText = xinDialogIndex00 < dialogs.length ? dialogs[xinDialogIndex00] : null;
		// Resets the text and name positions to their defaults.
		dialogBlock[1] = 265;
		roledialogBlock[1] = 220;
		isDialogOpen = dialogText != null;
	}

	/** A tap on the dialog: in the tutorial the line of step xinIndex, else it closes. */
	public static void doScriptDialogPoiont(int x, int y) {
		// Steps 40 to 53 show slot step + 20, so step 45 shows slot 65, and the dialog stays open;
		// any other tap closes it.
		if (!teacheIsOver && xinIndex >= 40 && xinIndex < 54) {
			dialogText = dialogs[xinIndex + 20];
			isDialogOpen = true;
			return;
		}
		isDialogOpen = false;
	}

	private static void drawDialog(Graphics g) {
		if (!isDialogOpen || dialogText == null) {
			return;
		}
		// In the shop only the words are drawn, over the shop frame.
		if (gameState != 10) {
			g.drawImage(xinMeinvImg, 340 + xinrenDis, 70, 20);
			g.drawImage(xinDialogKuang, 30, 215, 20);
		}
		g.setColor(0xFFFF00);
		g.drawString(dialogName == null ? "" : dialogName, roledialogBlock[0], roledialogBlock[1], 20);
		g.setColor(0xFFFFFF);
		drawText(g, dialogText, dialogBlock[0], dialogBlock[1], dialogBlock[2]);
	}

	// ---- input

	protected void keyPressed(int k) {
		// Maps keys to bits: up 1, down 2, left 4, right 8, keys 1, 3 and 7 to 32, 64 and 256,
		// codes -6 and -7 to 0x1000 and 0x2000, and fire to 0x4000.
		int bit = 0;
		if (k == KEY_NUM1) {
			bit = 32;
		} else if (k == KEY_NUM3) {
			bit = 64;
		} else if (k == KEY_NUM7) {
			bit = 256;
		} else if (k == -6) {
			bit = 0x1000;
		} else if (k == -7) {
			bit = 0x2000;
		} else {
			int a = getGameAction(k);
			bit = a == UP ? 1 : a == DOWN ? 2 : a == LEFT ? 4 : a == RIGHT ? 8 : a == FIRE ? 0x4000 : 0;
		}
		synchronized (lock) {
			// ORed in, so two presses within one frame both count until run clears the mask.
			Key.m_fastCurrentKey |= bit;
		}
	}

	protected void pointerPressed(int x, int y) {
		synchronized (lock) {
			pressed(x, y);
		}
	}

	protected void pointerDragged(int x, int y) {
		synchronized (lock) {
			curentX = x;
			curenty = y;
			GameUI.doPointMoveAction(x, y);
		}
	}

	protected void pointerReleased(int x, int y) {
		synchronized (lock) {
			released(x, y);
		}
	}

	public static void pressed(int x, int y) {
		beginy = curenty = y;
		curentX = x;
		// GameUI's handlers see the press first; the flags below only light buttons, and released
		// clears them.
		GameUI.doMenuPoint(x, y);
		GameUI.doPointAction(x, y);
		if (gameState == 4) {
			GameUI.runUIMenu[0] = Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(5, 9));
			GameUI.runUIMenu[1] = Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(5, 10));
			GameUI.runUIMenu[3] = Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(5, 16));
		} else if (gameState == 5) {
			GameUI.overMenuTouch[0] = Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(4, 2));
			GameUI.overMenuTouch[1] = Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(4, 3));
		}
	}

	/** A release: GameUI's handlers, then what they leave to CGame in the same state. */
	public static void released(int x, int y) {
		// Remembers the state so that, if GameUI's handlers moved to another state, this release
		// is not handled again as a tap there.
		byte st = gameState;
		GameUI.doMenuPointRelease(x, y);
		GameUI.doPointRelaseAction(x, y);
		if (gameState != st) {
			return;
		}
		switch (st) {
		case 4:
			GameUI.runUIMenu[0] = GameUI.runUIMenu[1] = GameUI.runUIMenu[3] = false;
			if (isDialogOpen) {
				doScriptDialogPoiont(x, y);
			} else if (down(curHero, GameUI.heroHpw)) {
				// Taps count only once the bar is empty and the revive count is not yet full.
				if (GameUI.heroHpw > 0 || fuhuoPoint >= 100) {
					break;
				}
				// The give-up button loses at once.
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(5, 16))) {
					saveHeroUp = false;
					is_over = 2;
					setState((byte) 6);
				} else {
					// Any other tap adds 10, so ten taps reach 100 and fight then keeps the hero
					// from losing.
					fuhuoPoint += 10;
				}
			} else if (curLevelID >= 40 || !down(curEnemy, GameUI.enmeyHpw)) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(5, 9))) {
					heroStrike(1);
				} else if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(5, 10)) && curHero.property[6] >= 10) {
					curHero.property[6] -= 10;
					XHero.skillNum++;
					heroStrike(2);
				}
			}
			break;
		case 5:
			GameUI.overMenuTouch[0] = GameUI.overMenuTouch[1] = false;
			if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(4, 2))) {
				// Retries the same level.
				new_level = curLevelID;
				setState((byte) 16);
			} else if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(4, 3))) {
				setState((byte) 2);
			}
			break;
		case 10:
			// a tap moves the tutorial on where it does not wait for a buy or the done button
			if (!teacheIsOver && (xinIndex == 45 || xinIndex == 46 || xinIndex == 49 || xinIndex == 52)) {
				xinIndex++;
				// Step 47 opens shop tab 1, and step 50 clears the done mark.
				if (xinIndex == 47) {
					shopID = 1;
					GameUI.curList.setCurrent(9, true);
				}
				if (xinIndex == 50) {
					duihaoOK = false;
				}
				// The guide highlight is 10 at steps 47, 50 and 53, and 12 otherwise.
				isXinrenHuang = xinIndex == 47 || xinIndex == 50 || xinIndex == 53 ? 10 : 12;
				addSpeed = 0;
				doScriptDialogPoiont(x, y);
			}
			break;
		case 30:
			for (int i = 4; i <= 7; i++) {
				if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(1, i))) {
					if (i == 7) {
						setState((byte) 32);
					} else {
						// Buttons 4, 5 and 6 start training levels 40, 41 and 42; button 7 returns
						// to the map.
						new_level = 36 + i;
						setState((byte) 16);
					}
					// Leaves the loop at the first button hit.
					break;
				}
			}
			break;
		case 31:
		case 32:
			if (isDialogOpen) {
				if (!teacheIsOver && xinIndex >= 40) {
					// Reaching step 45 moves to the shop.
					if (++xinIndex == 45) {
						setState((byte) 10);
					}
				}
				doScriptDialogPoiont(x, y);
				if (!isDialogOpen && !teacheIsOver && xinIndex < 40) {
					// the tutorial follows the story line after a new game's first level
					xinIndex = 40;
					// Shows step 40's line, which is slot 60.
					doScriptDialogPoiont(x, y);
				}
			} else if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(1, 1))) {
				// Story levels run from 0 to 39; the cap keeps the button on 39 once all levels
				// are passed.
				new_level = Math.min(passLevel[heroIndex], 39);
				setState((byte) 16);
			} else if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(1, 2))) {
				setState((byte) 30);
			} else if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(1, 3))) {
				setState((byte) 10);
			}
			break;
		}
	}

	// ---- saved game

	/** The four bought flags: skills, weapons, armour, goods. */
	static boolean[][] bought() {
		// The array holds XHero's own arrays, so loadRMS fills them by writing into it; their
		// lengths set the record's size.
		return new boolean[][] { XHero.skillIsBuy, XHero.weaponIsBuy, XHero.loricaeIsBuy, XHero.goodsIsBuy };
	}

	/** Writes the progress as record slot of the store. */
	public static void saveToRMS(String name, int slot) {
		try {
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			DataOutputStream o = new DataOutputStream(bo);
			// This field order is the record's layout, and loadRMS must read it in the same order.
			// It is three progress fields, then per hero three ints, the owned flag, three gear
			// ids, four skill points and twelve flags, then three training counts and the bought
			// flags.
			o.writeInt(moneys);
			o.writeInt(quanZhuMoney);
			o.writeBoolean(teacheIsOver);
			for (int h = 0; h < 4; h++) {
				o.writeInt(passLevel[h]);
				o.writeInt(passLevel0[h]);
				o.writeInt(skillPoint[h]);
				o.writeBoolean(heroIsbuy[h]);
				o.writeInt(GameUI.weaponID[h]);
				o.writeInt(GameUI.loricaeID[h]);
				o.writeInt(GameUI.goodID[h]);
				for (int i = 0; i < 4; i++) {
					o.writeInt(heroSkillPoint[h][i]);
				}
				for (int i = 0; i < 12; i++) {
					o.writeBoolean(guanSuo[h][i]);
				}
			}
			for (int i = 0; i < 3; i++) {
				o.writeInt(xunlianCount[i]);
			}
			boolean[][] b = bought();
			for (int k = 0; k < 4; k++) {
				for (int i = 0; i < b[k].length; i++) {
					o.writeBoolean(b[k][i]);
				}
			}
			byte[] data = bo.toByteArray();
			RecordStore rs = RecordStore.openRecordStore(name, true);
			// Record ids start at 1; empty records are added until the slot exists, so setRecord
			// can replace it.
			while (rs.getNumRecords() < slot) {
				rs.addRecord(null, 0, 0);
			}
			rs.setRecord(slot, data, 0, data.length);
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("save: " + e);
		}
	}

	/** Reads what saveToRMS wrote, if anything. */
	public static void loadRMS(String name, int slot) {
		try {
			// Opening with true creates an empty store on the first run; with no record, the
			// defaults stay.
			RecordStore rs = RecordStore.openRecordStore(name, true);
			byte[] data = rs.getNumRecords() >= slot ? rs.getRecord(slot) : null;
			rs.closeRecordStore();
			if (data == null) {
				return;
			}
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			moneys = in.readInt();
			quanZhuMoney = in.readInt();
			teacheIsOver = in.readBoolean();
			for (int h = 0; h < 4; h++) {
				passLevel[h] = in.readInt();
				passLevel0[h] = in.readInt();
				skillPoint[h] = in.readInt();
				heroIsbuy[h] = in.readBoolean();
				GameUI.weaponID[h] = in.readInt();
				GameUI.loricaeID[h] = in.readInt();
				GameUI.goodID[h] = in.readInt();
				for (int i = 0; i < 4; i++) {
					heroSkillPoint[h][i] = in.readInt();
				}
				for (int i = 0; i < 12; i++) {
					guanSuo[h][i] = in.readBoolean();
				}
			}
			for (int i = 0; i < 3; i++) {
				xunlianCount[i] = in.readInt();
			}
			boolean[][] b = bought();
			for (int k = 0; k < 4; k++) {
				for (int i = 0; i < b[k].length; i++) {
					b[k][i] = in.readBoolean();
				}
			}
			// A finished tutorial sets the step to 54, as the tutorial's step checks expect.
			if (teacheIsOver) {
				xinIndex = 54;
			}
		} catch (Exception e) {
			System.out.println("load: " + e);
		}
	}
}
