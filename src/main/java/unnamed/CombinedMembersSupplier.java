/*
 * Combines two collections produced by the holder's getters g and h into one result via
 * CollectionUtils.Z. The second collection is passed first and the first as the other argument.
 * Each getter result must be non-null and a Collection.
 */
package unnamed;

import java.util.Collection;

public final class CombinedMembersSupplier implements ss3 {
    public final qx4.a holder;

    public CombinedMembersSupplier(qx4.a holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        qx4.a holder = this.holder;
        b77.a firstGetter = holder.g;
        dz4<Object>[] m = qx4.a.m;
        dz4<Object> firstProperty = m[9];
        Object firstValue = firstGetter.invoke();
        // getClass() throws NullPointerException on a null getter result before the cast to
        // Collection.
        firstValue.getClass();
        Collection collection = (Collection) firstValue;
        b77.a secondGetter = holder.h;
        dz4<Object> secondProperty = m[10];
        Object secondValue = secondGetter.invoke();
        secondValue.getClass();
        return CollectionUtils.Z((Iterable) (Collection) secondValue, collection);
    }
}
