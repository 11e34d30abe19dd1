/*
 * Returns the boxed int value of the TextAlignment given second; the first argument is unused.
 */
package unnamed;

public final class ValueSelector implements it3 {
    @Override
    public final Object invoke(Object p1, Object p2) {

        TextAlignment va = (TextAlignment) p2;
        return Integer.valueOf(va.value);
    }
}
