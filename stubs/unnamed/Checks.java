package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for the coroutine launch the PremiumHelper SDK inlines: runs the block on the main thread,
 * unless the scope's lifecycle has ended by then. The context, start and defaults arguments are the
 * launch's defaults and change nothing here.
 */
public final class Checks {

    public static void launch(Lifecycle scope, Object context, Object start, Runnable block, int defaults) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scope.getCurrentState() != Lifecycle.State.DESTROYED) {
                block.run();
            }
        });
    }
}
