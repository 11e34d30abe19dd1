/*
 * Enables sender identity sharing on the given BroadcastOptions and returns what that platform
 * call returns.
 */
package unnamed;

import android.app.BroadcastOptions;

public final class BroadcastOptionsHelper {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }
}
