/*
 * Converts the second argument, a FloatPair, into a two-element list holding its first then second
 * value, via ListFactory.listOf.
 */
package unnamed;

public final class FloatPairMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeContext scope = (ScopeContext) obj;
        Float[] values = new Float[2];
        FloatPair pair = (FloatPair) obj2;
        values[0] = pair.first;
        values[1] = pair.second;
        return ListFactory.listOf(values);
    }
}
