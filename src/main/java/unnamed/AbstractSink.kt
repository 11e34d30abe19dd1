package unnamed

/**
 * [r56] which does nothing.
 */
public abstract class AbstractSink<T>() : r56<T> {
    /**
     * Final, so every item is discarded and subclasses cannot intercept it.
     */
    public final override fun o0(item: T) {
        // Do nothing
    }

    /**
     * Has no effect and may be called any number of times.
     */
    public final override fun close() {
        // Do nothing
    }
}
