/* Stand-in for the Facebook Audience Network ad SDK: every ad load reports no fill. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /** An empty view: no ad is ever loaded to render. */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
