/*
 * Maps a simple name to a nested class descriptor for one class scope, trying three sources in
 * order: declared inner class names, names the synthetic-parts provider generates, and declared
 * members by name. An inner class found through the class finder is recorded in the descriptor
 * cache before it is returned. A generated name must yield exactly one class. A member match
 * becomes a synthetic entry descriptor whose value is computed lazily. Every other outcome returns
 * null.
 */
package unnamed;

import java.util.Set;

public final class ClassDescriptorResolver implements Function1 {
    public final LazyClassMemberScope classContext;
    public final ResolverContext resolverContext;

    public ClassDescriptorResolver(LazyClassMemberScope classContext, ResolverContext resolverContext) {
        this.classContext = classContext;
        this.resolverContext = resolverContext;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleName name = (SimpleName) obj;
        // getClass() acts as a null check: a null name throws NullPointerException before any
        // lookup.
        name.getClass();
        LazyClassMemberScope scope = this.classContext;
        Function0 function0 = scope.innerClassNames;
        DeclaredClass owner = scope.owner;
        boolean contains = ((Set) function0.invoke()).contains(name);
        ResolverContext context = this.resolverContext;
        if (contains) {
            ClassFinder classFinder = ((ResolverComponents) context.components).classFinder;
            ClassIdentifier ownerId = DescriptorUtils.classIdOf(owner);
            ownerId.getClass();
            ClassIdentifier nestedId = ownerId.createNested(name);
            JavaClassModel sourceClass = scope.sourceClass;
            JavaClassModel found = classFinder.findClass(new ClassFinder.Request(nestedId, sourceClass, 2));
            // When the finder returns null, control goes to the final return null; the generated
            // and member branches are not tried.
            if (found != null) {
                // The descriptor is recorded in the cache before it is returned, so every class
                // this branch returns is also in the cache.
                LazyNestedClassDescriptor descriptor = new LazyNestedClassDescriptor(context, owner, found, null);
                ((ResolverComponents) context.components).descriptorCache.record(descriptor);
                return descriptor;
            }
        } else if (scope.generatedClassNames.invoke().contains(name)) {
            ListBuilder builder = ListBuilders.createBuilder();
            ((ResolverComponents) context.components).syntheticPartsProvider.generateNestedClass(owner, name, builder, context);
            BuiltList generated = ListBuilders.build(builder);
            int count = generated.elementCount();
            // Zero generated classes gives null, one gives that class, and two or more reports an
            // error listing them and also returns null.
            if (count != 0) {
                if (count == 1) {
                    return (DeclaredClass) CollectionHelpers.single(generated);
                }
                Diagnostics.reportError(generated, "Multiple classes with same name are generated: ");
                return null;
            }
        } else {
            // Reached only when the name is neither an inner class nor a generated one. A declared
            // member of that name becomes an entry whose value the storage manager computes on
            // first use.
            JavaFieldModel javaField = scope.declaredMembersByName.invoke().get(name);
            if (javaField != null) {
                ResolverComponents components = (ResolverComponents) context.components;
                LockingStorage.LazyValue lazyValue = components.storageManager.createLazyValue(new LazyMemberComputation(scope, 1));
                return SyntheticDescriptors.createEntry(components.storageManager, scope.owner, name, lazyValue, AnnotationResolvers.resolveAnnotations(context, javaField), components.sourceFactory.sourceOf(javaField));
            }
        }
        return null;
    }
}
