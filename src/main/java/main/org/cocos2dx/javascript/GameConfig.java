/*
 * Static state shared by the activity, the SDK hooks and the ad code: a pending-rating flag,
 * callbacks the game hands in, and fixed scripts that emit revive or pause with a scene name.
 */
package main.org.cocos2dx.javascript;

/*游戏与 Java 之间共用的回调和状态*/
public class GameConfig {
    /**
     * SdkManager.onResume reads this flag and clears it before it runs the rating callback.
     */
    public static boolean wuxingRequested = false;
    public static String videoCallback = "";
    public static String backCallback = "";

    public static String reviveCallback = "cc.game.emit('revive')";
    public static String russiaPauseCallback = "cc.game.emit('pause', 'RUSSIA')";
    public static String blockPauseCallback = "cc.game.emit('pause', 'BLOCK')";
    public static String lbxPauseCallback = "cc.game.emit('pause', 'LBX')";
    public static String starPauseCallback = "cc.game.emit('pause', 'STAR')";
    public static String idiomGamePauseCallback = "cc.game.emit('pause', 'IDIOM_game')";
    public static String njjzwPauseCallback = "cc.game.emit('pause', 'NJJZW')";
    public static String idiomMainMenuPauseCallback = "cc.game.emit('pause', 'IDIOM_mainMenu')";
}
