/*
 * A producer that, when invoked, builds a map of the rewarded-ad loading time, the rewarded ad
 * count and the ads provider name. It logs the map under the AdsLoadingPerformance tag, sends it
 * as the Performance_rewarded_ads analytics event, and returns the unit value.
 */
package unnamed;

import java.util.Map;

public final class AdsPerformanceReporter implements Producer {
    public final long loadingTimeMs;
    public final AdsStats adsStats;

    public AdsPerformanceReporter(final long loadingTimeMs, final AdsStats adsStats) {
        this.loadingTimeMs = loadingTimeMs;
        this.adsStats = adsStats;
    }

    @Override
    public final Object invoke() {
        // The long is boxed here so it can be stored as a map value next to the other entries.
        final Long loadingTimeMs = this.loadingTimeMs;
        final AdsStats adStats = this.adsStats;
        Map z = MapUtils.mapOf(new KeyValuePair[] {
                new KeyValuePair("rewarded_loading_time", loadingTimeMs),
                new KeyValuePair("rewarded_count", adStats.rewardedCount), new KeyValuePair("ads_provider", AdsStats.getAdsProvider().name())
        });
        final LogFacade.Channel logger = LogFacade.DEFAULT;
        logger.tag("AdsLoadingPerformance");
        logger.log(z.toString());
        com.zipoapps.premiumhelper.b.O.getClass();
        AnalyticsHelper.sendEvent(com.zipoapps.premiumhelper.b.a.a().n, "Performance_rewarded_ads", z, 4);
        return UnitValue2.INSTANCE;
    }
}
