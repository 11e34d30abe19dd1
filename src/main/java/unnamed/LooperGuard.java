/*
 * Implements ThreadChecker with no members of its own and nests one checked exception type.
 */
package unnamed;

public final class LooperGuard implements ThreadChecker {

    public static final class LooperException extends Exception {
    }
}
