/* Stand-in for the Facebook Audience Network ad SDK: every ad load reports no fill. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    /**
     * Only HEIGHT_120; the real Type has more heights.
     */
    public enum Type {HEIGHT_120}

    /** An empty view: no ad is ever loaded to render. */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return new View(context);
    }
}
