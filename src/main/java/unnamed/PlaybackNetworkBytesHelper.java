/*
 * Forwards a byte count unchanged to PlaybackMetrics.Builder.setNetworkBytesRead.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackNetworkBytesHelper {

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }
}
