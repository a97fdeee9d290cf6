package cl.game;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the status icon panels and the revive overlays, sharing state with CGame, XHero and XEnemy
 * through static fields.
 */
public class GameUI {
    private static XHero curHero;
    public static int dropEnmeyhpFrame;
    public static int dropHerohpFrame;
    public static int enmeyFuhuoFrame;
    public static int enmeyHpw;
    public static boolean enmeynumIsover;
    public static boolean gameIsOver;
    public static boolean gameIsPass;
    public static int heroHpw;
    public static boolean heronumIsOver;
    static boolean[] runUIMenu;
    public static short[] tempBlock;
    /**
     * One slot per status kind, holding the icon index plus one so that 0 marks an empty slot. The
     * hero and enemy panels reuse the same array within one frame.
     */
    public static short[] xiaoST;

    static {
        xiaoST = new short[11];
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
     * Each state is cleared first, and only if its slot still holds that state's own value, before
     * the active states are written back. A slot just filled by the other panel is therefore
     * overwritten rather than wiped.
     */
    public static void showYun(Graphics g) {
        tempBlock = UIdata.getBlock(5, 20);
        short x = tempBlock[0];
        short y = tempBlock[1];
        short blockX = tempBlock[2];
        short blockY = tempBlock[3];
        int disY = y;
        int nb = 0;
        int num = -1;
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
        if (XHero.is_xuanyunST) {
            nb++;
            xiaoST[0] = (short) (XHero.xuanyunST + 1);
        }
        if (XHero.is_shimingST) {
            nb++;
            xiaoST[1] = (short) (XHero.shimingST + 1);
        }
        if (XHero.is_fenluST) {
            nb++;
            xiaoST[2] = (short) (XHero.fenluST + 1);
        }
        if (XHero.is_fuchouST) {
            nb++;
            xiaoST[3] = (short) (XHero.fuchouST + 1);
        }
        if (XHero.is_guzheST) {
            nb++;
            xiaoST[4] = (short) (XHero.guzheST + 1);
        }
        if (XHero.is_jianshouST) {
            nb++;
            xiaoST[5] = (short) (XHero.jianshouST + 1);
        }
        if (XHero.is_liuxueST) {
            nb++;
            xiaoST[6] = (short) (XHero.liuxueST + 1);
        }
        if (XHero.is_s_pofangST) {
            nb++;
            xiaoST[7] = (short) (XHero.pofangST + 1);
        }
        if (XHero.is_tiebiST) {
            nb++;
            xiaoST[8] = (short) (XHero.tiebiST + 1);
        }
        if (XHero.is_tishenST) {
            nb++;
            xiaoST[9] = (short) (XHero.tishenST + 1);
        }
        int disX;
        // Active state icons are laid out three per row
        for (int i = 0; i < 10; i++) {
            if (xiaoST[i] != 0) {
                num++;
                // This inner loop runs exactly once, with j == num.
                for (int j = num; j < num + 1; j++) {
                    boolean isLong = XHero.is_xuanyunST;
                    if (j < 3) {
                        disX = j * 40 + x;
                    } else if (j < 6) {
                        disX = (j - 3) * 40 + x;
                        disY = (short) (y + 50);
                    } else {
                        disX = (j - 6) * 40 + x;
                        disY = (short) (y + 100);
                    }
                    // Anchor 20 is Graphics.TOP | Graphics.LEFT. The slot value minus one selects
                    // the image.
                    g.drawImage(CGame.xiaoStateImg[xiaoST[i] - 1], disX, disY, 20);
                }
            }
        }
        // The enemy panel is drawn only for levels below 40.
        if (CGame.curLevelID < 40) {
            tempBlock = UIdata.getBlock(5, 21);
            x = tempBlock[0];
            y = tempBlock[1];
            blockX = tempBlock[2];
            blockY = tempBlock[3];
            disY = y;
            int nb2 = 0;
            num = -1;
            if (!XEnemy.is_xuanyunST && xiaoST[0] == (short) (XEnemy.xuanyunST + 1)) {
                xiaoST[0] = 0;
            }
            // Slot 1 is always emptied for the enemy because the enemy panel sets no state there.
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
                nb2++;
                xiaoST[0] = (short) (XEnemy.xuanyunST + 1);
            }
            if (XEnemy.is_fenluST) {
                nb2++;
                xiaoST[2] = (short) (XEnemy.fenluST + 1);
            }
            if (XEnemy.is_fuchouST) {
                nb2++;
                xiaoST[3] = (short) (XEnemy.fuchouST + 1);
            }
            if (XEnemy.is_guzheST) {
                nb2++;
                xiaoST[4] = (short) (XEnemy.guzheST + 1);
            }
            if (XEnemy.is_jianshouST) {
                nb2++;
                xiaoST[5] = (short) (XEnemy.jianshouST + 1);
            }
            if (XEnemy.is_liuxueST) {
                nb2++;
                xiaoST[6] = (short) (XEnemy.liuxueST + 1);
            }
            if (XEnemy.is_s_pofangST) {
                nb2++;
                xiaoST[7] = (short) (XEnemy.pofangST + 1);
            }
            if (XEnemy.is_tiebiST) {
                nb2++;
                xiaoST[8] = (short) (XEnemy.tiebiST + 1);
            }
            if (XEnemy.is_tishenST) {
                nb2++;
                xiaoST[9] = (short) (XEnemy.tishenST + 1);
            }
            if (XEnemy.is_zhongquanST) {
                nb2++;
                xiaoST[10] = (short) (XEnemy.zhongquanST + 1);
            }
            // Enemy icons grow leftwards from the block origin
            for (int i2 = 0; i2 < 10; i2++) {
                if (xiaoST[i2] != 0) {
                    num++;
                    for (int j2 = num; j2 < num + 1; j2++) {
                        boolean isLong2 = XEnemy.is_xuanyunST;
                        if (j2 < 3) {
                            // Mirrors the hero layout: j = 4 draws at (x - 40, y + 50).
                            disX = x - j2 * 40;
                        } else if (j2 < 6) {
                            disX = x - (j2 - 3) * 40;
                            disY = (short) (y + 50);
                        } else {
                            disX = x - (j2 - 6) * 40;
                            disY = (short) (y + 100);
                        }
                        g.drawImage(CGame.xiaoStateImg[xiaoST[i2] - 1], disX, disY, 20);
                    }
                }
            }
        }
    }

    /**
     * The enemy knock-out is tested first, so it wins when both health values are at or below
     * zero.
     */
    public static void showGameFuHuo(Graphics g) {
        int fuhuoHp;
        if (enmeyHpw <= 0) {
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT, -1728053248);
            if (XEnemy.isFuhuo) {
                if (!enmeynumIsover) {
                    UIdata.drawBlock(g, 7, 7, -1);
                    if (UIdata.isActionOver(7, 7)) {
                        CGame.setState((byte) 6);
                    }
                }
                // Refilling starts only once enmeyFuhuoFrame exceeds XEnemy.fuhuoFrame + 1. This
                // method only resets that counter.
                if (enmeyFuhuoFrame > XEnemy.fuhuoFrame + 1) {
                    enmeynumIsover = true;
                    XEnemy.saveFuhuo = false;
                    fuhuoHp = 1;
                    // Revive health shrinks with each revive. Count 1 gives half of property[5],
                    // count 2 a quarter, and 3 to 5 an eighth. Any other count keeps 1.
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
                    if (fuhuoHp < 0) {
                        fuhuoHp = CGame.curEnemy.property[5] / 8;
                    }
                    // Health climbs by fuhuoHp / 8 each frame, at least 1, so the refill takes
                    // about eight frames. For example, property[5] = 800 at count 1 gives a target
                    // of 400 in steps of 50. The last step may pass the target.
                    if (CGame.curEnemy.property[4] < fuhuoHp) {
                        dropEnmeyhpFrame = fuhuoHp / 8;
                        if (dropEnmeyhpFrame <= 0) {
                            dropEnmeyhpFrame = 1;
                        }
                        CGame.curEnemy.property[4] += dropEnmeyhpFrame;
                    } else {
                        // Once refilled, a hero at or below half of property[5] gains half the
                        // enemy's revive amount, capped at property[5].
                        if (!(CGame.curHero == null || CGame.curHero.property[4] > CGame.curHero.property[5] / 2)) {
                            CGame.curHero.property[4] += fuhuoHp / 2;
                            if (CGame.curHero.property[4] >= CGame.curHero.property[5]) {
                                CGame.curHero.property[4] = CGame.curHero.property[5];
                            }
                        }
                        // Same flag and state sequence as the hero revive below. Keep the two in
                        // step.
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
                        enmeyHpw = CGame.curEnemy.property[4];
                        CGame.setState((byte) 4);
                        // The timer and movement fields are reset only when breakNum is
                        // non-negative.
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
                // Without a revive, the pass is declared only after block (7, 7) finishes its
                // action.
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
            Tools.fillPolygon(g, 0, 0, 480, dConfig.S_HEIGHT, -1728053248);
            if (heroHpw <= 0) {
                tempBlock = UIdata.getBlock((short) 5, (short) 16);
                // The give-up image is shown only while revive points are below 100. runUIMenu[3]
                // picks which of the two images appears.
                if (CGame.fuhuoPoint < 100) {
                    if (runUIMenu[3]) {
                        g.drawImage(CGame.fangqiImg0, tempBlock[0], tempBlock[1], 20);
                    } else {
                        g.drawImage(CGame.fangqiImg1, tempBlock[0], tempBlock[1], 20);
                    }
                }
            }
            // heronumIsOver hides the countdown and the bar once the points reach 100, and is
            // cleared again after the revive.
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
                g.setClip(x, y, w2, h);
                UIdata.drawBlock(g, 7, 10, -1, true);
            }
            // The points are clamped to 100 so the bar never exceeds its block width.
            if (CGame.fuhuoPoint >= 100) {
                CGame.fuhuoPoint = 100;
            }
            if (CGame.fuhuoPoint >= 100) {
                CGame.isFuhuo = true;
                heronumIsOver = true;
                if (CGame.isFuhuo) {
                    fuhuoHp = 1;
                    // Hero revive health halves per revive. Count 0 gives half of property[5], 1 a
                    // quarter, and 2 to 4 an eighth. A negative result falls back to 10.
                    // property[6] is reset to property[7] on every refill frame.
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
                        // The revive count rises only after the refill completes. Past 5, bit 32
                        // of systemFlag is set and state 5 entered. The return skips the point
                        // reset, so the points stay at 100.
                        CGame.fuhuoNum++;
                        if (CGame.fuhuoNum > 5) {
                            CGame.systemFlag |= 32;
                            CGame.setState((byte) 5);
                            return;
                        }
                        CGame.fuhuoPoint = 0;
                        // Mirror of the enemy case: an enemy at or below half of property[5] gains
                        // half the hero's revive amount, capped at property[5].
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
}
