/*
 * Wraps a cancel callback that dispose runs at most once: getAndSet(null) hands the callback to
 * just one caller, so two concurrent dispose calls cannot both run it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscription extends AtomicReference<CancelAction> implements DisposableResource {

    public AtomicSubscription(CancelAction action) {
        super(action);
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            CancelAction action = getAndSet(null);
            if (action != null) {
                try {
                    action.cancel();
                } catch (Exception e) {
                    // Non-fatal exceptions from cancel go to the error reporter instead of
                    // escaping dispose.
                    ExceptionHelper.rethrowIfFatal(e);
                    ErrorReporter.report(e);
                }
            }
        }
    }
}
