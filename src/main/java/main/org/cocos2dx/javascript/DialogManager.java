/*
 * Builds and shows a dialog with no title, then sizes its window to a share of the screen width.
 */
package main.org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/*弹窗：无标题，宽度按屏幕宽度的比例*/
public class DialogManager {
    public Dialog createDialog(Activity activity, int layout, double widthRatio) {
        Dialog dialog = new Dialog(activity);
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The cast truncates, so 1081 px at 0.8 gives 864.8, which becomes 864.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthRatio);
        dialog.getWindow().setAttributes(params);
        return dialog;
    }
}
