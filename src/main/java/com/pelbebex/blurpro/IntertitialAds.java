/*
 * Each showAds call attaches a listener to the Facebook interstitial made in the constructor and
 * starts its load. That listener shows the ad as soon as it loads. On an error it builds a fresh
 * AdMob interstitial, whose own listener shows it on load. Nothing appears at the call itself,
 * only when a load answers with an ad.
 */
package com.pelbebex.blurpro;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Shows a full-screen ad once loaded: Facebook first, then AdMob, as the native ads in Common.
 */
public class IntertitialAds {
    private final InterstitialAd fbInterstitial;

    public IntertitialAds(Activity activity) {
        fbInterstitial = new InterstitialAd(activity, Common.facebook_Interstitial);
    }

    public void showAds(final Activity activity) {
        // The listener is set before loadAd so the load's answer has a listener to reach, and each
        // call replaces the one set before.
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Any Facebook error, no fill included, falls through to AdMob. The AdMob listener
                // handles only success, so a second failure shows nothing.
                showAdmob(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fbInterstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        fbInterstitial.loadAd();
    }

    private void showAdmob(Activity activity) {
        // A new AdMob interstitial is made for each Facebook failure; the final local lets its
        // listener show this same instance once it loads.
        final com.google.android.gms.ads.InterstitialAd amInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
        amInterstitial.setAdUnitId(Common.AM_INTERTITIAL);
        amInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                amInterstitial.show();
            }
        });
        // The request marks Common.TestDeviceID as a test device.
        amInterstitial.loadAd(new AdRequest.Builder().addTestDevice(Common.TestDeviceID).build());
    }
}
