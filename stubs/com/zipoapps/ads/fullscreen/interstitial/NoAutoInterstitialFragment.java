package com.zipoapps.ads.fullscreen.interstitial;

/** Stand-in for the PremiumHelper ads marker: a fragment on which no interstitial is shown automatically. */
public interface NoAutoInterstitialFragment {
}
