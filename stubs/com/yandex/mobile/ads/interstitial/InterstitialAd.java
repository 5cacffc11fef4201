/* Stand-in for the Yandex Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/** A loaded interstitial. There is no ad to show, so show only logs. */
public class InterstitialAd {

    public void show(Activity activity) {
        Log.i("InterstitialAd", "show on " + activity.getClass().getSimpleName());
    }
}
