/* Stand-in for the Facebook Audience Network ad SDK: every ad load reports no fill. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void loadAd(MediaCacheFlag flag) {
        // The flag is ignored here.
        loadAd();
    }
}
