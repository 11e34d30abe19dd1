/*
 * Function object whose behaviour depends on a variant number. Variant 0 flat-maps a class
 * descriptor's supertypes through Supertypes.LIST, and variant 1 returns a member holder's member
 * count. The host-taking constructor yields variant 2, which tests a class descriptor.
 */
package unnamed;

public final class ClassDescriptorMapper implements Function1 {
    public static final ClassDescriptorMapper SUPERTYPES = new ClassDescriptorMapper(0);
    public static final ClassDescriptorMapper MEMBER_COUNT = new ClassDescriptorMapper(1);
    public final int variant;

    /**
     * The host argument is not stored; this constructor always selects variant 2, which reaches
     * the default branch.
     */
    public ClassDescriptorMapper(MapperHost host) {
        this.variant = 2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ClassDescriptor classDescriptor = (ClassDescriptor) obj;
                int level = Limits.LEVEL;
                return CollectionUtils.flatMap((Iterable) Supertypes.LIST, SupertypeUtils.supertypesOf(classDescriptor));
            }
            case 1:
                MemberHolder memberHolder = (MemberHolder) obj;
                return Integer.valueOf(memberHolder.members.size());
            // True only when the descriptor's kind is DECLARATION and the class id of its
            // containing declaration is a key in SPECIAL_CLASS_IDS; every variant other than 0 and
            // 1 lands here.
            default:
                ClassDescriptor classDescriptor2 = (ClassDescriptor) obj;
                String str = SpecialTypes.NAME;
                return Boolean.valueOf(classDescriptor2.getKind() == ClassDescriptor.Kind.DECLARATION && SpecialTypes.SPECIAL_CLASS_IDS.containsKey(DescriptorUtils.getClassId((ScopeSource) classDescriptor2.getContainingDeclaration())));
        }
    }

    public ClassDescriptorMapper(int i) {
        this.variant = i;
    }
}
