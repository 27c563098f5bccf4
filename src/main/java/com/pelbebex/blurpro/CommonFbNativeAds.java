/*
 * Native ad slot that fills one screen area through a three-step fallback. Constructing the object
 * fires the request right away, and the listeners then toggle the four views it was given.
 * Facebook's NativeAd is rendered at HEIGHT_300 into viewGroup, and the image and template are
 * hidden. If Facebook errors, AdMob fills the template and viewGroup is hidden and cleared. If
 * AdMob fails too, viewGroup and the image are shown again and a local design is added when the
 * database has records.
 */
package com.pelbebex.blurpro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ads.moreapp.NativeAdsDesigns.NativeAdsDesign;
import com.ads.moreapp.adapter.OurAppDatabaseAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class CommonFbNativeAds {

    /**
     * Used only for its side effects; the instance holds no fields. The four views are captured by
     * the listeners and changed later on the main thread.
     */
    public CommonFbNativeAds(final Activity activity, final ViewGroup viewGroup,
                             final ImageView bannerContainer, final TemplateView templateNativeLayout) {

        final NativeAd nativeAd = new NativeAd(activity, Common.facebook_native);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook error hands the same four views to AdMob.
                AmCommonNative(activity, viewGroup, bannerContainer, templateNativeLayout);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Any exception while rendering or swapping views is only printed. No AdMob
                // fallback follows in that case.
                try {
                    // Renders the captured nativeAd rather than the ad argument.
                    View adView = NativeAdView.render(activity, nativeAd, NativeAdView.Type.HEIGHT_300);

                    bannerContainer.setVisibility(View.GONE);
                    templateNativeLayout.setVisibility(View.GONE);

                    // Clearing first keeps only one ad view in the container.
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }

    private void AmCommonNative(final Activity activity, final ViewGroup viewGroup,
                                final ImageView bannerContainer, final TemplateView template_ad) {


        AdLoader.Builder builder = new AdLoader.Builder(activity, Common.admob_native);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // On an AdMob load, only the template stays visible. Clearing viewGroup also
                // removes any earlier ad or local design.
                viewGroup.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
                template_ad.setVisibility(View.VISIBLE);

                template_ad.setNativeAd(unifiedNativeAd);

                viewGroup.removeAllViews();
            }
        });

        // Failure puts visibility back to viewGroup and image shown, template hidden. It then
        // appends the local design. The chain then builds the loader and loads with the test
        // device ID.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

                viewGroup.setVisibility(View.VISIBLE);
                template_ad.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);

                showPrelexSDKNative(activity, viewGroup);

            }
        }).build().loadAd(new AdRequest.Builder().addTestDevice(Common.TestDeviceID).build());
    }

    private void showPrelexSDKNative(Activity activity, ViewGroup viewGroup) {
        OurAppDatabaseAdapter db = new OurAppDatabaseAdapter(activity);
        // When the database reports no records, nothing is added and viewGroup stays visible but
        // unchanged.
        if (db.getRecordFoundOrNot() != 0) {
            viewGroup.addView(new NativeAdsDesign().NativeAdsDesigns(activity));
        }
    }
}
