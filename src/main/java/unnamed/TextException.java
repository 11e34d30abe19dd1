/*
 * An exception type carrying only a message, which is passed unchanged to BaseException.
 */
package unnamed;

public final class TextException extends BaseException {
    public TextException(String message) {
        super(message);
    }
}
