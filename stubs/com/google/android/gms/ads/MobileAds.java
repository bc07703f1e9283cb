/* Stand-in for Google Mobile Ads, which no registry here serves: no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to set up: no ad is ever requested from a server. */
    public static void initialize(Context context, String appId) {
    }
}
