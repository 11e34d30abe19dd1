/*
 * Supplies the shared immutable empty set from Collections.emptySet on every get call.
 */
package unnamed;

import java.util.Collections;
import java.util.function.Supplier;

public final class EmptySetSupplier implements Supplier {
    public EmptySetSupplier() {
    }

    public final Object get() {
        return Collections.emptySet();
    } 
}
