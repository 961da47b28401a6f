/*
 * Checks the back key, the exit dialog, the splash and the age notice on a launched game. Dialogs
 * are read through Robolectric's shadows and bridge scripts through the stub log.
 */
package main.org.cocos2dx.javascript;

import static main.org.cocos2dx.javascript.StartTest.bridge;
import static main.org.cocos2dx.javascript.StartTest.launch;
import static main.org.cocos2dx.javascript.StartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.tmgp.ajian.starxxl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeysAndDialogsTest {
    private AppActivity activity;

    @Before
    public void launchGame() throws Exception {
        // Called before launch so each test starts with back handling on, whatever an earlier test
        // left.
        AppActivity.setBackPressedOn();
        activity = launch().get();
    }

    @Test
    public void hideSplashHidesTheSplash() throws Exception {
        bridge(AppActivity::hideSplash);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 1 of the content view is the splash image laid over the GL view at child 0.
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
    }

    @Test
    public void backOpensTheExitDialogWhoseCancelStaysAndExitFinishes() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // This is the same expression as DialogManager uses with ratio 0.8, so it holds on any
        // screen: 1081 px gives 864.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8), dialog.getWindow().getAttributes().width);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog, and the game keeps running.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_Exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPausesTheSceneUntilBackPressedIsOnAgain() throws Exception {
        bridge(() -> AppActivity.setBackPressedOff("STAR"));
        // While back is off, the key runs a pause script instead of opening the dialog. STAR maps
        // to GameConfig.starPauseCallback.
        activity.onBackPressed();
        bridge(() -> AppActivity.setBackPressedOff("cc.game.pause()"));
        // A string other than STAR, here cc.game.pause(), reaches the bridge unchanged.
        activity.onBackPressed();
        assertEquals(List.of(GameConfig.starPauseCallback, "cc.game.pause()"), logged("Cocos2dxJavascriptJavaBridge"));
        // No exit dialog was created while back was off.
        assertNull(ShadowDialog.getLatestDialog());

        bridge(AppActivity::setBackPressedOn);
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ageNoticeShowsOnlyWhileBackPressedIsOn() throws Exception {
        bridge(AppActivity::showCADPA);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button click posts the dismissal to the main looper, so idling lets it take effect
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());

        bridge(() -> AppActivity.setBackPressedOff("STAR"));
        bridge(AppActivity::showCADPA);
        // The count is still one, because with back off, showCADPA displays nothing new.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
    }
}
