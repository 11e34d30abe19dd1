/*
 * Extracts the int value field of the DirectionValue given as the second argument, boxed.
 */
package unnamed;

public final class FieldSelector implements BinaryFunction {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveScope scope = (SaveScope) obj;
        return ((DirectionValue) obj2).value;
    }
}
