/*
 * For a ThreadBoundElement, an Integer accumulator grows by one: a non-Integer counts as 1 and
 * gives 2, while a count of 0 returns the element itself. Other elements return the accumulator
 * unchanged.
 */
package unnamed;

public final class IncrementDepth implements BinaryFunction {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExecutionContext.Element cloneIfNotNested = (ExecutionContext.Element) obj2;
        boolean z = cloneIfNotNested instanceof ThreadBoundElement;
        if (z) {
            int intValue = obj instanceof Integer ? (Integer) obj : 1;
            if (intValue == 0) {
                return cloneIfNotNested;
            }
            return Integer.valueOf(intValue + 1);
        }

        return obj;
    }
}
