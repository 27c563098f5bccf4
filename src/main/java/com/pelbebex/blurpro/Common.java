/*
 * Process-wide static state shared between screens: ad unit and test device IDs, plus Bitmap slots
 * and position fields that one activity writes and a later one reads. DifferentShapesActivity, for
 * example, reads bitmap_blur_done and writes bitmap_shape_done, position and done_position. It
 * also runs a native banner fallback chain. fbNativeBanner asks for a Facebook native banner. On
 * error, AdmobNativeAdBanner asks AdMob for a native ad. If that also fails,
 * showPrelexSDKNativeBannerAd adds a locally built banner, but only when the app database adapter
 * reports records. Every step is asynchronous, so results arrive later through listeners.
 */
package com.pelbebex.blurpro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ads.moreapp.NativeAdsDesigns.NativeAdsDesign;
import com.ads.moreapp.adapter.OurAppDatabaseAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Common {
    public static String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_ID";

    public static String TAG;

    public static String facebook_Interstitial = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    public static String facebook_Banner = "YOUR_FB_BANNER_PLACEMENT_ID";

    public static String facebook_native = "YOUR_FB_NATIVE_PLACEMENT_ID";

    public static String admob_native = "YOUR_ADMOB_NATIVE_ID";

    public static String TestDeviceID = "YOUR_ADMOB_TEST_DEVICE_ID";

    public static String TestDeviceFB = "YOUR_FB_TEST_DEVICE_ID";

    public static Bitmap bitmap;

    public static Bitmap bitmap_merge;

    /**
     * Source image for DifferentShapesActivity, which copies it during setup. It must be non-null
     * before that screen opens.
     */
    public static Bitmap bitmap_blur_done;

    /**
     * Filled by DifferentShapesActivity when Done is tapped. It holds either its unmasked copy or
     * a snapshot of the masked layout.
     */
    public static Bitmap bitmap_shape_done;

    public static Bitmap bitmap_adjust_done;

    public static Bitmap mask_bitmap;

    public static Bitmap bitmap_blur_effect_save;

    /**
     * DifferentShapesActivity sets this to 2 when it hands its result on.
     */
    public static int position;

    /**
     * DifferentShapesActivity sets this to 1 in the same step.
     */
    public static int done_position;

    public static boolean galleryBitmap = false;

    public static String imgpath;

    public static Bitmap copy_bitmap = null;

    public static Bitmap ll_set_image = null;

    public static Bitmap OriginalBitmap = null;

    public static Bitmap bitmap_final = null;
    public Activity activity;
    /**
     * This field is static and each call replaces it. The load listener renders the ad it is
     * given, not the field.
     */
    private static NativeBannerAd nativeBannerAd;

    public static final String DesignId = "04";
    public static final String DAID = "198";

    /**
     * First step of the banner fallback chain. The method returns at once, and the container is
     * filled later by the listener. Each call starts a new request.
     */
    public static void fbNativeBanner(Context context, ViewGroup banner_container, TemplateView Template) {


        nativeBannerAd = new NativeBannerAd(context, facebook_Banner);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // A Facebook failure passes the same container and template to AdMob, so both stay
                // in use down the chain.
                Common.AdmobNativeAdBanner(context, Template,banner_container);

                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");

                // Inflate Native Ad into Container
                View nativeAdView = NativeBannerAdView.render(context, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_120);
                // Clearing the container first means a later successful load replaces the earlier
                // banner instead of stacking a second one.
                banner_container.removeAllViews();
                banner_container.addView(nativeAdView);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();

    }

    /**
     * Second step of the chain. A loaded ad goes into the template, not into banner_container. A
     * failure moves on to the local banner.
     */
    public static void AdmobNativeAdBanner(Context mContext, TemplateView Template, ViewGroup banner_container) {

        AdLoader adLoader = new AdLoader.Builder(mContext, admob_native)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                        showPrelexSDKNativeBannerAd(mContext, banner_container);

                    }
                })
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // The template is made visible only after an ad actually arrives.
                        Template.setVisibility(View.VISIBLE);

                        Template.setNativeAd(unifiedNativeAd);

                    }
                })
                .build();

        // This request, unlike the one in CommonFbNativeAds, does not add a test device.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    private static void showPrelexSDKNativeBannerAd(Context mContext, ViewGroup banner_container) {
        OurAppDatabaseAdapter db = new OurAppDatabaseAdapter(mContext);
        // A zero count means no local banner is shown. The chain ends with the container
        // unchanged.
        if (db.getRecordFoundOrNot() != 0) {
            // The view is appended without clearing the container, so anything already in it
            // stays.
            banner_container.addView(new NativeAdsDesign().NativeBannerAdsDesign(mContext));
        }
    }
}
