package unnamed;

import java.util.Map;

/** Stand-in for the PremiumHelper SDK's analytics: hands events to its event tracker. */
public final class AnalyticsHelper {
    public final EventTracker eventTracker = new EventTracker();

    public static void logEventWithDefaults(AnalyticsHelper helper, String name, Map params, int defaults) {
        helper.eventTracker.track(name, params);
    }
}
