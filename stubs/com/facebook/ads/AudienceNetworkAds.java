/* Stand-in for the Facebook Audience Network ad SDK: every ad load reports no fill. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to set up: no ad is ever requested from a server. */
    public static void initialize(Context context) {
    }
}
