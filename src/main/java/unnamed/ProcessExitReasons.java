/*
 * Lists the recorded exit reasons for this app's processes: the caller's package, any pid, and no
 * count limit.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasons {
  public static List getHistoricalExitReasons(ActivityManager manager) {
    return manager.getHistoricalProcessExitReasons(null, 0, 0);
  }
}
