/* Stand-in for the Facebook Audience Network ad SDK: every ad load reports no fill. */
package com.facebook.ads;

import android.content.Context;

/** A native ad whose every load reports no fill to its listener. */
public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {ALL}

    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Fails inside loadAd itself; the real SDK calls back later.
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public void destroy() {
        listener = null;
    }
}
