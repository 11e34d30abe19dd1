package com.zipoapps.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the PremiumHelper banner ad view: a plain view, no ads. */
public class PhShimmerBannerAdView extends View {

    public PhShimmerBannerAdView(Context context) {
        super(context);
    }

    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
