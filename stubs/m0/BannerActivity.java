// Stand-in for the ad network's banner: logs each show.
package m0;

import android.app.Activity;
import android.util.Log;

public class BannerActivity {
    public void show(Activity activity) {
        Log.i("BannerActivity", "show");
    }
}
