/*
 * Follows the rate, privacy and terms actions from a launched game to the activities they start.
 * It also checks that the rating callback fires once on return.
 */
package main.org.cocos2dx.javascript;

import static main.org.cocos2dx.javascript.StartTest.bridge;
import static main.org.cocos2dx.javascript.StartTest.launch;
import static main.org.cocos2dx.javascript.StartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.tmgp.ajian.starxxl.R;

import main.org.cocos2dx.javascript.privacy.PrivacyPolicyActivity;
import main.org.cocos2dx.javascript.privacy.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void rateOpensTheStorePageAndCallsBackOnceOnReturn() throws Exception {
        ActivityController<AppActivity> game = launch();
        bridge(() -> AppActivity.wuxingGood("rated()"));
        Intent store = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + game.get().getPackageName(), store.getDataString());

        // Two returns log one callback, as SdkManager.onResume clears the request flag before
        // running it.
        game.pause().resume().pause().resume();
        assertEquals(List.of("rated()"), logged("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void privacyAndTermsOpenTheirOwnScreens() throws Exception {
        AppActivity game = launch().get();
        bridge(AppActivity::showPrivacy);
        assertShows(game, PrivacyPolicyActivity.class, R.string.privacy_title, R.string.privacy_text);
        bridge(AppActivity::showTerms);
        assertShows(game, TermsActivity.class, R.string.terms_title, R.string.terms_text);
    }

    /**
     * Pops the oldest started intent, so the checks must come in the same order as the show calls.
     */
    private static void assertShows(AppActivity game, Class<? extends Activity> screen, int title, int text) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the named screen from that same intent and runs it through setup, as Android
        // would after the start.
        Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
        // The title comes from the manifest label and is compared with the expected title string.
        assertEquals(game.getString(title), shown.getTitle());
        ViewGroup content = shown.findViewById(android.R.id.content);
        // Walks the tree that PrivacyPolicyActivity builds: the content's first child is the
        // ScrollView, whose first child is the text.
        TextView body = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals(game.getString(text), body.getText().toString());
    }
}
