// Stand-in for the Facebook Audience Network SDK (see README).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    // For tests to see.
    public static String shownPlacementId;

    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener);
    }

    /**
     * Only records the placement for tests; the SDK shows a full-screen ad.
     */
    public boolean show() {
        shownPlacementId = placementId;
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
