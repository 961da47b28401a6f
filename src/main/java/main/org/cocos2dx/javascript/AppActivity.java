/*
 * Hosts the Cocos2d-x GL view and gives the game a set of static entry points for ads, the review
 * prompt, back-key handling, privacy pages and anti-addiction notices. Those static methods depend
 * on the static `app` and `sCocos2dxActivity` references that `onCreate` sets, so they only work
 * after a root-task instance has been created. Most of them post their work to the UI thread,
 * while JS callbacks stored in `GameConfig` are run with `runOnGLThread`. Ad display is gated by
 * the remote config value `isAd`, which must equal "on". YSDK guest login and anti-addiction
 * listeners are registered from `initYSDK`, and their notices show modal dialogs guarded by
 * `mAntiAddictExecuteState`.
 */
package main.org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.tencent.tmgp.ajian.starxxl.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.UMRemoteConfig;

import m0.BannerActivity;
import m0.FeedSimpleActivity;
import m0.FeedSimpleBanner;
import m0.InterstitialFullActivity;
import m0.UnifiedRewardVideoActivity;

import main.org.cocos2dx.javascript.privacy.PrivacyPolicyActivity;
import main.org.cocos2dx.javascript.privacy.TermsActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in `onCreate` only when this instance is the task root, so a non-root instance leaves it
     * holding the earlier instance or null; every static helper dereferences it without a check.
     */
    private static AppActivity app = null;
    private static final String TAG = AppActivity.class.getSimpleName() + "LJJ1108";
    /**
     * Assigned the same object as `app`; the splash helpers and the reward-video load read this
     * reference instead.
     */
    private static Cocos2dxActivity sCocos2dxActivity;
    /**
     * Stays null until `showSplash` runs, which is why `hideSplash` checks for null before hiding
     * it.
     */
    private static ImageView sSplashBgImageView = null;

    public static String VIDEO_FLAG = "";
    /**
     * True while an anti-addiction dialog is open, so a second notice that arrives meanwhile is
     * dropped instead of stacking another dialog; the dialog's button clears it again.
     */
    public static boolean mAntiAddictExecuteState = false;
    /**
     * Holds the string last passed to `wuxingGood`; this class only stores it.
     */
    public static String wuxingCallFunc = "";

    protected void enableHardwareAcceleration() {
        //开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * Returns the raw remote config string as read, with no default substituted here, so callers
     * must handle whatever the config holds.
     */
    public static String UMONLINE() {
        String isShowOtherModules = UMRemoteConfig.getInstance().getConfigValue("isShowOtherModules");
        Log.d(TAG, "isShowOtherModules---" + isShowOtherModules);
        return isShowOtherModules;
    }

    /**
     * `addType` is only logged; the banner shows only when `isAd` is exactly "on", and the config
     * is read inside the posted runnable, so it is checked at run time.
     */
    public static void banner(String addType) {
        Log.i(TAG, addType);
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String isAd = UMRemoteConfig.getInstance().getConfigValue("isAd");
                Log.d(TAG, "isAd--Banner--" + isAd);
                if (isAd.equals("on")) {
                    mBannerActivity.show(app);
                }
            }
        });
    }

    /**
     * Called from the dialog buttons so the flag is cleared only once the user acknowledges the
     * notice.
     */
    private static void changeExecuteState(boolean state) {
        mAntiAddictExecuteState = state;
    }

    /**
     * Type 1 shows an informational dialog; type 2 shows the same dialog but logs the user out and
     * closes the activity on acknowledgement; any other type is ignored. For example, two type 1
     * notices in a row: the first sets the flag and shows, the second finds the flag true and is
     * neither shown nor reported.
     */
    public static void executeInstruction(AntiAddictRet ret) {
        Log.d(TAG, ret.type + "----ret.type");
        switch (ret.type) {
            case 1:
                if (!mAntiAddictExecuteState) {
                    mAntiAddictExecuteState = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(app);
                    builder.setTitle(ret.title);
                    builder.setMessage(ret.content);
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            changeExecuteState(false);
                        }
                    });
                    // Not cancelable, so the back key cannot dismiss it; the button is the only
                    // path that resets `mAntiAddictExecuteState`.
                    builder.setCancelable(false);
                    builder.show();
                    // Reported right after `show()`, not on dismissal, and only for notices that
                    // were actually displayed.
                    YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                }
                break;
            case 2:
                if (!mAntiAddictExecuteState) {
                    mAntiAddictExecuteState = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(app);
                    builder.setTitle(ret.title);
                    builder.setMessage(ret.content);
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Logs out and finishes the activity before clearing the flag, so the
                            // user cannot keep playing after a type 2 notice.
                            userLogout();
                            changeExecuteState(false);
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                    YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns a fixed value; nothing in this class varies it.
     */
    public static String getFlavor() {
        String flavor = "qq";
        Log.i(TAG, " Flavor is " + flavor);
        return flavor;
    }

    public static void yuloadCp() {
    }

    /**
     * The `isAd` check runs on the calling thread, and only the interstitial load is posted to the
     * UI thread; `mes` is only part of the signature.
     */
    public static void loadCp(String mes) {
        Log.d(TAG, "插屏");

        String isAd = UMRemoteConfig.getInstance().getConfigValue("isAd");
        if (isAd.equals("on")) {
            //有才显示
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitialFullActivity.load(app);
                }
            });
        }

    }

    /**
     * Logs out of YSDK and then finishes the activity; used by the type 2 anti-addiction dialog.
     */
    public static void userLogout() {
        YSDKApi.logout();
        app.finish();
    }

    /**
     * Uses GONE so the image also stops taking layout space; this does nothing if `showSplash`
     * never ran.
     */
    public static void hideSplash() {
        sCocos2dxActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sSplashBgImageView != null) {
                    sSplashBgImageView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds a full-window image stretched with FIT_XY on top of the existing content; it stays
     * visible until `hideSplash` is called.
     */
    private static void showSplash() {
        sSplashBgImageView = new ImageView(sCocos2dxActivity);
        sSplashBgImageView.setImageResource(R.mipmap.splash);
        sSplashBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
        sCocos2dxActivity.addContentView(sSplashBgImageView, params);
    }

    /**
     * The back key either offers to exit or forwards a pause to the game, depending on `isBack`.
     */
    @Override
    public void onBackPressed() {
        Log.d("ljj", "按返回键了");
        if (isBack) {
            showExitDialog();
        } else {
            showPause();
        }
    }
    public static String dialog = "dialog";
    //判断退出时使用。
    public static boolean isBack = true;
    /**
     * Toggled together with `isBack`: it is enabled by `setBackPressedOn`, disabled by
     * `setBackPressedOff`, and displayed by `showCADPA`.
     */
    public static CadpaManager mCadpa = new CadpaManager();
    //弹窗使用。
    private DialogManager mDialogMgr = new DialogManager();
    //插屏使用
    private static InterstitialFullActivity mInterstitialFullActivity = new InterstitialFullActivity();

    public static void showKp() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static String inset = "inset";
    //加载广告--
    private static FeedSimpleActivity mFeedSimpleActivity = new FeedSimpleActivity();
    private static UnifiedRewardVideoActivity mUnifiedRewardVideoActivity = new UnifiedRewardVideoActivity();

    public static FeedSimpleBanner mFeedSimpleActivityBanner = new FeedSimpleBanner() {
    };
    private static BannerActivity mBannerActivity = new BannerActivity();

    /**
     * `str` is ignored; the feed ad is hidden on the UI thread without consulting `isAd`.
     */
    public static void hideNativeAd(String str) {
        Log.d(TAG, "hideNativeAd");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFeedSimpleActivity.hide();
            }
        });
    }

    /**
     * Loads the same feed ad as `loadNativeAd`, but on the UI thread and only when `isAd` is "on".
     */
    public static void showBottomNativeAd(String str) {
        Log.d(TAG, "showNativeAd");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String isAd = UMRemoteConfig.getInstance().getConfigValue("isAd");
                Log.d(TAG, "isAd--" + isAd);
                if (isAd.equals("on")) {
                    mFeedSimpleActivity.load(app);
                }
            }
        });
    }

    /**
     * Unlike `showBottomNativeAd`, this neither posts to the UI thread nor checks `isAd`, so it
     * runs on the caller's thread unconditionally.
     */
    public static void loadNativeAd() {
        mFeedSimpleActivity.load(app);
    }

    /**
     * The requested flag is set before the store is opened and is cleared only if no activity can
     * handle the intent, so it stays true whenever `startActivity` did not throw.
     */
    public static void wuxingGood(String call) {
        wuxingCallFunc = call;
        GameConfig.wuxingRequested = true;
        Log.d(TAG, "五星好评的回调" + wuxingCallFunc);
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse("market://details?id=com.tencent.tmgp.ajian.starxxl");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // `ActivityNotFoundException` is thrown when no installed app handles the market
                // scheme.
                try {
                    app.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    GameConfig.wuxingRequested = false;
                    Log.e(TAG, "no app opens the store page", e);
                }
            }
        });
    }

    /**
     * Despite its name, this shows the interstitial through `loadCp`, which checks `isAd` a second
     * time and posts another UI runnable.
     */
    public static void showNativeAd(String str) {
        Log.d(TAG, "showNativeAd");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String isAd = UMRemoteConfig.getInstance().getConfigValue("isAd");
                Log.d(TAG, "isAd--" + isAd);
                if (isAd.equals("on")) {
                    AppActivity.loadCp("");
                }
            }
        });
    }

    /**
     * Requests the reward video and stores `callback` as the JS callback for later use. The show
     * itself is posted, so it runs after this method returns.
     */
    public static void loadVideo(String callback) {
        Log.d(TAG, "loadVideo");
        showVideoAd();
        GameConfig.videoCallback = callback;
    }

    /**
     * Restores the exit-dialog behaviour of the back key.
     */
    public static void setBackPressedOn() {
        isBack = true;
        mCadpa.enable();
    }

    /**
     * Clears `isBack` and records the key used by `showPause`. `mCadpa` is disabled on the UI
     * thread, while `setBackPressedOn` enables it on the calling thread.
     */
    public static void setBackPressedOff(String key) {
        isBack = false;
        // The key selects a pause callback in `showPause`; a key that matches no case is evaluated
        // as JS itself.
        GameConfig.backCallback = key;
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCadpa.disable();
            }
        });
    }

    /**
     * Shows the `mCadpa` content on the UI thread.
     */
    public static void showCADPA() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCadpa.show(app);
            }
        });
    }

    //填充视屏广告
    public static void loadVideoAd() {
        // Called from `onCreate` after both static references are set, so the first reward video
        // is requested at startup, before any `loadVideo` call.
        mUnifiedRewardVideoActivity.load(app, sCocos2dxActivity);
    }

    /**
     * Posted to the UI thread, so it runs after the caller returns.
     */
    protected static void showVideoAd() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mUnifiedRewardVideoActivity.show();
            }
        });
    }

    /*复活回调*/
    public static void closeFuhuo() {
        // The stored JS string is evaluated on the GL thread, which is the same thread every
        // `evalString` call in this class uses.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(GameConfig.reviveCallback);
            }
        });
    }

    /**
     * The dialog comes from `DialogManager`; Exit dismisses it and then finishes the activity,
     * while Cancel only dismisses it.
     */
    public void showExitDialog() {
        Dialog dg = mDialogMgr.createDialog(this, R.layout.dialog_exit, 0.8);
        Button cancelButton = dg.findViewById(R.id.btn_cancel);
        Button exitButton = dg.findViewById(R.id.btn_Exit);
        exitButton.setOnClickListener(v -> {
            // 关闭弹窗
            dg.dismiss();
            finish();
        });
        cancelButton.setOnClickListener(v -> {
            // 关闭弹窗
            dg.dismiss();
        });
    }

    public static void showPrivacy() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(app, PrivacyPolicyActivity.class);
                app.startActivity(intent);
            }
        });
    }

    public static void showTerms() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(app, TermsActivity.class);
                app.startActivity(intent);
            }
        });
    }

    /*按当前游戏场景执行对应的暂停回调*/
    public void showPause() {
        // The JS callback is chosen by `GameConfig.backCallback` at key-press time, but the chosen
        // `GameConfig` field is read only when the runnable runs. For example,
        // `setBackPressedOff("STAR")` followed by back evaluates `starPauseCallback`, while
        // `setBackPressedOff("foo()")` evaluates "foo()" directly through the default case.
        Runnable pauseTask;
        switch (GameConfig.backCallback) {
            case "RUSSIA":
                pauseTask = new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(GameConfig.russiaPauseCallback);
                    }
                };
                break;
            case "BLOCK":
                pauseTask = new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(GameConfig.blockPauseCallback);
                    }
                };
                break;
            case "LBX":
                pauseTask = new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(GameConfig.lbxPauseCallback);
                    }
                };
                break;
            case "STAR":
                pauseTask = new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(GameConfig.starPauseCallback);
                    }
                };
                break;
            case "IDIOM_game":
                pauseTask = new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(GameConfig.idiomGamePauseCallback);
                    }
                };
                break;
            case "NJJZW":
                pauseTask = new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(GameConfig.njjzwPauseCallback);
                    }
                };
                break;
            case "IDIOM_mainMenu":
                pauseTask = new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(GameConfig.idiomMainMenuPauseCallback);
                    }
                };
                break;
            default:
                pauseTask = new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(GameConfig.backCallback);
                    }
                };
                break;
        }
        // This is an instance call, so the task is queued on this activity's GL thread rather than
        // through `app`.
        runOnGLThread(pauseTask);

    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The config asks for 5/6/5 red/green/blue bits, no alpha, a 16-bit depth buffer and an
        // 8-bit stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // Gives `SdkManager` the GL view and this activity; the lifecycle overrides below forward
        // each event to it as well.
        SdkManager.getInstance().attachView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        SdkManager.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // `SdkManager` is notified before the base class handles the configuration change.
        SdkManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //友盟，Session 记录
        MobclickAgent.onResume(this);

        // Forwarded after super and after the analytics session call.
        SdkManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟，Session 记录
        MobclickAgent.onPause(this);
        SdkManager.getInstance().onPause();
    }

    @Override
    protected void onStart() {
        // `onStart`, `onSaveInstanceState` and `onRestoreInstanceState` notify `SdkManager` before
        // super, while the other lifecycle overrides notify it after.
        SdkManager.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkManager.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkManager.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkManager.getInstance().onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SdkManager.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SdkManager.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // YSDK sees the result first, then the base class, then `SdkManager`.
        YSDKApi.onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
        SdkManager.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Ensures that a login notification with `ret == 1` re-runs `initYSDK` at most once per
     * activity instance.
     */
    private boolean islogin = false;
    private int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // On API 28 and above, lets the window extend into display cutouts on the short edges; the
        // attribute is applied before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            this.getWindow().setAttributes(params);
        }
        super.onCreate(savedInstanceState);
        // A non-root instance returns here after super.onCreate, skipping SDK setup, the static
        // assignments, the splash and YSDK login.
        if (!isTaskRoot()) {
            return;
        }
        SdkManager.getInstance().init(this);

        app = this;
        sCocos2dxActivity = this;

        // The splash and the video load run after the statics are assigned, because both use
        // `sCocos2dxActivity`.
        showSplash();
        enableHardwareAcceleration();
        //填充视频广告
        loadVideoAd();
        initYSDK();
    }

    /**
     * Initializes YSDK, starts a guest login and auto-login, then registers the login,
     * register-window and anti-addiction listeners. A second call from `OnLoginNotify` repeats all
     * of these steps and registers new listener objects.
     */
    private void initYSDK() {
        YSDKApi.init();
        YSDKApi.login(ePlatform.Guest);
        YSDKApi.autoLogin();
        // 注册登录监听器
        YSDKApi.setUserListener(new UserListener() {
            //CALLBACK 登录回调
            @Override
            public void OnLoginNotify(UserLoginRet ret) {
                Log.d(TAG, "888----" + ret + "----------" + ret.ret);
                // The first `ret == 1` sets `islogin` before recursing, so later `ret == 1`
                // notices do not re-run init.
                if (ret.ret == 1 && !islogin) {
                    islogin = true;
                    initYSDK();
                }
                // `ret == 0` only shows a toast; the code takes no other action.
                if (ret.ret == 0) {
                    Toast.makeText(app, "已注册实名认证", Toast.LENGTH_SHORT).show();
                }

            }

            // 拉起应用回调
            @Override
            public void OnWakeupNotify(WakeupRet ret) {
                Log.d(TAG, "999" + ret);
            }

            //CALLBACK监听查询拥有好友信息的回调
            @Override
            public void OnRelationNotify(UserRelationRet ret) {
                Log.d(TAG, "999OnRelationNotify" + ret);
            }
        });
        //防沉迷弹窗关闭回调,游戏可以再显示一次实名认证Activity界面.
        YSDKApi.setAntiRegisterWindowCloseListener(new AntiRegisterWindowCloseListener() {
            @Override
            public void onWindowClose() {
                UMRemoteConfig.getInstance().getConfigValue("YSD");
                // Non-cancelable, so the user must either retry the guest login or leave the app.
                new AlertDialog.Builder(app, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setCancelable(false)
                        .setTitle("温馨提示")
                        .setMessage("根据国家防沉迷通知的相关要求和最新强化的防沉迷策略，所有用户必须使用真实有效身份信息进行实名认证，建议您完成实名认证再登录进行游戏。")
                        .setPositiveButton("实名认证", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //登陆游客再次进入防沉迷认证页面
                                YSDKApi.login(ePlatform.Guest);

                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Finishes the activity before dismissing the dialog.
                                app.finish();
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });

        //CALLBACK监听游戏防沉迷接口的回调。
        YSDKApi.setAntiAddictListener(new AntiAddictListener() {
            //防沉迷登录限制通知
            @Override
            public void onLoginLimitNotify(AntiAddictRet ret) {
                // Only notices with `ret == 0` are acted on; `executeInstruction` then dispatches
                // on `ret.type`.
                if (ret.ret == 0) {//执行
                    executeInstruction(ret);
                }
            }

            /**
             * 防沉迷游戏时长超时通知
             */
            @Override
            public void onTimeLimitNotify(AntiAddictRet ret) {
                // Timeout notices go through the same path as login-limit notices, so both share
                // the single-dialog guard.
                if (ret.ret == 0) {//执行
                    executeInstruction(ret);
                }
            }
        });
    }

    private void XMSdkInit() {
    }
}
