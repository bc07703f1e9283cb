/*
 * Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: every
 * ad load reports no fill.
 */
package com.facebook.ads;

public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
