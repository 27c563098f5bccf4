// Stand-in for the Facebook Audience Network SDK (see README).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    // No ad server: every load answers "no fill" unless a test sets this.
    public static boolean fill;

    public static void addTestDevice(String deviceIdHash) {
    }

    // Answers later on the main looper, as the real SDK does.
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
