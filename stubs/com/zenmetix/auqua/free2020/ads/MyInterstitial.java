// Stand-in for the app's ad layer (AdMob and Audience Network are not rebuilt here): no ad is ever
// loaded, so showAd hands straight on, as an interstitial does when it has no ad to show.
package com.zenmetix.auqua.free2020.ads;

import android.app.Activity;

public class MyInterstitial {
    public MyInterstitial(Activity activity, AdConfig config) {
    }

    public void loadAd() {
    }

    public void showAd(AdCallback callback) {
        callback.doNext();
    }
}
