/*
 * Removes from a given list every element not in the captured collection and returns, as a
 * Boolean, whether the list changed. The list is changed in place, so it must be a mutable List.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RetainAllFunction implements Function1 {
    public final Collection collection;

    public RetainAllFunction(Collection collection) {
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((List) obj).retainAll(this.collection));
    }
}
