/*
 * Each call returns a new, empty platform builder for media network events.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

/** Creates {@link NetworkEvent} builders. */
public final class NetworkEventFactory {
  public static NetworkEvent.Builder newBuilder() {
      return new android.media.metrics.NetworkEvent.Builder();
  }
}
