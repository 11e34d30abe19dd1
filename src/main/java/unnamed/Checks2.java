/*
 * Null check that hands the message to ErrorHelper.fail when the object is null and otherwise does
 * nothing.
 */
package unnamed;

public final class Checks2 {
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            ErrorHelper.fail(str);
        }
    }
}
