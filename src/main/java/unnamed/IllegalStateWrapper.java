/*
 * Exception that passes an IllegalStateException and its error details to ExceptionBase.
 */
package unnamed;

public final class IllegalStateWrapper extends ExceptionBase {
    public IllegalStateWrapper(IllegalStateException illegalStateException, ErrorDetails errorDetails) {
        super(illegalStateException, errorDetails);
    }
}
