/*
 * Shows a string resource in a TextView inside a ScrollView built in code, with no layout file.
 * Subclasses swap the text by assigning the protected field in their constructor, before onCreate
 * reads it.
 */
package main.org.cocos2dx.javascript.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.tmgp.ajian.starxxl.R;

/*隐私政策：标题在清单的 label 里，正文可滚动*/
public class PrivacyPolicyActivity extends Activity {
    protected int text = R.string.privacy_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
