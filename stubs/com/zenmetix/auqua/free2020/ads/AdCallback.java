// Stand-in for the app's ad layer (AdMob and Audience Network are not rebuilt here): what runs once an interstitial is done.
package com.zenmetix.auqua.free2020.ads;

public interface AdCallback {
    void doNext();
}
