// Stand-in for the YSDK sign-in and anti-addiction SDK: logs each call and keeps the listeners,
// through which a test delivers the SDK's notifies.
package com.tencent.ysdk.api;

import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;

public class YSDKApi {
    private static final String TAG = "YSDKApi";
    public static UserListener userListener;
    public static AntiRegisterWindowCloseListener antiRegisterWindowCloseListener;
    public static AntiAddictListener antiAddictListener;

    public static void init() {
        Log.i(TAG, "init");
    }

    public static void login(ePlatform platform) {
        Log.i(TAG, "login " + platform);
    }

    public static void autoLogin() {
        Log.i(TAG, "autoLogin");
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        antiRegisterWindowCloseListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    /**
     * This stub ignores time and logs only the type, whereas the real SDK sends the report.
     */
    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        Log.i(TAG, "reportAntiAddictExecute " + ret.type);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "onActivityResult " + requestCode);
    }
}
