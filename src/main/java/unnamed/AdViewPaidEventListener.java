/*
 * Turns an AdMob paid event from a banner AdView into AdImpressionData and hands it straight to
 * the publisher's impression listener.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Objects;

public final class AdViewPaidEventListener implements OnPaidEventListener {
    public final String adUnitId;
    public final AdView adView;
    public final AdEventPublisher tracker;

    public AdViewPaidEventListener(String str, AdView adView, AdEventPublisher adEventPublisher) {
        this.adUnitId = str;
        this.adView = adView;
        this.tracker = adEventPublisher;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Fails fast with NullPointerException when adValue is null.
        adValue.getClass();
        AdFormat adFormat = AdFormat.BANNER;
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        // Converts micros into whole currency units; for example, 2,500,000 micros becomes 2.5. A
        // null currency code throws, and the adapter name is null when the view has no response
        // info.
        AdImpressionData adImpressionData = new AdImpressionData(AdPlatform.Network.ADMOB, Objects.requireNonNull(adValue.getCurrencyCode()), adValue.getValueMicros() / 1000000.0d, this.adUnitId, adFormat, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null);
        this.tracker.impressionListener.onImpression(adImpressionData);
    }
}
