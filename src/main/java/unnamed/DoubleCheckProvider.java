/*
 * Wraps a zy6 provider that may not be set yet. While provider is the shared uninitialized marker,
 * addListener chains each new listener onto listeners under the object lock. Once provider is set,
 * a listener is called with it at once. get delegates to whatever provider holds at that moment.
 */
package unnamed;

public final class DoubleCheckProvider<T> implements zy6<T>, ov1<T> {
    public ov1.a<T> listeners;
    public volatile zy6<T> provider;

    public static final rg2 initialFactory = new rg2(5);
    public static final r96 uninitialized = new r96();

    public DoubleCheckProvider(rg2 listener, zy6 supplier) {
        this.listeners = listener;
        this.provider = supplier;
    }

    public final void addListener(ov1.a<T> listener) {
        zy6<T> localProvider = this.provider;
        r96 uninitialized = DoubleCheckProvider.uninitialized;
        // The unlocked read handles the already-set case cheaply; the check is repeated under the
        // lock because provider is volatile and can change between the two reads.
        if (localProvider != uninitialized) {
            listener.b(localProvider);
            return;
        }
        zy6<T> temp = null;
        synchronized (this) {
            localProvider = this.provider;
            if (localProvider != uninitialized) {
                temp = localProvider;
            } else {
                // Wraps the earlier listeners and the new one together in a u31, so no listener is
                // dropped.
                this.listeners = new u31(listeners, listener);
            }
        }
        // The listener is called after the lock is released, so its code never runs while this
        // object is locked.
        if (temp != null) {
            listener.b(localProvider);
        }
    }

    @Override
    public final T get() {
        return provider.get();
    }
}
