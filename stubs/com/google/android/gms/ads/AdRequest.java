// Stand-in for Google Mobile Ads (play-services-ads 19.0.1), which cannot work under Robolectric.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * There is no ad server, so every request answers "no fill". Only tests set this, to make
     * requests succeed instead.
     */
    public static boolean fill = false;

    /**
     * Answers this request later on the main looper, as the real SDK does.
     */
    void answer(final AdListener listener, final Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    loaded.run();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            // Test devices matter only to the ad server, and there is none.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
