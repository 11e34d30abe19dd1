/*
 * Defers one call: when run, it passes the result of builder.g() and the stored listener to update
 * on valueSetter's target, with both fixed at construction.
 */
package unnamed;

public final class FutureCallbackRunnable implements Runnable {
    public final ValueSetter valueSetter;
    public final com.google.common.collect.f.a builder;
    public final MediaPeriodCallback.Listener listener;

    public FutureCallbackRunnable(ValueSetter valueSetter, com.google.common.collect.f.a builder, MediaPeriodCallback.Listener listener) {
        this.valueSetter = valueSetter;
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.valueSetter.target.update(this.builder.g(), this.listener);
    }
}
