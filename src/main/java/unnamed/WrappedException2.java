package unnamed;

/**
 * Carries only a cause. Throwable's constructor derives the message from that cause.
 */
public final class WrappedException2 extends Exception {
    public static final int DEFAULT_CODE = 0;

    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
