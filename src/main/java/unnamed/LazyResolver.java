/*
 * Deferred lookup that resolves the type-table entry for the stored key's id through the owner's
 * context components.
 */
package unnamed;

public final class LazyResolver implements Function0 {
    public final ResolverOwner owner;
    public final TypeKey key;

    public LazyResolver(ResolverOwner owner, TypeKey key) {
        this.owner = owner;
        this.key = key;
    }
    @Override
    public final Object invoke() {
        ResolvedType result = ((ResolverContext) this.owner.context).components.typeTable().lookup(this.key.id).resolve();
        // getClass throws NullPointerException if resolve returned null.
        result.getClass();
        return result;
    }
}
