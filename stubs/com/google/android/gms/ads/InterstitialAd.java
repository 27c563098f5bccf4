// Stand-in for Google Mobile Ads 19.0.1 (see README).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    // For tests to see.
    public static String shownAdUnitId;

    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answer(listener, new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Only records the unit id; the SDK shows a full-screen ad.
     */
    public void show() {
        shownAdUnitId = adUnitId;
    }
}
