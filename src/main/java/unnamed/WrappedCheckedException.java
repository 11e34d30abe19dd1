/*
 * Checked exception that carries another throwable as its cause.
 */
package unnamed;

public final class WrappedCheckedException extends Exception {
    public static final int DEFAULT_CODE = 0;

    public WrappedCheckedException(Throwable cause) {
        super(cause);
    }
}
