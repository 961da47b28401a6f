// Stand-in for the ad network's reward video: there is no video to play, so show() counts it as
// watched and hands the game's callback to the engine.
package m0;

import android.app.Activity;
import android.util.Log;

import main.org.cocos2dx.javascript.GameConfig;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UnifiedRewardVideoActivity {
    private Cocos2dxActivity cocos2dxActivity;

    public void load(Activity activity, Cocos2dxActivity cocos2dxActivity) {
        Log.i("UnifiedRewardVideoActivity", "load");
        this.cocos2dxActivity = cocos2dxActivity;
    }

    public void show() {
        Log.i("UnifiedRewardVideoActivity", "show");
        cocos2dxActivity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(GameConfig.videoCallback));
    }
}
