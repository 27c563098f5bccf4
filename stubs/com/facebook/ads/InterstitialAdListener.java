// Stand-in for the Facebook Audience Network SDK, which cannot work under Robolectric.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
