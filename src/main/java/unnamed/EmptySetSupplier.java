package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements Supplier {
    public EmptySetSupplier() {
    }

    /**
     * Returns the shared immutable empty set; adding to it throws.
     */
    public final Object get() {
        return Collections.emptySet();
    } 
}
