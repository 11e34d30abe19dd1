/*
 * Each invoke asks the owner for its declared functions, using the storage reached through its
 * descriptor's declaration, and walks that chain again on every call.
 */
package unnamed;

public final class DescriptorSupplier implements Function0 {
    public final ClassOwner owner;

    public DescriptorSupplier(ClassOwner classOwner) {
        this.owner = classOwner;
    }

    @Override
    public final Object invoke() {
        return owner.getFunctions(owner.getDescriptor().getDeclaration().getStorage(), DeclarationContainer.MemberKind.DECLARED);
    }
}
