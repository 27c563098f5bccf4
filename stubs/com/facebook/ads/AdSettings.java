// Stand-in for the Facebook Audience Network SDK, which cannot work under Robolectric.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    /**
     * There is no ad server, so every load answers "no fill". Only tests set this, to make loads
     * succeed instead.
     */
    public static boolean fill = false;

    public static void addTestDevice(String deviceIdHash) {
        // Test devices matter only to the ad server, and there is none.
    }

    /**
     * Answers a load later on the main looper, as the real SDK does.
     */
    static void answer(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError("No fill"));
                }
            }
        });
    }
}
