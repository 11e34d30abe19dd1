/*
 * Keeps the AnalyticsLogger supplier and a HashMap that starts empty; the Context constructor
 * argument is not stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class AnalyticsRegistry {
  public final Supplier<AnalyticsLogger> loggerSupplier;

  public final HashMap entries = new HashMap<>();

  public AnalyticsRegistry(Context context, Supplier<AnalyticsLogger> loggerSupplier) {
    this.loggerSupplier = loggerSupplier;
  }
}
