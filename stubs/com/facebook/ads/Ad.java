// Stand-in for the Facebook Audience Network SDK, which cannot work under Robolectric.
package com.facebook.ads;

public interface Ad {
}
