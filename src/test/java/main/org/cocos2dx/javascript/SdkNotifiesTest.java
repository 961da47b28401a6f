/*
 * Plays YSDK notifies into the listeners the game registered on the stub at launch. Then checks
 * the dialogs, toasts and SDK calls that follow.
 */
package main.org.cocos2dx.javascript;

import static main.org.cocos2dx.javascript.StartTest.launch;
import static main.org.cocos2dx.javascript.StartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SdkNotifiesTest {
    private AppActivity activity;

    @Before
    public void launchGame() throws Exception {
        activity = launch().get();
    }

    /**
     * Builds an instruction with the given ret and type, plus a fixed title and message that the
     * dialog assertions compare against.
     */
    private static AntiAddictRet instruction(int ret, int type) {
        AntiAddictRet instruction = new AntiAddictRet();
        instruction.ret = ret;
        instruction.type = type;
        instruction.title = "健康游戏提示";
        instruction.content = "您今日的游戏时间已用完";
        return instruction;
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Button clicks dismiss through a posted message, so the main looper is idled before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void limitNotifiesShowOneUncancellableDialogAtATime() {
        // ret 0 with type 1 gives a dialog that cannot be cancelled.
        YSDKApi.antiAddictListener.onLoginLimitNotify(instruction(0, 1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("健康游戏提示", shadowOf(dialog).getTitle());
        assertEquals("您今日的游戏时间已用完", shadowOf(dialog).getMessage());
        YSDKApi.antiAddictListener.onTimeLimitNotify(instruction(0, 1));
        // A second notify while the first dialog shows adds no dialog and no second report, so
        // there is one report, of type 1.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        assertEquals(1, Collections.frequency(logged("YSDKApi"), "reportAntiAddictExecute 1"));

        press(AlertDialog.BUTTON_POSITIVE);
        // Once the first dialog is closed, a type 2 instruction shows a new dialog. After its
        // button the SDK logs out and the game finishes.
        YSDKApi.antiAddictListener.onTimeLimitNotify(instruction(0, 2));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(logged("YSDKApi").contains("logout"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void limitNotifiesWithOtherRetOrTypeAreIgnored() {
        // ret 1 at type 1, or ret 0 at type 3, shows no dialog.
        YSDKApi.antiAddictListener.onLoginLimitNotify(instruction(1, 1));
        YSDKApi.antiAddictListener.onTimeLimitNotify(instruction(0, 3));
        assertTrue(ShadowAlertDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void loginNotifyStartsTheSdkAgainOnceOrConfirmsTheRegistration() {
        UserLoginRet login = new UserLoginRet();
        login.ret = 1;
        YSDKApi.userListener.OnLoginNotify(login);
        YSDKApi.userListener.OnLoginNotify(login);
        // Two inits: one from launch and one from the first failed login. The second failure
        // starts nothing.
        assertEquals(2, Collections.frequency(logged("YSDKApi"), "init"));

        login.ret = 0;
        // ret 0 counts as a finished real-name registration and is answered with a toast.
        YSDKApi.userListener.OnLoginNotify(login);
        assertEquals("已注册实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedRegisterWindowRemindsToLogInAgainOrLeave() {
        YSDKApi.antiRegisterWindowCloseListener.onWindowClose();
        press(AlertDialog.BUTTON_POSITIVE);
        // Two guest logins: one from launch and one from the positive button.
        assertEquals(2, Collections.frequency(logged("YSDKApi"), "login Guest"));
        assertFalse(activity.isFinishing());

        YSDKApi.antiRegisterWindowCloseListener.onWindowClose();
        // The negative button leaves the game instead.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
