/*
 * Passes each ad-impression bundle to the wrapped logger as a "_ae" event under the "clx" origin.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements AnalyticsListener {
  public final AnalyticsLogger logger;

  public AnalyticsEventForwarder(AnalyticsLogger logger) {
    this.logger = logger;
  }


  @Override
  public final void logAdImpression(Bundle bundle) {
    logger.logEvent("clx", "_ae", bundle);
  }
}
