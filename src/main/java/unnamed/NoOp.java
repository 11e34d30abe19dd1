/*
 * Provides a static method that does nothing when called.
 */
package unnamed;

public final class NoOp {
    public static void noop() {
    }
}
