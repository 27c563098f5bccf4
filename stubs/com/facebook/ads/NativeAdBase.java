// Stand-in for the Facebook Audience Network SDK (see README).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener);
    }

    /**
     * A plain text view stands in for the SDK's rendered ad layout.
     */
    View render(Context context) {
        TextView view = new TextView(context);
        view.setText("Facebook ad " + placementId);
        return view;
    }
}
