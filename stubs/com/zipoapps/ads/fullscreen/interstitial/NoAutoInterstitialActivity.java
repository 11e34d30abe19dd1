package com.zipoapps.ads.fullscreen.interstitial;

/** Stand-in for the PremiumHelper ads marker: an activity on which no interstitial is shown automatically. */
public interface NoAutoInterstitialActivity {
}
