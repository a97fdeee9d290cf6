package cl.game;
import javax.microedition.midlet.MIDlet;

public class GameUI {
    /**
     * -1 outside the tutorial. The shop's 0x2000 key and the pause menu's last button both depend
     * on this value.
     */
    public static int teacheIndex = -1;
    /**
     * 0, 1 or 2, derived from curLevelID on the result screen.
     */
    public static byte modeIndex = 0;
    public static List curList = List.listInstance;
    public static boolean[] shopMenu;
    public static boolean[] pauseMenuIsTouch = null;
    public static boolean pauseMenu;
    public static boolean[] passMenuTouch;
    /**
     * Release point recorded when fengRen1Dis moves from 1 to 2.
     */
    public static int pointx, pointy;

    /**
     * Handles a touch release for the current CGame.gameState. Only states 2, 4, 6, 10 and 39
     * react. Several buttons are tested one after another, so overlapping rectangles can all fire
     * on one release.
     */
    public static void doMenuPointRelease(int x, int y) {
        switch (CGame.gameState) {
            // main menu
            case 2: {
                // Main menu taps count only when fengshangDis or fengdiDis is 0.
                if (CGame.fengshangDis == 0 || CGame.fengdiDis == 0) {
                    int k;
                    for (k = 0; k < 7; k++) {
                        // Entries 5 and 6 are not press highlights. They store the music and
                        // sound-off toggles, so they must survive this reset.
                        if (k != 6 && k != 5) {
                            CGame.mainMenuTouch[k] = false;
                        }
                    }
                    // Only the topmost panel reacts, checked in the order about, help, settings.
                    // This keeps a tap on an open panel from also hitting the main menu buttons
                    // behind it.
                    if (CGame.is_show_about_info) {
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
                            CGame.is_show_about_info = false;
                        }
                    } else if (CGame.is_show_help_info) {
                        if (CGame.mainMenuTouch != null && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(10, 10))) {
                            CGame.is_show_help_info = false;
                        }
                        // The help arrows page through indices 0..8, clamped at both ends. The two
                        // rectangles do not overlap, so one release moves at most one page.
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
                            // mainMenuTouch[5] true means music is off. Turning it back on
                            // restarts curMusic rather than resuming a position.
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
                            // mainMenuTouch[6] true means sound effects are off. Only the flag
                            // changes and nothing is stopped.
                            CGame.mainMenuTouch[6] = !CGame.mainMenuTouch[6];
                            if (CGame.mainMenuTouch[6]) {
                                MusicSound.isSoundOn = false;
                            } else {
                                MusicSound.isSoundOn = true;
                            }
                        }
                    } else {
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
                        // Both fixed corner buttons clear their highlight on any release, hit or
                        // not, so neither stays lit.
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
                pauseMenu = false;
                // The pause menu opens only after the tutorial is over, and not while the hero's
                // baseInfo[3] is 5.
                if (CGame.teacheIsOver && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 5, (short) 8))) {
                    if (CGame.curHero.baseInfo[3] != 5) {
                        CGame.setState((byte) 39);
                    }
                }
            }
            break;
            // level result screen
            case 6: {
                // On a knockout this screen ignores touches entirely.
                if (passMenuTouch != null && !CGame.isKo) {
                    passMenuTouch[0] = false;
                    passMenuTouch[1] = false;
                    passMenuTouch[2] = false;
                    passMenuTouch[3] = false;
                    // modeIndex is recomputed from the level on every release here: below 40 gives
                    // 0, exactly 40 gives 1, above 40 gives 2. The retry handler below branches on
                    // it.
                    if (CGame.curLevelID < 40) {
                        modeIndex = 0;
                    } else if (CGame.curLevelID == 40) {
                        modeIndex = 1;
                    } else {
                        modeIndex = 2;
                    }
                    // fengRen1Dis gates every button on this screen the same way. At 1 the release
                    // only stores the point in pointx/pointy, moves to 2 and returns. At 0 it is
                    // ignored. Only a later release, with fengRen1Dis at neither 0 nor 1, runs the
                    // button's action.
                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 3, (short) 2))) {
                        if (CGame.fengRen1Dis == 1) {
                            pointx = x;
                            pointy = y;
                            CGame.fengRen1Dis = 2;
                            return;
                        } else if (CGame.fengRen1Dis == 0) {
                            return;
                        } else {
                            CGame.setState((byte) 2);
                        }
                    }
                    // From level 40 on, a level that is not over leads to state 30 with mainMenuID
                    // 1. Every other case leads to state 32.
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
                                    // Each story level has three consecutive dialog slots. The
                                    // second is used when is_over is 0 and the third otherwise:
                                    // xiaolevelIndex 4 gives 13 or 14. The script dialog only
                                    // starts for xiaolevelIndex below 18.
                                    CGame.xinDialogIndex00 = CGame.xiaolevelIndex * 3 + 1;
                                } else {
                                    CGame.xinDialogIndex00 = CGame.xiaolevelIndex * 3 + 2;
                                }
                                CGame.initScriptDialog();
                            }
                            // mainMenuID ends up 112 whether or not the dialog branch ran, so the
                            // 103 set above never reaches state 32.
                            CGame.mainMenuID = 112;
                            CGame.setState((byte) 32);
                        }
                    }
                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 3, (short) 3))) {
                        // Retry acts only after the level has ended (is_over 1 or 2) or from level
                        // 40 on.
                        if (CGame.is_over == 1 || CGame.is_over == 2 || CGame.curLevelID >= 40) {
                            if (CGame.fengRen1Dis == 1) {
                                pointx = x;
                                pointy = y;
                                CGame.fengRen1Dis = 2;
                                return;
                            } else if (CGame.fengRen1Dis == 0) {
                                return;
                            } else {
                                if (modeIndex == 0) {
                                    if (CGame.curLevelID < 40) {
                                        // Restarting reloads the same level at the hero's stored
                                        // position, baseInfo[8] and [9]. It copies property[5]
                                        // into [4] and [78] into [61], clears flags 0x80 and 0x100
                                        // and resets the state to 0. The enemies get the same
                                        // reset except for [61].
                                        CGame.new_level = CGame.curLevelID;
                                        CGame.new_x = CGame.curHero.baseInfo[8];
                                        CGame.new_y = CGame.curHero.baseInfo[9];
                                        CGame.curHero.property[4] = CGame.curHero.property[5];
                                        CGame.curHero.property[61] = CGame.curHero.property[78];
                                        CGame.curHero.clearFlag(0x80);
                                        CGame.curHero.clearFlag(0x100);
                                        CGame.curHero.setState((short) 0);
                                        CGame.new_dir = 0;
                                        // The enemy loop counts pActorEnemyTeam-1 down to 0 and
                                        // skips empty object slots.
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
                                        // Item 3 is not just reset. baseInfo[6] is set to 25, it
                                        // is put back in motion, and both property[4] and [5] are
                                        // forced to 1.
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
                    if (CGame.is_over == 0 && Tools.isPointInRect_XYWH(x, y, UIdata.getBlock(3, 4))) {
                        // Advancing adds 1 to curLevelID and keeps the hero's position. It is
                        // offered only for levels below 39 that are not over, so level 39 cannot
                        // advance from here.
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
                if (shopMenu != null) {
                    shopMenu[0] = false;
                    shopMenu[1] = false;
                    shopMenu[2] = false;
                    shopMenu[3] = false;
                    // At tutorial step 53 every shop touch is ignored.
                    if (CGame.xinIndex == 53) {
                        return;
                    } else if (curList.size() > 0) {
                        switch (CGame.shopID) {
                            case 0: {
                                // Skill purchase flags are offset by 10 from the list row. Row 0
                                // reads skillIsBuy[10].
                                if (!XHero.skillIsBuy[curList.index() + 10]) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 33))) {
                                        // The shop acts through the key handler rather than
                                        // directly: 0x5000 is OR-ed in for an unbought item and
                                        // 0x2000 for a bought one. The 0x2000 path requires
                                        // teacheIndex to be -1.
                                        Key.m_fastCurrentKey |= 0x5000;
                                    }
                                }
                                if (XHero.skillIsBuy[curList.index() + 10] && teacheIndex == -1) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 34))) {
                                        Key.m_fastCurrentKey |= 0x2000;
                                    }
                                }
                            }
                            break;
                            case 1: {
                                if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 33))) {
                                    if (!XHero.weaponIsBuy[curList.index()]) {
                                        // While the tutorial runs, buying is accepted only at its
                                        // own step: xinIndex 47 advances to 48 here, and 50
                                        // advances to 51 for armour. At any other step, break
                                        // leaves the whole case, so the 0x2000 check is skipped
                                        // too.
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
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 34))) {
                                        Key.m_fastCurrentKey |= 0x2000;
                                    }
                                }
                            }
                            break;
                            case 2: {
                                if (!XHero.loricaeIsBuy[curList.index()]) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 33))) {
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
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 34))) {
                                        Key.m_fastCurrentKey |= 0x2000;
                                    }
                                }
                            }
                            break;
                            case 3: {
                                if (!XHero.goodsIsBuy[curList.index()]) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 33))) {
                                        Key.m_fastCurrentKey |= 0x5000;
                                    }
                                }
                                if (XHero.goodsIsBuy[curList.index()] && teacheIndex == -1) {
                                    if (Tools.isPointInRect_XYWH(x, y, UIdata.getBlock((short) 0, (short) 34))) {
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
                // Pause touches count only while fengRen0Dis is 0. The overlay order matches the
                // main menu's: about, help, settings, then the buttons.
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
                            // The five pause buttons are blocks 2..6 of page 2. Each highlight is
                            // cleared after its test, whether or not it was hit.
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
                                            // Outside the tutorial (teacheIndex -1), this button
                                            // hands off through mainMenuID 112 and fengRen1Dis 3.
                                            // Inside it, every purchase flag is wiped before
                                            // returning to the main menu, so tutorial buys do not
                                            // carry over.
                                            if (teacheIndex == -1) {
                                                CGame.mainMenuID = 112;
                                                CGame.fengRen1Dis = 3;
                                            } else {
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
                                pauseMenuIsTouch[i] = false;
                            }
                        }
                    }
                }
            }
            break;
        }
    }

}
