// Stand-in for the ad network's feed ad: logs each load and hide.
package m0;

import android.app.Activity;
import android.util.Log;

public class FeedSimpleActivity {
    public void load(Activity activity) {
        Log.i("FeedSimpleActivity", "load");
    }

    public void hide() {
        Log.i("FeedSimpleActivity", "hide");
    }
}
