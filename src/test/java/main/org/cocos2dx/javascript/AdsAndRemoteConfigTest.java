/*
 * Launches the game before each test, drives AppActivity's static bridge methods through
 * StartTest.bridge, and checks the messages that the stubbed ad classes and the JS bridge logged.
 */
package main.org.cocos2dx.javascript;

import static main.org.cocos2dx.javascript.StartTest.bridge;
import static main.org.cocos2dx.javascript.StartTest.launch;
import static main.org.cocos2dx.javascript.StartTest.logged;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAndRemoteConfigTest {
    @Before
    public void launchGame() throws Exception {
        launch();
    }

    @Test
    public void gameReadsTheRemoteSwitchAndTheFlavor() {
        assertEquals("on", AppActivity.UMONLINE());
        assertEquals("qq", AppActivity.getFlavor());
    }

    @Test
    public void adsReachTheAdNetworkWhileIsAdIsOn() throws Exception {
        bridge(() -> AppActivity.banner("banner"));
        bridge(() -> AppActivity.showBottomNativeAd(""));
        bridge(AppActivity::loadNativeAd);
        bridge(() -> AppActivity.hideNativeAd(""));
        bridge(() -> AppActivity.loadCp(""));
        bridge(() -> AppActivity.showNativeAd(""));
        // Each list fixes both count and order per ad class: one banner show, two feed loads
        // before a hide, and two interstitial loads.
        assertEquals(List.of("show"), logged("BannerActivity"));
        assertEquals(List.of("load", "load", "hide"), logged("FeedSimpleActivity"));
        assertEquals(List.of("load", "load"), logged("InterstitialFullActivity"));
    }

    @Test
    public void watchedVideoAndReviveCallTheGameBack() throws Exception {
        bridge(() -> AppActivity.loadVideo("cb()"));
        bridge(AppActivity::closeFuhuo);
        // The load entry comes from launching. loadVideo adds the show entry, and the video stub
        // counts a show as watched.
        assertEquals(List.of("load", "show"), logged("UnifiedRewardVideoActivity"));
        // So the bridge first runs the script given to loadVideo, then closeFuhuo's revive
        // snippet.
        assertEquals(List.of("cb()", GameConfig.reviveCallback), logged("Cocos2dxJavascriptJavaBridge"));
    }
}
