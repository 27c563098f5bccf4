// Stand-in for the Facebook Audience Network SDK (see README).
package com.facebook.ads;

public class AdView {
}
