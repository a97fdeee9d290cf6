package cl.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the equipment shop screen. All state is static and shared with CGame, and each call also
 * advances the slide animations by one step, so it must be called once per frame.
 */
public class GameUI {
    /**
     * While above zero the not-enough-gold picture is shown; this method only reads it.
     */
    public static int jinbibuzuTime;// 金币不足

    /**
     * These are pressed flags drawn as frame 1. Index 2 is read for the button on unbought items,
     * 3 for the button on bought ones, and 0 for block 2 in help step 7.
     */
    public static boolean[] shopMenu;
    /**
     * Scratch block reused by every draw; each use fetches it again from UIdata.getBlock before
     * shifting it.
     */
    public static short[] tempBlock;
    // 当前菜单
    public static List curList = List.listInstance;
    // 装备兵器
    public static List curList0 = List.listInstance0;
    /**
     * Equipped weapon per hero, indexed by CGame.heroIndex, so heroIndex must stay within 0 to 3.
     * -1 means an empty slot and no icon is drawn.
     */
    public static int[] wepean = {-1, -1, -1, -1};
    /**
     * Equipped armour per hero, with the same indexing and -1 rule.
     */
    public static int[] locical = {-1, -1, -1, -1};
    /**
     * Equipped goods per hero, with the same indexing and -1 rule.
     */
    public static int[] goodID = {-1, -1, -1, -1};

    /**
     * This one-element array's entry is positioned and painted without a null check, so it must be
     * set before the first draw.
     */
    public static MenuItem[] shopMenuxin = new MenuItem[1];

    /**
     * Stat changes shown beside the selected item; only indices 5, 6, 2 and 0 are read here.
     */
    static short[] weaponDifference = new short[12];

    /**
     * Help overlay step, -1 for none; steps 0 to 7 each highlight one control.
     */
    public static int teacheIndex = -1;

    public static void drawEquipShop(Graphics g) {
        // State 111 lasts a single frame and only starts the slide-in at 112. This frame still
        // draws with the current offsets.
        if (CGame.mainMenuID == 111) {
            CGame.mainMenuID = 112;
        } else if (CGame.mainMenuID == 112) {
            // addSpeed grows by 2 before panels 1 and 2 move and by 8 more before the rest move,
            // so the second group gains 8 px per frame over the first. From rest, frame one moves
            // them 2 and 10 px, frame two 12 and 20, frame three 22 and 30.
            CGame.addSpeed += 2;
            CGame.weizhiDis[1] += CGame.addSpeed;
            CGame.weizhiDis[2] -= CGame.addSpeed;
            CGame.addSpeed += 8;
            CGame.weizhiDis[3] += CGame.addSpeed;
            CGame.weizhiDis[4] -= CGame.addSpeed;
            CGame.weizhiDis[5] -= CGame.addSpeed;
            CGame.xinrenDis -= CGame.addSpeed;

            // xinrenDis and weizhiDis[7] slide toward 0 and are clamped so they stop exactly
            // there.
            if (CGame.xinrenDis <= 0) {
                CGame.xinrenDis = 0;
            }
            CGame.weizhiDis[7] -= CGame.addSpeed;

            if (CGame.weizhiDis[7] <= 0) {
                CGame.weizhiDis[7] = 0;
            }
            // Once the tutorial is over, the guide and dialog offsets are forced to 240 and 150
            // every frame, overriding the slide above.
            if(CGame.teacheIsOver){
                CGame.xinrenDis = 240;
                CGame.weizhiDis[7] = 150;
            }

            // Panels 1 and 3 come in from negative offsets, and 2 and 4 from positive ones; each
            // is clamped at 0.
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

            // After the clamps these tests pass only when all four offsets are exactly 0.
            // weizhiDis[5] is not checked and keeps whatever negative value it reached.
            if (CGame.weizhiDis[1] >= 0 && CGame.weizhiDis[2] <= 0) {
                if (CGame.weizhiDis[3] >= 0 && CGame.weizhiDis[4] <= 0) {
                    CGame.addSpeed = 0;
                    CGame.mainMenuID = 113;
                }
            }

        } else if (CGame.mainMenuID == 113) {
            // The next three states bounce weizhiDis[5] up to 6, down to -4 and back to 0. They
            // end in 116, which no branch here changes.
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
            // Acceleration drops to 1 here, so the last leg settles slowly: 1, 3, 6 px.
            CGame.addSpeed += 1;
            CGame.weizhiDis[5] += CGame.addSpeed;

            if (CGame.weizhiDis[5] >= 0) {
                CGame.mainMenuID = 116;
                CGame.weizhiDis[5] = 0;
                CGame.addSpeed = 0;
            }

        } else if (CGame.mainMenuID == 200) {
            // This is the slide-out, with acceleration 12 per frame, so four frames move
            // 12+24+36+48 = 120 px. Panels 1 and 3 move by the same amount, so when they start
            // level the -150 test decides.
            CGame.addSpeed += 12;
            CGame.xinrenDis += CGame.addSpeed;
            CGame.weizhiDis[7] += CGame.addSpeed;

            CGame.weizhiDis[1] -= CGame.addSpeed;
            CGame.weizhiDis[2] += CGame.addSpeed;
            CGame.weizhiDis[3] -= CGame.addSpeed;
            CGame.weizhiDis[4] += CGame.addSpeed;
            CGame.weizhiDis[5] -= CGame.addSpeed;

            // State 300 leaves the offsets where they stopped; no branch here moves them again.
            if (CGame.weizhiDis[1] <= -100 && CGame.weizhiDis[3] <= -150) {
                CGame.mainMenuID = 300;
            }

        } else if (CGame.mainMenuID == 500) {
            // weizhiDis[0] rises with acceleration 10 and is clamped at 0, then the slide-in at
            // 112 starts again.
            CGame.addSpeed += 10;
            CGame.weizhiDis[0] += CGame.addSpeed;

            if (CGame.weizhiDis[0] >= 0) {
                CGame.weizhiDis[0] = 0;
                CGame.mainMenuID = 112;
            }

        } else if (CGame.mainMenuID == 800) {

            // This is a faster slide-out with acceleration 18. If panels 1 and 3 start at 0, panel
            // 3 passes -400 on frame seven (18 * 28 = 504 px).
            CGame.addSpeed += 18;
            CGame.xinrenDis += CGame.addSpeed;
            CGame.weizhiDis[7] += CGame.addSpeed;

            CGame.weizhiDis[1] -= CGame.addSpeed;
            CGame.weizhiDis[2] += CGame.addSpeed;
            CGame.weizhiDis[3] -= CGame.addSpeed;
            CGame.weizhiDis[4] += CGame.addSpeed;
            CGame.weizhiDis[5] -= CGame.addSpeed;

            if (CGame.weizhiDis[1] <= -100 && CGame.weizhiDis[3] <= -400) {
                CGame.mainMenuID = 800;
                // After the state change the method returns, so nothing is drawn on this last
                // frame.
                CGame.setState((byte) 31);
                return;
            }
        }

        // Layers are drawn back to front, so every later draw covers the earlier ones.
        g.drawImage(CGame.heroName[0], 0, 0 + CGame.weizhiDis[0], Graphics.TOP
                | Graphics.LEFT);

        // ditu0 is added from state 300 upward, which also covers 500 and 800. The dim fill is the
        // same in both branches.
        if (CGame.mainMenuID >= 300) {
            g.drawImage(CGame.ditu0, 0, 320 + CGame.weizhiDis[0], Graphics.TOP
                    | Graphics.LEFT);

            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT,
                    0x66000000);
        } else {
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT,
                    0x66000000);
        }

        // chaituImg 1 and 0 move vertically with offsets 2 and 1, and chaituImg 2 moves
        // horizontally with 3. chaituImg 3, 4 and 6 to 9 move horizontally with 4, and chaituImg 5
        // moves vertically with 5.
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
        // Images 6 to 9 are left out on tab 0.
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

        // The money figure moves with offset 3, so it slides with that panel.
        Tools.drawImageNumber(g, CGame.hImgNuber1,
                String.valueOf(CGame.moneys), new short[]{
                        (short) (38 + CGame.weizhiDis[3]), (short) 298, (short) 100,
                        (short) 100});

        byte shopID = CGame.shopID;
        // The flag is read from wepean but the icon from curList0 element 0, so both must name the
        // same item. Weapon data IDs index wepenImg directly.
        if (wepean[CGame.heroIndex] != -1) {
            tempBlock = UIdata.getBlock((short) 0, (short) 10);
            tempBlock[0] += CGame.weizhiDis[3];
            Image newImg = CGame.createScaleImage(
                    CGame.wepenImg[curList0.elementAt(0).getDataID()],
                    0.5f);
            UIdata.drawUIIndex(g, newImg, tempBlock, 0);
        }

        if (locical[CGame.heroIndex] != -1) {
            tempBlock = UIdata.getBlock((short) 0, (short) 13);
            tempBlock[0] += CGame.weizhiDis[3];
            // Armour data IDs start at 8, so ID 8 maps to lorigeImg[0]. A lower ID would give a
            // negative index.
            Image newImg = CGame.createScaleImage(
                    CGame.lorigeImg[curList0.elementAt(1).getDataID() - 8],
                    0.5f);
            UIdata.drawUIIndex(g, newImg, tempBlock, 0);
        }

        if (goodID[CGame.heroIndex] != -1) {
            tempBlock = UIdata.getBlock((short) 0, (short) 16);
            tempBlock[0] += CGame.weizhiDis[3];
            // Goods data IDs start at 21, so ID 23 maps to posionImg[2].
            Image newImg = CGame.createScaleImage(
                    CGame.posionImg[curList0.elementAt(2).getDataID() - 21],
                    0.5f);
            UIdata.drawUIIndex(g, newImg, tempBlock, 0);
        }
        // Each tab draws only while its list has items. That check also keeps the scrollbar
        // division by size from dividing by zero.
        switch (CGame.shopID) {
            case 0:// 技能
                if (curList.size() > 0) {
                    // Row i uses block i + 4; the selected row is drawn with frame 1 and the
                    // others with frame 0.
                    for (int i = 0; i < curList.showRow(); i++) {
                        if (i == curList.cursorIndex()) {
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIAni(g, 0, 4, tempBlock, 1);
                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];

                            // Shop skills start at skillImg[10] and their large pictures at
                            // skillImg[22]. Row 0 at startIndex 0 shows skillImg[10] here and
                            // skillImg[22] below. skillIsBuy uses the same offset of 10.
                            UIdata.drawUIIndex(
                                    g,
                                    CGame.skillImg[(curList.startIndex()) + i + 10],
                                    tempBlock, i);

                            tempBlock = UIdata.getBlock((short) 0, (short) 42);
                            tempBlock[0] += CGame.weizhiDis[4];
                            // The frame drawn for block 42 is the item's list index.
                            UIdata.drawUIAni(g, 0, 42, tempBlock,
                                    (curList.startIndex()) + i);

                            tempBlock = UIdata.getBlock(0, i + 4);
                            tempBlock[0] += CGame.weizhiDis[3];
                            UIdata.drawUIIndex(
                                    g,
                                    CGame.skillImg[(curList.startIndex()) + i + 10],
                                    tempBlock, i);

                            tempBlock = UIdata.getBlock((short) 0, (short) 15);
                            tempBlock[0] += CGame.weizhiDis[4];
                            UIdata.drawUIIndex(
                                    g,
                                    CGame.skillImg[(curList.startIndex()) + i + 22],
                                    tempBlock, i);

                            tempBlock = UIdata.getBlock((short) 0, (short) 40);
                            tempBlock[0] += CGame.weizhiDis[4];
                            Tools.drawImageNumber(g, CGame.hImgNuber1,
                                    String.valueOf(curList.curItem().getPrice()), tempBlock);

                            // The buy button tests curList.index(), while the bought mark below
                            // tests startIndex() + i. Both refer to the selected row only if
                            // index() equals startIndex() + cursorIndex(). Skills have no equip
                            // button, so a bought skill shows none.
                            if (!XHero.skillIsBuy[curList.index() + 10]) {
                                tempBlock = UIdata.getBlock((short) 0, (short) 33);
                                tempBlock[1] += CGame.weizhiDis[2];
                                UIdata.drawUIAni(g, 0, 33, tempBlock, (shopMenu[2]) ? 1 : 0);
                            }

                            if (XHero.skillIsBuy[curList.startIndex() + i + 10]) {
                                tempBlock = UIdata.getBlock((short) 0, (short) 15);
                                // The bought mark sits 120 px right and 15 px down from block 15.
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
                    tempBlock = UIdata.getBlock((short) 0, (short) 29);
                    tempBlock[0] += CGame.weizhiDis[4];
                    Rect r = new Rect(tempBlock[0],
                            tempBlock[1],
                            tempBlock[2],
                            tempBlock[3]);
                    // The description scrolls in white inside block 29.
                    UITools.drawHScrollString(g, curList.curItem().getDescParticular(), r, 0xFFFFFF, 0, 1);

                    tempBlock = UIdata.getBlock((short) 0, (short) 38);
                    tempBlock[0] += CGame.weizhiDis[3];
                    tempBlock[1] += 60;
                    // The track is drawn 60 px below block 38 with frame 37. The thumb, frame 38,
                    // moves down by index * 130 / size: index 5 of 10 puts it 65 px down, and the
                    // last item stays under 130.
                    UIdata.drawUIAni(g, 0, 37, tempBlock, 0);
                    tempBlock = UIdata.getBlock((short) 0, (short) 38);
                    tempBlock[1] += (short) (curList.index() * 130 / curList.size());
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

                            tempBlock = UIdata.getBlock((short) 0, (short) 15);
                            tempBlock[0] += CGame.weizhiDis[4];
                            UIdata.drawUIIndex(g,
                                    CGame.wepenImg[(curList.startIndex()) + i], tempBlock,
                                    i);

                            tempBlock = UIdata.getBlock((short) 0, (short) 40);
                            tempBlock[0] += CGame.weizhiDis[4];
                            Tools.drawImageNumber(g, CGame.hImgNuber1, curList.curItem().getPrice() + "", tempBlock);

                            if (!XHero.weaponIsBuy[curList.index()]) {
                                tempBlock = UIdata.getBlock((short) 0, (short) 33);
                                tempBlock[1] += CGame.weizhiDis[2];
                                UIdata.drawUIAni(g, 0, 33, tempBlock, (shopMenu[2]) ? 1 : 0);
                            } else {
                                // A bought weapon shows frame 43 when the current hero already
                                // holds it and frame 34 otherwise. Both are pressed by
                                // shopMenu[3].
                                if (wepean[CGame.heroIndex] == curList.index()) {
                                    tempBlock = UIdata.getBlock((short) 0,
                                            (short) 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 43, tempBlock, (shopMenu[3]) ? 1 : 0);
                                } else {
                                    tempBlock = UIdata.getBlock((short) 0,
                                            (short) 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 34, tempBlock, (shopMenu[3]) ? 1 : 0);
                                }

                            }

                            if (XHero.weaponIsBuy[curList.startIndex() + i]) {
                                tempBlock = UIdata.getBlock((short) 0, (short) 15);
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
                    tempBlock = UIdata.getBlock((short) 0, (short) 29);
                    tempBlock[0] += CGame.weizhiDis[4];
                    Rect r = new Rect(tempBlock[0],
                            tempBlock[1],
                            tempBlock[2],
                            tempBlock[3]);
                    UITools.drawHScrollString(g, curList.curItem().getDescParticular(), r, 0xFFFFFF, 0, 1);

                    tempBlock = UIdata.getBlock((short) 0, (short) 38);
                    tempBlock[0] += CGame.weizhiDis[3];
                    tempBlock[1] += 60;
                    UIdata.drawUIAni(g, 0, 37, tempBlock, 0);
                    tempBlock = UIdata.getBlock((short) 0, (short) 38);
                    // The weapon tab gives the thumb 140 px of travel, while the other tabs use
                    // 130.
                    tempBlock[1] += (short) (curList.index() * 140 / curList.size());
                    tempBlock[0] += CGame.weizhiDis[3];
                    UIdata.drawUIAni(g, 0, 38, tempBlock, 0);
                    // Rows 24 to 27 show weaponDifference[5], [6], [2] and [0]. Since i only runs
                    // from 24 to 27, every pass sets diffIndex and the default branch is never
                    // taken.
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
                        // Positive values get a plus sign, and negative ones keep the minus sign
                        // from string conversion. So 3 shows "+3", -2 shows "-2" and 0 shows "+0".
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
                            tempBlock = UIdata.getBlock((short) 0, (short) 15);
                            tempBlock[0] += CGame.weizhiDis[4];
                            UIdata.drawUIIndex(g,
                                    CGame.lorigeImg[(curList.startIndex()) + i], tempBlock,
                                    i);

                            tempBlock = UIdata.getBlock((short) 0, (short) 40);
                            tempBlock[0] += CGame.weizhiDis[4];
                            Tools.drawImageNumber(g, CGame.hImgNuber1, curList.curItem().getPrice() + "", tempBlock);

                            if (!XHero.loricaeIsBuy[curList.index()]) {
                                tempBlock = UIdata.getBlock((short) 0, (short) 33);
                                tempBlock[1] += CGame.weizhiDis[2];
                                UIdata.drawUIAni(g, 0, 33, tempBlock, (shopMenu[2]) ? 1 : 0);
                            } else {
                                if (locical[CGame.heroIndex] == curList.index()) {
                                    tempBlock = UIdata.getBlock((short) 0,
                                            (short) 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 43, tempBlock, (shopMenu[3]) ? 1 : 0);
                                } else {
                                    tempBlock = UIdata.getBlock((short) 0,
                                            (short) 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 34, tempBlock, (shopMenu[3]) ? 1 : 0);
                                }
                            }

                            if (XHero.loricaeIsBuy[curList.startIndex() + i]) {
                                tempBlock = UIdata.getBlock((short) 0, (short) 15);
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
                    tempBlock = UIdata.getBlock((short) 0, (short) 29);
                    tempBlock[0] += CGame.weizhiDis[4];
                    Rect r = new Rect(tempBlock[0],
                            tempBlock[1],
                            tempBlock[2],
                            tempBlock[3]);
                    UITools.drawHScrollString(g, curList.curItem().getDescParticular(), r, 0xFFFFFF, 0, 1);

                    tempBlock = UIdata.getBlock((short) 0, (short) 38);
                    tempBlock[0] += CGame.weizhiDis[3];
                    tempBlock[1] += 60;
                    UIdata.drawUIAni(g, 0, 37, tempBlock, 0);
                    tempBlock = UIdata.getBlock((short) 0, (short) 38);
                    tempBlock[1] += (short) (curList.index() * 130 / curList.size());
                    tempBlock[0] += CGame.weizhiDis[3];
                    UIdata.drawUIAni(g, 0, 38, tempBlock, 0);
                    // The armour tab shows the same weaponDifference rows as the weapon tab.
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
                            tempBlock = UIdata.getBlock((short) 0, (short) 15);
                            tempBlock[0] += CGame.weizhiDis[4];
                            UIdata.drawUIIndex(g,
                                    CGame.posionImg[(curList.startIndex()) + i], tempBlock,
                                    0);

                            tempBlock = UIdata.getBlock((short) 0, (short) 40);
                            tempBlock[0] += CGame.weizhiDis[4];
                            Tools.drawImageNumber(g, CGame.hImgNuber1, curList.curItem().getPrice() + "", tempBlock);

                            if (!XHero.goodsIsBuy[curList.index()]) {
                                tempBlock = UIdata.getBlock((short) 0, (short) 33);
                                tempBlock[1] += CGame.weizhiDis[2];
                                UIdata.drawUIAni(g, 0, 33, tempBlock, (shopMenu[2]) ? 1 : 0);
                            } else {
                                if (goodID[CGame.heroIndex] == curList.index()) {
                                    tempBlock = UIdata.getBlock((short) 0,
                                            (short) 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 43, tempBlock, (shopMenu[3]) ? 1 : 0);
                                } else {
                                    tempBlock = UIdata.getBlock((short) 0,
                                            (short) 33);
                                    tempBlock[1] += CGame.weizhiDis[2];
                                    UIdata.drawUIAni(g, 0, 34, tempBlock, (shopMenu[3]) ? 1 : 0);
                                }
                            }

                            if (XHero.goodsIsBuy[curList.startIndex() + i]) {
                                tempBlock = UIdata.getBlock((short) 0, (short) 15);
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
                    tempBlock = UIdata.getBlock((short) 0, (short) 29);
                    tempBlock[0] += CGame.weizhiDis[4];
                    Rect r = new Rect(tempBlock[0],
                            tempBlock[1],
                            tempBlock[2],
                            tempBlock[3]);
                    UITools.drawHScrollString(g, curList.curItem().getDescParticular(), r, 0xFFFFFF, 0, 1);

                    tempBlock = UIdata.getBlock((short) 0, (short) 38);
                    tempBlock[0] += CGame.weizhiDis[3];
                    tempBlock[1] += 60;
                    UIdata.drawUIAni(g, 0, 37, tempBlock, 0);
                    tempBlock = UIdata.getBlock((short) 0, (short) 38);
                    tempBlock[1] += (short) (curList.index() * 130 / curList.size());
                    tempBlock[0] += CGame.weizhiDis[3];
                    UIdata.drawUIAni(g, 0, 38, tempBlock, 0);
                    // The goods tab also reads the same weaponDifference rows.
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

        g.drawImage(CGame.jinbiImg, 320 + CGame.weizhiDis[4], 106,
                Graphics.BOTTOM | Graphics.HCENTER);
        g.drawImage(CGame.jinbiImg, 20 + CGame.weizhiDis[3], 315,
                Graphics.BOTTOM | Graphics.HCENTER);
        // The button is moved every frame before painting, so it follows offset 2 vertically.
        shopMenuxin[0].setPosition(420, 292 + CGame.weizhiDis[2]);
        MenuItem.paint(g, shopMenuxin);
        // Tab headers are blocks 19 to 22 for shopID 0 to 3. The active one is drawn with frame 1
        // and the rest with frame 0, all moving with offset 1.
        switch (CGame.shopID) {
            case 0:
                tempBlock = UIdata.getBlock((short) 0, (short) 19);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 19, tempBlock, 1);
                tempBlock = UIdata.getBlock((short) 0, (short) 20);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 20, tempBlock, 0);
                tempBlock = UIdata.getBlock((short) 0, (short) 21);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 21, tempBlock, 0);
                tempBlock = UIdata.getBlock((short) 0, (short) 22);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 22, tempBlock, 0);
                break;
            case 1:
                tempBlock = UIdata.getBlock((short) 0, (short) 19);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 19, tempBlock, 0);
                tempBlock = UIdata.getBlock((short) 0, (short) 20);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 20, tempBlock, 1);
                tempBlock = UIdata.getBlock((short) 0, (short) 21);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 21, tempBlock, 0);
                tempBlock = UIdata.getBlock((short) 0, (short) 22);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 22, tempBlock, 0);
                break;
            case 2:
                tempBlock = UIdata.getBlock((short) 0, (short) 19);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 19, tempBlock, 0);
                tempBlock = UIdata.getBlock((short) 0, (short) 20);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 20, tempBlock, 0);
                tempBlock = UIdata.getBlock((short) 0, (short) 21);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 21, tempBlock, 1);
                tempBlock = UIdata.getBlock((short) 0, (short) 22);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 22, tempBlock, 0);
                break;
            case 3:
                tempBlock = UIdata.getBlock((short) 0, (short) 19);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 19, tempBlock, 0);
                tempBlock = UIdata.getBlock((short) 0, (short) 20);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 20, tempBlock, 0);
                tempBlock = UIdata.getBlock((short) 0, (short) 21);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 21, tempBlock, 0);
                tempBlock = UIdata.getBlock((short) 0, (short) 22);
                tempBlock[1] += CGame.weizhiDis[1];
                UIdata.drawUIAni(g, 0, 22, tempBlock, 1);
                break;
            default:
                break;
        }

        // During the tutorial a dim layer covers everything drawn so far. The steps below redraw
        // the control they point at on top of it.
        if (!CGame.teacheIsOver) {
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT,
                    0x66000000, true);
        }
        // From step 52 on, the goods tab header stays lit above the dim layer.
        if(CGame.xinIndex >= 52){
            UIdata.drawBlock(g, 0, 22, 0);
        }
        if (CGame.xinIndex == 45) {
            tempBlock = UIdata.getBlock((short) 0, (short) 19);
            tempBlock[1] += CGame.weizhiDis[1];
            UIdata.drawUIAni(g, 0, 19, tempBlock, 1);
        }

        // 讲解
        if (CGame.xinIndex == 46) {
            UIdata.drawBlock(g, 0, 20, 0);
        }
        // Step 47 shows the weapons tab and the first row with wepenImg[0] and the button. Its
        // hand animation is drawn further down.
        if (CGame.xinIndex == 47) {
            UIdata.drawBlock(g, 0, 20, 0);
            UIdata.drawBlock(g, 0, 4, 1);

            UIdata.drawBlock(g, 0, 33,
                    (shopMenu[2]) ? 1 : 0);
            tempBlock = UIdata.getBlock((short) 0, (short) 4);
            UIdata.drawUIIndex(g, CGame.wepenImg[0], tempBlock, 0);
        }

       if(CGame.xinIndex == 49 ){
           UIdata.drawBlock(g, 0, 21, 0);
       }

        // Step 50 does the same for armour, with lorigeImg[0].
        if (CGame.xinIndex == 50) {
            UIdata.drawBlock(g, 0, 21, 0);
            UIdata.drawBlock(g, 0, 4, 1);

            UIdata.drawBlock(g, 0, 33,
                    (shopMenu[2]) ? 1 : 0);
            tempBlock = UIdata.getBlock((short) 0, (short) 4);
            UIdata.drawUIIndex(g, CGame.lorigeImg[0], tempBlock, 0);
        }

        // From step 40 on, the guide picture and dialog frame are drawn, offset by xinrenDis and
        // weizhiDis[7].
        if (CGame.xinIndex >= 40) {
            g.drawImage(CGame.xinMeinvImg, 340 + CGame.xinrenDis, 70, 20);
            g.drawImage(CGame.xinDialogKuang, 30, 215 + CGame.weizhiDis[7],
                    20);
        }
        // duihaoOK makes this run once. It moves to step 49, opens the armour tab at item 9,
        // starts the dialog and slides the guide back in with state 12.
        if (CGame.xinIndex == 48 && !CGame.duihaoOK) {
            CGame.isXinrenHuang = 12;
            CGame.duihaoOK = true;
            CGame.xinIndex = 49;
            CGame.shopID = 2;
            curList.setCurrent(9 , true);
            CGame.doScriptDialogPoiont(0, 0);
        }
        // This is the same switch for the goods tab at step 52. It only runs if duihaoOK has been
        // cleared again after the step above.
        if (CGame.xinIndex == 51 && !CGame.duihaoOK) {
            CGame.isXinrenHuang = 12;
            CGame.duihaoOK = true;
            CGame.xinIndex = 52;
            CGame.shopID = 3;
            curList.setCurrent(9 , true);
            CGame.doScriptDialogPoiont(0, 0);
        }
        // Step 53 paints the button again above the dim layer, with the hand at 410, 275.
        if (CGame.xinIndex == 53) {
            MenuItem.paint(g, shopMenuxin);
            // shouIndex goes up on every fifth frame and its parity picks the hand picture, so the
            // pictures swap every 5 frames and a full cycle is 10. Steps 47, 50 and 53 share these
            // counters.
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
        // State 10 pushes the guide right and the dialog down with acceleration 30. From 0,
        // xinrenDis goes 30, 90, 180, then 300, which is clamped to 280 on frame four, giving
        // state 11. weizhiDis[7] is capped at 120 on the way.
        if (CGame.isXinrenHuang == 10) {
            CGame.addSpeed += 30;
            CGame.weizhiDis[7] += CGame.addSpeed;
            CGame.xinrenDis += CGame.addSpeed;

            if (CGame.weizhiDis[7] > 120) {
                CGame.weizhiDis[7] = 120;
            }
            // The dialog blocks stay 265 and 220 below offset 7, so they travel with the dialog
            // frame.
            CGame.dialogBlock[1] = (short) (265 + CGame.weizhiDis[7]);
            CGame.roledialogBlock[1] = (short) (220 + CGame.weizhiDis[7]);

            if (CGame.xinrenDis >= 280) {
                CGame.xinrenDis = 280;
                CGame.isXinrenHuang = 11;
                CGame.addSpeed = 0;
            }
        } else if (CGame.isXinrenHuang == 12) {
            // State 12 runs the same motion back, stopping both values at 0 and setting state -1.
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
            // Outside the two moves, the dialog follows offset 7 only while the tutorial runs.
            if(!CGame.teacheIsOver){
                CGame.dialogBlock[1] = (short) (265 + CGame.weizhiDis[7]);
                CGame.roledialogBlock[1] = (short) (220 + CGame.weizhiDis[7]);
            }
        }
        // After the tutorial the dialog blocks are fixed at 485 and 440, the same as an offset of
        // 220 in the formulas above.
        if(CGame.teacheIsOver){
            CGame.dialogBlock[1] = 485;
            CGame.roledialogBlock[1] = 440;
        }

        // The hand for steps 50 and 47 sits at 330, 275.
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

        // This darker layer for the help steps covers the tutorial layer as well.
        if (teacheIndex != -1) {
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT,
                    0x99000000);
        }
        // Even steps 0, 2, 4 and 6 show the first row and the button for skills, weapons, armour
        // and goods. Odd steps 1, 3 and 5 light tabs 20, 21 and 22. The arrow positions are fixed
        // numbers, not read from the blocks, so they must change along with the layout.
        if (teacheIndex == 0) {
            UIdata.drawBlock(g, 0, 33, (shopMenu[2]) ? 1 : 0);
            UIdata.drawBlock(g, 0, 4, 1);
            tempBlock = UIdata.getBlock((short) 0, (short) 4);
            // Step 0 uses skillImg[3], not the shop range that starts at skillImg[10].
            UIdata.drawUIIndex(g, CGame.skillImg[3], tempBlock, 0);
            tempBlock = UIdata.getBlock((short) 0, (short) 4);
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

            tempBlock = UIdata.getBlock((short) 0, (short) 4);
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
            tempBlock = UIdata.getBlock((short) 0, (short) 4);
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

            tempBlock = UIdata.getBlock((short) 0, (short) 4);
            UIdata.drawUIIndex(g, CGame.posionImg[0], tempBlock, 0);
            g.drawImage(CGame.jiantouUpImg, 225, 140,
                    Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 225, 170, Graphics.VCENTER
                    | Graphics.HCENTER);
        } else if (teacheIndex == 7) {
            // Step 7 points down at block 2, drawn pressed while shopMenu[0] is set. The click
            // picture sits 30 px above the arrow.
            UIdata.drawBlock(g, 0, 2, (shopMenu[0]) ? 1 : 0);
            g.drawImage(CGame.jiantouDownImg, 390, 255, Graphics.VCENTER
                    | Graphics.HCENTER);
            g.drawImage(CGame.dianjiImg, 390, 225, Graphics.VCENTER
                    | Graphics.HCENTER);
        }

        // This is drawn last so the not-enough-gold picture stays above every overlay.
        if (jinbibuzuTime > 0) {
            g.drawImage(CGame.jinbibuzu, 240, 120,
                    Graphics.VCENTER | Graphics.HCENTER);
        }
    }

}
