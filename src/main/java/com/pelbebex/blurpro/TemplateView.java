/*
 * Inflates template_view into itself as a vertical layout. setNativeAd copies the ad's headline,
 * body and call-to-action text into the TextViews with those ids, so the layout must define all
 * three.
 */
package com.pelbebex.blurpro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows an AdMob native ad's headline, body and call to action; callers set its visibility.
 */
public class TemplateView extends LinearLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With this view as the root, the inflated views become its children, which is why
        // findViewById on this view finds them.
        inflate(context, R.layout.template_view, this);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        ((TextView) findViewById(R.id.headline)).setText(nativeAd.getHeadline());
        ((TextView) findViewById(R.id.body)).setText(nativeAd.getBody());
        ((TextView) findViewById(R.id.call_to_action)).setText(nativeAd.getCallToAction());
    }
}
