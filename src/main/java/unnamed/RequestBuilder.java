/*
 * Self-typed base whose clone returns the shallow Object.clone copy, typed as CHILD.
 */
package unnamed;

public abstract class RequestBuilder<CHILD extends RequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    @Override
    public final CHILD clone() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException ex) {
            // On failure the exception goes to ErrorHandler.handle and clone returns null.
            ErrorHandler.handle(ex);
            return null;
        }
    }
}
