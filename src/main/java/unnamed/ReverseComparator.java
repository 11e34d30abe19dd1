/*
 * Inverts another ordering by swapping the arguments it passes to the wrapped comparison. reverse2
 * unwraps instead of wrapping again, so reversing twice gives back the original ordering. Equality
 * follows the wrapped ordering, and the hash is negated so it differs from the wrapped one's.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator<T> extends OrderingBase<T> implements Serializable {
    public final OrderingBase<? super T> forwardOrder;

    public ReverseComparator(OrderingBase<? super T> forwardOrder) {
        this.forwardOrder = forwardOrder;
    }

    @Override
    public final <S extends T> OrderingBase<S> reverse2() {
        return (OrderingBase<S>) this.forwardOrder;
    }

    @Override
    public final int compare(T first, T second) {
        // E.g. if the wrapped order ranks 1 before 2, compare(1, 2) returns the wrapped compare(2,
        // 1), which is positive.
        return this.forwardOrder.compare(second, first);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.forwardOrder.equals(((ReverseComparator) obj).forwardOrder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -this.forwardOrder.hashCode();
    }

    @Override
    public final String toString() {
        return this.forwardOrder + ".reverse()";
    }
}
