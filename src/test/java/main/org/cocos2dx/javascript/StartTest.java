/*
 * Shared launch and bridge helpers for the other tests, plus a check that launching shows the
 * splash over the engine view and starts the SDK. Results are read from ShadowLog, where the
 * stubbed classes log each call under their own tag.
 */
package main.org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tencent.ysdk.api.YSDKApi;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Opens the manifest's launcher activity as Android's launcher does. */
    @SuppressWarnings("unchecked")
    static ActivityController<AppActivity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity is resolved from the manifest, so the helper follows whichever activity the
        // manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast goes through a wildcard because the builder is typed by the resolved class. It
        // is unchecked, so a launcher that is not an AppActivity fails only where get() is used.
        return (ActivityController<AppActivity>) (ActivityController<?>) Robolectric.buildActivity(launcher, intent).setup();
    }

    /** Calls into the activity as the game's scripts do: from the GL thread, then the UI runs what was posted. */
    static void bridge(Runnable call) throws InterruptedException {
        Thread gl = new Thread(call);
        gl.start();
        // join makes sure call has returned before idling, so whatever it posted is queued and
        // then run. An exception in call ends only that thread.
        gl.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages that the stand-in under this tag logged. */
    static List<String> logged(String tag) {
        // Keeps log order and every level under the tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherOpensTheGameBehindTheSplashWithTheSdkStarted() throws Exception {
        // The stub's listener fields are static and outlive earlier tests, so they are cleared to
        // prove that this launch sets them.
        YSDKApi.setUserListener(null);
        YSDKApi.setAntiAddictListener(null);
        YSDKApi.setAntiRegisterWindowCloseListener(null);
        AppActivity activity = launch().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(content.getChildAt(1) instanceof ImageView);
        assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0);
        assertEquals(List.of("load"), logged("UnifiedRewardVideoActivity"));
        // Order matters: init, then a guest login, then autoLogin, alongside the single
        // reward-video load.
        assertEquals(List.of("init", "login Guest", "autoLogin"), logged("YSDKApi"));
        assertNotNull(YSDKApi.userListener);
        assertNotNull(YSDKApi.antiAddictListener);
        assertNotNull(YSDKApi.antiRegisterWindowCloseListener);
    }
}
