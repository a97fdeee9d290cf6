package cl.game;

import javax.microedition.lcdui.Graphics;

public class GameUI
{

	public static byte modeIndex = 0; // 模式,0--剧情关，1--主线关， 2审神关
	
	public static int heroAttackNum;
	public static int emenyHurtNum;
	public static int enmeyAttakNum;
	
	public static short[] tempBlock;
	
	public static int yaodaiActionIndex;
	
	public static int baozhaIndex;
	
	public static final void showNengliang(Graphics g)
	{	
		int width= 92;
		
		int  tempNengliag= XHero.nengliang;
		int   tempTNengliagEnemy=   XHero.Tnengliang;
		
		g.drawImage(CGame.tongyong[1], 20, (int) 85, 20);

		// Bar width in pixels, 0 to 92, proportional to current energy. Example: 50 of 100 gives
		// 50*920/100/10 = 46. Tnengliang must be nonzero or the division throws.
		int w = (XHero.nengliang * width * 10 / XHero.Tnengliang / 10);
		// The clip exposes only the filled part of the bar image. The following line restores the
		// full 480x320 screen clip so later drawing is not cut off.
		g.setClip(20, (int) 55, w + 2, 11);
		g.drawImage(CGame.tongyong[2], 24, (int) 86, 20);
		g.setClip(0, 0, 480, 320);
		
		// A full hero bar starts the hero's setFenlu and one play of shanAni. This repeats on
		// every frame while the bar stays full.
		if ((XHero.nengliang >= XHero.Tnengliang)
				&& XHero.nengliang >= XHero.Tnengliang)
		{
			CGame.curHero.setFenlu();
			CGame.shanAni.setActionCountNum(1);
			CGame.shanAni.setActStart();
			CGame.shanAni.isShowAct = true;

		}
		// The enemy energy bar is drawn only for levels below 40.
		if(CGame.curLevelID < 40)
		{
			 g.drawImage(CGame.tongyong[3], 360, (int) 85, 20);

			int w2 = (XEnemy.nengliang * width * 10 / XEnemy.Tnengliang / 10);

			// The enemy bar is anchored at its right end, so it shrinks toward the right. Example:
			// w2 = 46 gives a clip x of 92 - 46 + 360 = 406.
			g.setClip((int) (width - w2 + 360),(int) (55), w2+5, 12);
			g.drawImage(CGame.tongyong[4], 365, (int) 86, 20);
			g.setClip(0, 0, 480, 320);
		}

		// A null curEnemy skips the call even when the enemy bar is full.
		if (CGame.curEnemy != null && XEnemy.nengliang >= XEnemy.Tnengliang)
		{
			CGame.curEnemy.setFenlu();
		}

	}


	
	public static byte passNum0 ,passNum1,passNum2;
	public static boolean isPassNum0 = false,isPassNum1 = false,isPassNum2 = false,isPassOver = false,isPassOver1 = false;
	public static int moveVSDis = 0;
	public static int moveVs = 0;
	
	public static int attackFen,fangyuFen,skillFen,numTime,passMoney; 
	/**
	 * Runs once when the pass screen opens. It grades the fight, pays the reward, advances
	 * progress, saves, and resets the state that show_game_Pass animates.
	 */
	private static final void init_gameMenu_Pass()
	{
		MusicSound.stopSound(MusicSound.curMusic);
		Tools.getRandomIntInRegion(0, 2);
		MusicSound.playSound(MusicSound.loadMusic(MusicSound.MUSIC_NAME[10]), -1);

		pointx = 0;
		pointy = 0;
		if (CGame.curLevelID == 0)
		{
			// Level 0 always pays against a base of 100.
			CGame.quanZhuMoney = 100;
		}
		// Levels 40 and above count wins in xunlianCount, indexed from 0 at level 40.
		if(CGame.curLevelID >= 40 && CGame.is_over==0)
		{
			CGame.xunlianCount[CGame.curLevelID-40]++;
		}
		
		CGame.fengRen1Dis = 0;
		
		CGame.fengRen0Dis = -320;
		// show_game_Pass reads passMenuTouch, and exit clears it to null, so this must run before
		// the screen is drawn.
		if (passMenuTouch == null)
			passMenuTouch = new boolean[4];
		else
		{
			passMenuTouch[0] = false;
			passMenuTouch[1] = false;
			passMenuTouch[2] = false;
			passMenuTouch[3] = false;
		}
		moveVSDis = -80;
		moveVs = 0;
		CGame.addSpeed = 0;
		isPassOver = false;
		isPassOver1 = false;
		isPassNum0 = false;isPassNum1 = false; isPassNum2 = false;numTime = 0;
		passMoney = 0;
		int ii = 0;
		// Keeps the percentage below from dividing by zero. Example: 19 of 20 gives 95, which
		// earns grade 3 because grade 4 needs more than 95.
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
		// Grade from a percentage of property[4] over property[5]. property[5] must be nonzero.
		// Example: 45 of 50 gives 90, which is grade 3.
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
		
		// Cleared after grading so the next fight counts from zero.
		XHero.skillNum = 0;
		
		// Grades 0 to 4 each pay 0, 5, 10, 15 or 25 percent of quanZhuMoney, truncated. Example:
		// base 100 with grades 4, 3 and 0 gives 25 + 15 + 0 = 40, and a win adds 200 for 240.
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
		
		// A win (is_over 0) adds twice the base and is_over 1 adds the base once. Any other value
		// adds nothing.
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
		
		// Grade 0 to 4 becomes UI action 11 to 15 in group 3.
		passNum0 = (byte) (attackFen+11);
		passNum1 = (byte) (fangyuFen+11);
		passNum2 = (byte) (skillFen+11);
		
		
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
					
						// Progress advances only when the cleared stage is at or beyond the hero's
						// furthest stage, so replaying earlier stages adds nothing.
						if(pp>=CGame.passLevel[CGame.heroIndex])
							CGame.passLevel[CGame.heroIndex]++;
						// Stages 18 to 29 map to guanSuo slots 0 to 11.
						if(pp>17&&pp<30 && !CGame.guanSuo[CGame.heroIndex][pp-18])
						{
							CGame.guanSuo[CGame.heroIndex][pp-18] = true;
						}
						
						// Tiers: below 3 is tier 0, below 7 is 1, below 12 is 2, below 18 is 3.
						// Reaching 18 jumps progress to 40 and sets tier 4.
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
			
			
			// The next base reward comes from quanzhuJin, but only for table indexes below 18.
			if(CGame.xiaolevelIndex<18)
				CGame.quanZhuMoney = CGame.quanzhuJin[CGame.xiaolevelIndex];

		}
		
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
		
		if (CGame.curLevelID == 41)
		{
			CGame.heroSkillPoint[CGame.heroIndex][3]++;
		}
		
		int pp = CGame.curLevelID;
		
		// Hero 0, 1 or 2 reaching tier 3 unlocks the next hero.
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
		
		
		// Saved after all money and progress changes above.
		CGame.saveToRMS("szsg_Name", (byte) 1);
		
		yaodaiActionIndex = 0;
		baozhaIndex = 0;

	}
	
	private static final void do_gameMenu_Passr()
	{
		
	
	}
	
	
	public static boolean passMenuTouch[];
	public static int   pointx,pointy;
	public static void  doPointPass( int x,int y)
	{
	}
	
	
	private static final void exit_gameMenu_Passr()
	{
		passMenuTouch = null;
	}
	
	/**
	 * fengRen1Dis drives the panel: 0 slides in, 1 holds, 2 slides out.
	 */
	private static final void show_game_Pass(Graphics g)
	{
		
		if(CGame.fengRen1Dis == 2)
		{
			CGame.addSpeed +=20;
			moveVSDis-= CGame.addSpeed;
			
			CGame.fengRen0Dis -=  (CGame.addSpeed);
			// The panel is fully off screen here. The stored touch is acted on, and the method
			// returns without drawing this frame.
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
			// Accelerating slide from -320. Speeds 8, 16, 24... sum to 360 by frame 9, which
			// reaches 0.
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
		// moveVSDis drops in from -80 to 6, bounces up to -4, then settles at 0.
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
				g.drawImage(CGame.vsImage, 10, CGame.fengRen0Dis + 18, 20);
			if(CGame.is_over == 0)
			g.drawImage(CGame.tongyong[0], 126, (int) (10 + moveVSDis), 20);
			else if(CGame.is_over == 1)
				g.drawImage(CGame.tongyong[0], 180, (int) (18 + moveVSDis), 20);
			else
				g.drawImage(CGame.tongyong[0], 130, (int) (18 + moveVSDis), 20);
			
			UIdata.drawBlock(g, 3, 1, -1);
			if(CGame.is_over==2 || CGame.is_over==1)
			{
				tempBlock = UIdata.getBlock((short) 3, (short) 2);
				tempBlock[1] +=CGame.fengRen0Dis;
				UIdata.drawUIAni(g, 3, 2, tempBlock, passMenuTouch[0]?1:0);
				if(CGame.curLevelID>=40)
				{
					tempBlock = UIdata.getBlock(3, 21);
					tempBlock[1] +=CGame.fengRen0Dis;
					UIdata.drawUIAni(g, 3, 21, tempBlock, passMenuTouch[1]?1:0);
				}
				else{
			        tempBlock = UIdata.getBlock((short) 3, (short) 3);
					tempBlock[1] +=CGame.fengRen0Dis;
			        UIdata.drawUIAni(g, 3, 3, tempBlock, passMenuTouch[1]?1:0);
				}
			       tempBlock = UIdata.getBlock(3, 19);
					tempBlock[1] +=CGame.fengRen0Dis;
			        UIdata.drawUIAni(g, 3, 19, tempBlock, passMenuTouch[3]?1:0);
			}
			else{
			       if(CGame.curLevelID>=40)
			       {
			    	  
			    	   tempBlock = UIdata.getBlock((short) 3, (short) 2);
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
			    	   
					     	tempBlock = UIdata.getBlock((short) 3, (short) 2);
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
			
			
		
		
			tempBlock = UIdata.getBlock((short) 3, (short) 10);
			// The money image and digits sit 8 down and 15 left of block 10.
			tempBlock[1] +=7+1;
			tempBlock[0] -=15;
			tempBlock[1] +=CGame.fengRen0Dis;
			g.drawImage(CGame.jinImg, tempBlock[0]-30, 5+tempBlock[1]+CGame.fengRen0Dis, 3);
		
		// Each grade starts only after the previous one's animation reports it is over, and the
		// money appears after the third.
		if(CGame.fengRen1Dis >= 1)
		{
			// the three grades are revealed one after another, then the reward money
			if(isPassNum0)
				{
				        tempBlock = UIdata.getBlock((short) 3, (short) 5);
						tempBlock[1] +=CGame.fengRen0Dis;
					    UIdata.drawUIAni(g, 3, (short)passNum0, tempBlock, 0);
						if(isPassNum1)
						{
							tempBlock = UIdata.getBlock((short) 3, (short) 6);
							tempBlock[1] +=CGame.fengRen0Dis;
							UIdata.drawUIAni(g, 3, (short)passNum1, tempBlock, 0);
							if(isPassNum2)
							{
								tempBlock = UIdata.getBlock((short) 3, (short) 7);
								tempBlock[1] +=CGame.fengRen0Dis;
								UIdata.drawUIAni(g, 3, (short)passNum2, tempBlock, 0);
								if(isPassOver)
								{
									tempBlock = UIdata.getBlock((short) 3, (short) 10);
									tempBlock[1] +=7+1;
									tempBlock[0] -=15;
									tempBlock[1] +=CGame.fengRen0Dis;
								
									Tools.drawImageNumber(g, CGame.hImgNuber1, passMoney+"", tempBlock);
									if(isPassOver1)
									{
										tempBlock = UIdata.getBlock((short) 3, (short) 8);
										tempBlock[1] +=CGame.fengRen0Dis;
								    	
									}
									else
									{
										tempBlock = UIdata.getBlock((short) 3, (short) 8);
										tempBlock[1] +=CGame.fengRen0Dis;
								    	
										isPassOver1 = true;
										tempBlock = UIdata.getBlock((short) 3, (short) 8);
										tempBlock[1] +=CGame.fengRen0Dis;
									}
								}
								else
								{
									// Runs on the single frame that first reaches this branch, so
									// yaodaiActionIndex advances once per screen.
									isPassOver = true;
									yaodaiActionIndex ++;
									tempBlock = UIdata.getBlock((short) 3, (short) 8);
									tempBlock[1] +=CGame.fengRen0Dis;
									UIdata.drawUIAni(g, 3, (short)9, tempBlock, -1);
								}
								
							}
							else
							{
								tempBlock = UIdata.getBlock((short) 3, (short) 7);
								tempBlock[1] +=CGame.fengRen0Dis;
							UIdata.drawUIAni(g, 3, (short)passNum2, tempBlock, -1);
							}
							if(UIdata.isActionOver(3, (short)passNum2))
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
							tempBlock = UIdata.getBlock((short) 3, (short) 6);
							tempBlock[1] +=CGame.fengRen0Dis;
							UIdata.drawUIAni(g, 3, (short)passNum1, tempBlock, -1);
						}
						if(UIdata.isActionOver(3, (short)passNum1))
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
					tempBlock = UIdata.getBlock((short) 3, (short) 5);
					tempBlock[1] +=CGame.fengRen0Dis;
					UIdata.drawUIAni(g, 3, (short)passNum0, tempBlock, -1);
				}
			
					
				if(UIdata.isActionOver(3, (short)passNum0))
				{
					isPassNum0 = true;
				}
		}
	}
	
	

}
