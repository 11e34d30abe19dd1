/*
 * A two-argument function that ignores its first argument and returns the resolved layout of the
 * second.
 */
package unnamed;

public final class ResolveLayoutFunction implements it3 {

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LayoutHolder) p2).layout.resolve();
    }
}
