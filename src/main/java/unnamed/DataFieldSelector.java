/*
 * Two-argument function that casts its first argument but ignores it, and returns the weight field
 * of a WeightValue.
 */
package unnamed;

public final class DataFieldSelector implements Function2 {
    @Override
    public final Object invoke(Object semanticsPropertyReceiver, Object fontWeight) {
        ScopeContext semantics = (ScopeContext) semanticsPropertyReceiver;
        return ((WeightValue) fontWeight).weight;
    }
}
