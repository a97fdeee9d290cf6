package cl.game;

import javax.microedition.lcdui.Graphics;

public class GameUI
{

	public static int heroHpw;
	public static int enmeyHpw;
	public static int daojuHpw;
	public static boolean is_set_clip = false;
	public static boolean enmeyLowHp = false;
	public static int enmeyFuhuoFrame = 0;
	public static boolean heroLowHp = false;
	public static int dropHerohpFrame;
	public static int dropEnmeyhpFrame;
	public static short[] tempBlock;
	public static byte modeIndex = 0;
	static boolean[] runUIMenu;

	public static int shanshuo = 0;
	public static int shanshuoFrame = 0;
	public static boolean enmeyho = false;
	public static boolean herohp = false;
	public static void showGameRunUI(Graphics g,int type)
	{	
		showGameFuHuo(g);
		
		
		// The HUD is drawn only if the enemy's displayed HP is above zero, no enemy revival is
		// saved, or the revival frame count has passed XEnemy.fuhuoFrame. Otherwise only
		// showGameFuHuo runs this frame.
		if((enmeyHpw>0)
				||(XEnemy.saveFuhuo == false)
				||(enmeyFuhuoFrame > XEnemy.fuhuoFrame))
		{
			if((!CGame.saveHeroUp)
					||(heroHpw > 0)
					||(CGame.fuhuoPoint >= 100)
			  )
			{
				
				// The displayed HP drops by dropHerohpFrame each frame until it is no longer above
				// the actual HP. The last step can take it below the actual value, because the
				// step is not clamped.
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
				// herohp is cleared once the hero's actual HP reaches zero, so the drain can start
				// again.
				if(CGame.curHero.property[4] <= 0)
				{
					herohp = false;
				}

				g.drawImage(CGame.heroImg, 0, 0,Graphics.LEFT | Graphics.TOP);

				// Levels 40 and up skip the enemy portrait.
				if(CGame.curLevelID < 40)
				{
					g.drawImage(CGame.enemyImg, 480, 0, Graphics.RIGHT | Graphics.TOP);
				}
				
				UIdata.drawBlock(g, 5, 11, 0);	
				
				is_set_clip = true;
				// The clip is reset to the full width before each frame graphic, so the previous
				// bar's partial clip does not cut it off.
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

				int x, y, width, hight;
				x = tempBlock[0];
				y = tempBlock[1];
				width = tempBlock[2];
				hight = tempBlock[3];

				// 计算裁剪的大小
				int w = (heroHpw * width * 10 / (CGame.curHero.property[5])) / 10;
				// The trailing bar uses the lagging displayed value heroHpw. The actual-HP bar
				// drawn below goes over it, so the gap between them shows the HP just lost.
				g.setClip(x, y, w, hight);
				UIdata.drawBlock(g, 5, 3, -1, true);


				// 画英雄血槽框
				g.setClip(0, 0, 480,dConfig.S_HEIGHT);

				int heroHpBlock;
				// In these game states, with breakBalck false and XHero.is_fenluST set, block 22
				// replaces block 7 for the actual-HP bar. The same state check decides the skill
				// animation above.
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
				g.setClip(x, y, w, hight);
				UIdata.drawBlock(g, 5, heroHpBlock, -1, true);


				// 画傲气槽

				g.setClip(0,0,480,dConfig.S_HEIGHT);
				UIdata.drawBlock(g, 5, 24, -1);
				tempBlock = UIdata.getBlock((short)5, (short)4);				
				x = tempBlock[0];
				y = tempBlock[1];
				width = tempBlock[2];
				hight = tempBlock[3];

				// 计算裁剪的大小
				w = (CGame.curHero.property[61] * width * 10 / (CGame.curHero.property[78])) / 10;
				g.setClip(x, y, w, hight);
				UIdata.drawBlock(g, 5, 4, -1, true);

				g.setClip(0,0,480,dConfig.S_HEIGHT);
				
				// 画菜单	
				if(CGame.dialogIndex == 9)
				{
					UIdata.drawBlock(g, 5, 23, -1);
					UIdata.drawBlock(g, 5, 22, -1);	
				}
				else
				{
					// Each menu button frame is 1 when its runUIMenu flag is set, otherwise 0.
					// runUIMenu needs at least two entries.
					UIdata.drawBlock(g, 5, 9, runUIMenu[0] ? 1 : 0);
					UIdata.drawBlock(g, 5, 10,runUIMenu[1] ? 1 : 0);	
				}

				if(XHero.isTili == true)
				{
					// shanshuoFrame goes up twice per frame, so the flag clears after 21 frames.
					// The image appears only while shanshuo is even, which is every other frame,
					// so it blinks.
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


				tempBlock = UIdata.getBlock((short)5,(short) 10);

				tempBlock[1] -= 100;
				
				//原点为右上角
				if(modeIndex == 1)
				{	
					UIdata.drawBlock(g, 5, 8, -1);

					UIdata.drawBlock(g, 5, 5, -1);

					//平滑掉血
					if(enmeyLowHp)
					{
						// The same lagging drain as the hero bar, applied to daojuHpw with step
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
					tempBlock = UIdata.getBlock((short) 5, (short) 6);
					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];
					// 计算裁剪的大小
					w = (daojuHpw * width * 10/ (CGame.curDaoju.property[5])) / 10;
					// Enemy-side bars are anchored at their right edge, so the clip starts at x +
					// width - w and the fill shrinks toward the right. With width 120 and w 30 the
					// clip covers x + 90 to x + 120.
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
					tempBlock = UIdata.getBlock((short) 5, (short) 7);
					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];

					// A zero-width clip draws nothing until the next setClip.
					w = 0;
					g.setClip(x + width -w, y, w, hight);
					
					is_set_clip = false;

					g.setClip(0,0,480,dConfig.S_HEIGHT);	
					// 背景//原点为右上角
					UIdata.drawBlock(g, 5, 8, -1, true);

					// Both timer fields are zeroed just before the timer is drawn, so this mode
					// always shows 0:00.
					CGame.timeMiao = 0;
					CGame.timeFen = 0;
					// Seconds under 10 get a leading zero: 3 minutes 7 seconds prints as 3:07.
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
						tempBlock = UIdata.getBlock((short) 5, (short) 6);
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
						tempBlock = UIdata.getBlock((short) 5, (short) 7);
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
					//挑战关卡处理 显示一个血条
					else if(CGame.curLevelID >= 40)
					{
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

						tempBlock = UIdata.getBlock((short) 5, (short) 6);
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

						tempBlock = UIdata.getBlock((short) 5, (short) 7);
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

						tempBlock = UIdata.getBlock((short) 5, (short) 6);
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

						tempBlock = UIdata.getBlock((short) 5, (short) 7);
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

					tempBlock = UIdata.getBlock((short) 5, (short) 6);
					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];
					// 计算裁剪的大小
					w = (enmeyHpw * width * 10 / (CGame.curEnemy.property[5])) / 10;
					g.setClip(x + width -w, y, w, hight);

					UIdata.drawBlock(g, 5,6, -1,true);
					g.setClip(0,0,480,dConfig.S_HEIGHT);

					int enemyHpBlock;
					// Under the same state check as the hero bar, block 23 replaces block 19 while
					// XEnemy.is_fenluST is set.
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

					tempBlock = UIdata.getBlock((short) 5, (short) 7);
					x = tempBlock[0];
					y = tempBlock[1];
					width = tempBlock[2];
					hight = tempBlock[3];
					w = 0;
					g.setClip(x + width -w, y, w, hight);
					is_set_clip = false;

					g.setClip(0,0,480,dConfig.S_HEIGHT);
					UIdata.drawBlock(g, 5, 8, -1, true);

					if(CGame.timeMiao< 10)
					{
						UIdata.drawImageNumber( g,  CGame.timeFen+":0"+CGame.timeMiao, new short[]{155,24,96,62},3);		
					}
					else
					{
						UIdata.drawImageNumber( g,  CGame.timeFen+":"+CGame.timeMiao, new short[]{155,24,96,62},3);
					}		}

				// From here the clip height is 320 rather than dConfig.S_HEIGHT.
				g.setClip(0, 0, 480, 320);
				showNengliang(g);

				g.setClip(0, 0, 480, 320);
				showSkill(g);
			}
		}
	}

}
