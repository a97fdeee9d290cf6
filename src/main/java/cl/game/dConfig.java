/*
 * Screen constants and fixed help text, all static and read directly; Tools.fillPolygon,
 * UIdata.drawBlock and UITools reset the clip to 480 by S_HEIGHT, so that rectangle is the whole
 * screen, the same size as the image the emulator tests paint into.
 */
package cl.game;

/**
 * Screen size, language and the help pages.
 */
public class dConfig {
	/**
	 * Height of the 480-wide screen; every full-screen clip reset uses it, so changing it moves
	 * them all.
	 */
	public static final int S_HEIGHT = 320;
	/**
	 * Kept by hand at half of S_HEIGHT; nothing derives it, so the two must be changed together.
	 */
	public static final int S_HEIGHT_HALF = 160;
	/**
	 * A plain static flag, false by default; the shown code never reads it.
	 */
	public static boolean isEnglisth = false;

	// 帮助, helpIndex 0..8
	public static final String[] STR_HELP = {
			"\u6e38\u620f\u76ee\u6807\uff1a\u51fb\u8d25\u6bcf\u4e00\u5173\u7684\u5bf9\u624b\u3002",
			"\u70b9\u51fb\u53f3\u4e0b\u89d2\u7684\u62f3\u5934\u8fdb\u884c\u653b\u51fb\u3002",
			"\u70b9\u51fb\u6280\u80fd\u6309\u94ae\u91ca\u653e\u6280\u80fd\uff0c\u6d88\u8017\u80fd\u91cf\u3002",
			"\u547d\u4e2d\u4f1a\u79ef\u7d2f\u6012\u6c14\uff0c\u6012\u6c14\u6ee1\u65f6\u8fdb\u5165\u66b4\u6012\u72b6\u6001\u3002",
			"\u5012\u5730\u540e\u5feb\u901f\u70b9\u51fb\u5c4f\u5e55\u53ef\u4ee5\u590d\u6d3b\u3002",
			"\u6bcf\u5173\u9650\u65f6\u4e00\u5206\u4e09\u5341\u79d2\uff0c\u65f6\u95f4\u5230\u4e3a\u5e73\u5c40\u3002",
			"\u80dc\u5229\u540e\u6839\u636e\u547d\u4e2d\u3001\u8840\u91cf\u548c\u6280\u80fd\u8bc4\u5206\u5e76\u83b7\u5f97\u91d1\u5e01\u3002",
			"\u5728\u5546\u5e97\u7528\u91d1\u5e01\u8d2d\u4e70\u6b66\u5668\u3001\u62a4\u7532\u548c\u7269\u54c1\u3002",
			"\u5728\u5730\u56fe\u4e0a\u53ef\u4ee5\u8fdb\u884c\u8bad\u7ec3\u6765\u83b7\u5f97\u6280\u80fd\u70b9\u3002" };
	/**
	 * Nine entries, like STR_HELP; the two arrays must keep the same count, since helpIndex pages
	 * 0..8 and MenuTest checks it stops at 8.
	 */
	public static final String[] STR_HELPE = {
			"Goal: beat the opponent of every level.",
			"Tap the fist at the lower right to attack.",
			"Tap the skill button to use a skill; it costs energy.",
			"Hits fill the rage bar; a full bar sends you into rage.",
			"When knocked down, tap quickly to get up again.",
			"Each fight lasts 1:30; when time runs out it is a draw.",
			"A win is graded on hits, health and skills, and pays gold.",
			"Spend gold in the shop on weapons, armour and goods.",
			"Training on the map earns skill points." };
}
