/*
 * Receives the activity's lifecycle calls through one shared instance. init sets up remote config.
 * attachView stores the engine activity. onResume needs that activity to post the rating callback
 * to the GL thread when GameConfig.wuxingRequested is set. The other hooks do nothing.
 */
package main.org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tencent.tmgp.ajian.starxxl.R;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/*Activity 生命周期的入口：本项目只需初始化远程配置和在恢复时执行五星好评回调，其余无事可做*/
public class SdkManager {
    /**
     * The instance is created eagerly, so getInstance needs no locking.
     */
    private static final SdkManager instance = new SdkManager();
    private Cocos2dxActivity activity;

    public static SdkManager getInstance() {
        return instance;
    }

    /**
     * This must run before any onResume that finds a pending rating, because that path calls
     * runOnGLThread on the stored activity.
     */
    public void attachView(Cocos2dxGLSurfaceView view, Cocos2dxActivity activity) {
        this.activity = activity;
    }

    // 远程配置：先设置，再给默认值，最后初始化
    public void init(Context context) {
        UMRemoteConfig.getInstance().setConfigSettings(new RemoteConfigSettings.Builder().setAutoUpdateModeEnabled(true).build());
        UMRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults);
        UMRemoteConfig.getInstance().init(context);
    }

    // 从商店回来后执行五星好评的回调
    public void onResume() {
        if (GameConfig.wuxingRequested) {
            // The flag is cleared before posting, so one request gives one callback however many
            // resumes follow.
            GameConfig.wuxingRequested = false;
            // The script is evaluated on the engine's GL thread, and AppActivity.wuxingCallFunc is
            // read at resume time.
            activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(AppActivity.wuxingCallFunc));
        }
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
