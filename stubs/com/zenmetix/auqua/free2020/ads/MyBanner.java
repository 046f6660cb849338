// Stand-in for the app's ad layer (AdMob and Audience Network are not rebuilt here): no ad network is
// reached, so the banner's container stays empty.
package com.zenmetix.auqua.free2020.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class MyBanner {
    public MyBanner(Activity activity, AdConfig config, RelativeLayout container) {
    }

    public void loadAd() {
    }
}
