/*
 * Unchecked exception with message-only, message-and-cause and cause-only constructors, each
 * passing its arguments straight to RuntimeException.
 */
package unnamed;

public class WrappedRuntimeException extends RuntimeException {
  public WrappedRuntimeException(String message) {
    super(message);
  }

  public WrappedRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }

  public WrappedRuntimeException(Throwable cause) {
    super(cause);
  }
}
