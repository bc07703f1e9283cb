/* Stand-in for Google Mobile Ads, which no registry here serves: no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads: every request reports no fill, so show() is never reached. */
public class InterstitialAd {
    /** The error code of a request that no ad filled. */
    private static final int NO_FILL = 3;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Reports failure inside this call; the library calls back later.
        if (listener != null) {
            listener.onAdFailedToLoad(NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
