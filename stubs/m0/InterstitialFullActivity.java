// Stand-in for the ad network's interstitial: logs each load.
package m0;

import android.app.Activity;
import android.util.Log;

public class InterstitialFullActivity {
    public void load(Activity activity) {
        Log.i("InterstitialFullActivity", "load");
    }
}
