/*
 * A background task that renders its JSON payload to a string and, on the main thread, pushes that
 * string into each tracked ad session listed in sessionIds. A session is updated only if this
 * snapshot is not older than its publisher's state and the publisher is not already not-visible.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class NativeViewHierarchyTask extends SessionSnapshotTask {

    public NativeViewHierarchyTask(DeviceIdInfoTask deviceIdInfoTask, HashSet sessionIds, JSONObject payload, long timestamp) {
        super(deviceIdInfoTask, sessionIds, payload, timestamp);
    }

    @Override
    public final String doInBackground(Object[] params) {
        // The background step only serialises the payload, and its result becomes the hierarchy
        // argument below.
        return this.payload.toString();
    }

    @Override
    public final void onPostExecute(String hierarchy) {
        AdSessionRegistry registry = AdSessionRegistry.instance;
        // With no registry instance, no session is touched, but the superclass step still runs.
        if (registry != null) {
            for (TrackedAdSession session : Collections.unmodifiableCollection(registry.sessions)) {
                if (this.sessionIds.contains(session.adSessionId)) {
                    AdStatePublisher publisher = session.publisher;
                    // A stale snapshot is skipped. For example, a timestamp of 100 against a
                    // stateTimestamp of 120 makes no call.
                    if (this.timestamp >= publisher.stateTimestamp && publisher.state != AdStatePublisher.AdState.AD_STATE_NOTVISIBLE) {
                        // The state is set before the script call, so a publisher gets no second
                        // call until its state changes.
                        publisher.state = AdStatePublisher.AdState.AD_STATE_NOTVISIBLE;
                        WebView webView = publisher.getWebView();
                        Object[] args = {hierarchy, publisher.sessionToken};
                        JsBridge.INSTANCE.callMethod(webView, "setNativeViewHierarchy", args);
                    }
                }
            }
        }
        super.onPostExecute(hierarchy);
    }
}
