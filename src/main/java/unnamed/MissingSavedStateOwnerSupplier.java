/*
 * A producer that always fails: invoking it throws IllegalStateException.
 */
package unnamed;

public final class MissingSavedStateOwnerSupplier implements Producer {

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }

}
