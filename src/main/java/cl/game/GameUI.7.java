package cl.game;

import javax.microedition.lcdui.Graphics;

public class GameUI {

	/**
	 * Selects the case in every frame switch below; a value with no case does nothing.
	 */
	public static int curFrame;

	public static MenuItem [] shopMenuxin = new MenuItem [1];
	
	/**
	 * Frame 5 has no init step, and only some frames have exit steps.
	 */
	private final static void initFrame(int frameName){
		switch(frameName){
		case 0:init_startMainMenu();break;
		case 1:init_startMainMenu_help();break;
		case 2:init_startMainMenu_about();break;
		case 3:init_gameMenu_property();break;
		case 9:init_gameMenu_system();break;
		case 12:initEquipShop();break;
		case 13: init_load();break;
		case 15:init_gameMenu_VS();break;
		case 16:init_gameMenu_Mode();break;
		case 17:init_gameMenu_Over();break;
		case 18:init_gameMenu_Pass();break;
		}
	}

	private final static void exitFrame(int frameName){
		switch(frameName)
		{
			case 9:exit_gamePause();break;
			case 15:exit_gameMenuVS();break;
			case 16:exit_gameMenuMode();break;
			case 17:exit_gameMenu_Over();break;
			case 18:exit_gameMenu_Passr();break;
			case 12:exitEquipShop();break;
	
		}
	}
					
	private final static void doFrame(int frameName){
		switch(frameName){
		case 0:do_startMainMenu();break;
		case 1:do_startMainMenu_help();break;
		case 2:do_startMainMenu_about();break;
		case 3:do_gameMenu_property();break;
		case 5: doSystemHeroEquip();break;
		case 9:do_gameMenu_system();break;
		case 13: do_load();break;
		case 12:doEquipShop();break;
		case 15:do_gameMenu_VS();break;
		case 16:do_gameMenu_Mode();break;
		case 17:do_gameMenu_Over();break;
		case 18:do_gameMenu_Passr();break;
		}
	}

	private final static void show(Graphics g,int frameName){
		switch(frameName){
		case 0:show_startMainMenu(g);break;
		case 1:show_startMainMenu_help(g);break;
		case 2:show_startMainMenu_about(g);break;
		case 3:show_gameMenu_property(g);break;
		case 5:drawSystemHeroEquip(g);break;
		case 9:show_gameMenu_Pause(g);break;
		case 12:drawEquipShop(g);break;
		case 13:show_load(g);break;
		case 15:show_game_VS(g);break;
		case 16:show_game_Mode(g);break;
		case 17:show_game_Over(g);break;
		case 18:show_game_Pass(g);break;
		}
	}
	

	public static int jinbibuzuTime;

	public static void showSkill(Graphics g) {
		// At dialogIndex 14 or more only the three-slot row 0 is drawn, and the method returns
		// before skillID is reset.
		if (CGame.dialogIndex >= 14) {
			if(CGame.curHero.attackNumber<=3&&CGame.curHero.attackNumber>0){
				for (int j = 0; j < 1; j++) {
					for (int i = 2; i >= 0; i--) {
							// attackNumber is 1-based here, so only 1..3 reaches this point and
							// keeps the column index in 0..2.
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
		// Cleared on every call outside the dialog branch.
		for (int i = 0; i < skillID.length; i++) {
			skillID[i] = -1;
		}
		if (XHero.isFangyu) {
			if (CGame.curHero.attackNumber<=4) {
				// Only row 23 is read; its fallback uses SKILL_ID row j+20, which is 43.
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
					// Returning here skips the three-slot pass below, so a matching four-slot row
					// wins.
					if(XHero.showSKILL_ID_TRUE4[j][CGame.curHero.attackNumber-1]!=-1)
						return;
				}
				
			
			}
			// Reached only when no four-slot row matched or attackNumber is outside 1..4.
			if(CGame.curHero.attackNumber<=3&&CGame.curHero.attackNumber>0){
				for (int j = 0; j < 20; j++) {
					for (int i = 2; i >= 0; i--) {
							if(XHero.showSKILL_ID_TRUE3[j][CGame.curHero.attackNumber-1]!=-1){
								if (XHero.showSKILL_ID_TRUE3[j][i] != -1) {
									tempBlock = UIdata.getBlock(5, i + 12);
									// Adds 15 to the first value of the block before drawing this
									// row.
									tempBlock [0]+=15;
									UIdata.drawUIAni(g, 6, 6, tempBlock,XHero.showSKILL_ID_TRUE3[j][i]+8);
								} else {
									tempBlock = UIdata.getBlock(5, i + 12);
									tempBlock [0]+=15;
									
									UIdata.drawUIAni(g, 6, 6, tempBlock,XHero.SKILL_ID[j][i]);
								}
							}
					}
					// Stops at the first row whose column for attackNumber is set.
					if(XHero.showSKILL_ID_TRUE3[j][CGame.curHero.attackNumber-1]!=-1)
						break;
				}
				
				
			}
		}
	}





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
	public static void doPointRelaseAction(int mx,int my){
		int currentFrame = getCurrentFrame();		
		switch (currentFrame) {	

		case 12:
			// Releasing in frame 12 calls doChargeEquip with the release point.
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
	
	
	
	
	
	
	public static void doPointShop(int mx, int my) {
		MenuItem.pointPressed(shopMenuxin, mx, my);
	}

	// Dragging inside the list area scrolls it by raising down/up key events
	public static void doPointMoveEquip(int mx, int my) {
		if(CGame.teacheIsOver)	{
	// While the countdown runs, each move event only decrements it and drags are ignored.
	if(jinbibuzuTime>0){
		jinbibuzuTime--;
		if(jinbibuzuTime<=0)
			jinbibuzuTime=0;
	}else{
		if (teacheIndex == -1) {
			// A drag of more than 10 on y inside x 9..209, y 45..345 raises one key. Resetting
			// beginy means each further 10 raises another, so a 35 drag gives three.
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


	public static int teacheIndex = -1;

	public static int[] skillID = new int[5];

	public static short[]tempBlock; 
}
