/*
 * An exception that carries an integer code next to its message. The code is -1 when only a
 * message is given, and one constructor passes another CodedException on to the parent
 * constructor.
 */
package unnamed;

public final class CodedException extends ChainedException {

    public final int code;

    public CodedException(String str) {
        super(str, 0);
        this.code = -1;
    }

    /**
     * The third argument is not read; the parent always receives 0.
     */
    public CodedException(int code, String str, int ignored) {
        super(str, 0);
        this.code = code;
    }

    public CodedException(int code, String str, CodedException codedException) {
        super(str, codedException);
        this.code = code;
    }

    public CodedException(int code, String str) {
        super(str);
        this.code = code;
    }
}
