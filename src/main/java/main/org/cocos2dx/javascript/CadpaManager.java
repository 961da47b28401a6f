/*
 * Shows the age-rating notice as an alert with a title, a text and one button whose null listener
 * just closes it, but only while the volatile flag, on by default, is set.
 */
package main.org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;

import com.tencent.tmgp.ajian.starxxl.R;

/*适龄提示*/
public class CadpaManager {
    private volatile boolean enabled = true;

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public void show(Activity activity) {
        if (enabled) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.cadpa_title)
                    .setMessage(R.string.cadpa_text)
                    .setPositiveButton(R.string.cadpa_button, null)
                    .show();
        }
    }
}
