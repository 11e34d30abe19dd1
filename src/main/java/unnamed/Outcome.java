/*
 * Serializable base for a result that reports whether it succeeded and exposes its value.
 */
package unnamed;

import java.io.Serializable;

public abstract class Outcome<T> implements Serializable {
    public abstract T getValue();

    public abstract boolean isSuccess();
}
