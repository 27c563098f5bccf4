// Stand-in for Google Mobile Ads (play-services-ads 19.0.1), which cannot work under Robolectric.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
