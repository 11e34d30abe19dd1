/*
 * Hands back the shared EmptyHolder instance on every call and creates nothing.
 */
package unnamed;

public final class EmptyResultSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return EmptyHolder.INSTANCE;
    }
}
