// Stand-in for the Facebook Audience Network SDK (see README).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd nativeAd, Type type) {
        return nativeAd.render(context);
    }
}
