// Stand-in for the Facebook Audience Network SDK (see README).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
