/*
 * Sets text before onCreate reads it, so the inherited screen shows the terms.
 */
package main.org.cocos2dx.javascript.privacy;

import com.tencent.tmgp.ajian.starxxl.R;

/*用户协议：与隐私政策同样显示，正文不同*/
public class TermsActivity extends PrivacyPolicyActivity {
    public TermsActivity() {
        text = R.string.terms_text;
    }
}
