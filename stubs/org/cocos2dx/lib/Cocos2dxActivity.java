// Stand-in for the Cocos2d-x engine's activity: shows the engine view and runs GL tasks at once,
// since there is no GL thread here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    public abstract Cocos2dxGLSurfaceView onCreateView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    /**
     * Cocos2d-x itself queues this instead.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
