/*
 * Gives type projections value semantics based on b(), c() and getType(). Two projections are
 * equal when all three match. toString prints "*" when b() holds, the bare type when the variance
 * is invariant, and otherwise the variance followed by the type.
 */
package unnamed;

public abstract class TypeProjection implements KTypeProjectionBase {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KTypeProjectionBase)) {
            return false;
        }
        KTypeProjectionBase other = (KTypeProjectionBase) o;
        return b() == other.b() && c() == other.c() && getType().equals(other.getType());
    }

    @Override
    public final int hashCode() {
        // The hash starts from the variance hash. When sv8.m holds the second term is 19, when b()
        // holds it is 17, and otherwise it is the type's hash; for example, variance hash 2 with
        // b() true gives 2*31+17 = 79.
        int hashCode = c().hashCode();
        if (sv8.m(getType())) {
            return (hashCode * 31) + 19;
        }
        return (hashCode * 31) + (b() ? 17 : getType().hashCode());
    }

    @Override
    public final String toString() {
        if (b()) {
            return "*";
        }
        if (c() == l49.INVARIANT) {
            return getType().toString();
        }
        return c() + " " + getType();
    }
}
