/* Stand-in for Google Mobile Ads, which no registry here serves: no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner: it takes no room and shows no ad. */
public class AdView extends FrameLayout {
    /**
     * Ad size and unit attributes go unread here.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad loads, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
