/*
 * Banner adapter that loads a Vungle banner from the mediation configuration's bid response.
 * Before loading, it copies the configuration's watermark into the banner's ad config when the
 * watermark is not empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class VungleBannerAdapter extends BannerAdapterBase {
   public VungleBannerAdapter(MediationAdLoadCallback callback, VungleAdFactory factory) {
      super(callback, factory);
   }

   @Override
   public final void loadBannerAd(com.vungle.ads.c banner, MediationBannerAdConfiguration configuration) {
      String bidResponse = configuration.getBidResponse();
      String watermark = configuration.getWatermark();
      // TextUtils.isEmpty treats null and empty strings alike, so in either case the ad config's
      // existing watermark is left as it is.
      if (!TextUtils.isEmpty(watermark)) {
         banner.getAdConfig().setWatermark(watermark);
      }

      banner.load(bidResponse);
   }
}
