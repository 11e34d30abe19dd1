package unnamed;

import android.util.Log;

import java.util.Map;

/** Stand-in for the PremiumHelper SDK's analytics event tracker: writes the events to logcat, no network. */
public final class EventTracker {

    public static void trackEventWithDefaults(EventTracker tracker, String name, Map params, int defaults) {
        tracker.track(name, params);
    }

    public void track(String name, Map params) {
        Log.i("PremiumHelper", "event " + name + (params == null ? "" : " " + params));
    }
}
