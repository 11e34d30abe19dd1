/*
 * Function object whose behavior depends on a case id. Case 0 resolves a Java type parameter to a
 * lazy descriptor. Any other id fills a receiver scope with two argument entries and a result
 * under a stored name.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TypeResolutionMapper implements Function1 {
    public final int caseId;
    public final Object target;

    public TypeResolutionMapper(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Object receiver = this.target;
        switch (i) {
            case 0:
                LazyTypeParameterResolver resolver = (LazyTypeParameterResolver) receiver;
                JavaTypeParameterModel parameter = (JavaTypeParameterModel) obj;
                // getClass() acts as a null check on the parameter before the map lookup.
                parameter.getClass();
                LinkedHashMap linkedHashMap = resolver.parameterIndices;
                DeclarationOwner owner = resolver.owner;
                // A parameter absent from parameterIndices yields null. Otherwise its position is
                // shifted by indexOffset: index 2 with offset 3 gives descriptor index 5.
                Integer num = (Integer) linkedHashMap.get(parameter);
                LazyTypeParameterDescriptor descriptor = null;
                if (num != null) {
                    int intValue = num.intValue();
                    ResolverContext context = resolver.context;
                    context.getClass();
                    ResolverComponents components = (ResolverComponents) context.components;
                    TypeParameterLookup lookup = (TypeParameterLookup) context.typeParameterLookup;
                    // Each resolved parameter gets a new context built from the same components,
                    // this resolver and the existing lookup, then copied with the owner's
                    // annotations.
                    ResolverContext annotatedContext = ContextHelpers.copyWithAnnotations(new ResolverContext(components, resolver, lookup), owner.getAnnotations());
                    int i2 = resolver.indexOffset + intValue;
                    descriptor = new LazyTypeParameterDescriptor(annotatedContext, parameter, i2, owner);
                    return descriptor;
                }
                return descriptor;
            default:
                String str = (String) receiver;
                ScopeBuilder.BuilderScope.ReceiverScope receiverScope = (ScopeBuilder.BuilderScope.ReceiverScope) obj;
                receiverScope.getClass();
                Argument[] argumentArr = {Tags.argumentTag};
                Argument[] argumentArr2 = {Tags.argumentTag};
                // addArgument is called twice with the same name, each time with a new one-element
                // array of Tags.argumentTag; setResult then records Tags.resultTag under that
                // name.
                receiverScope.addArgument(str, argumentArr);
                receiverScope.addArgument(str, argumentArr2);
                receiverScope.setResult(str, Tags.resultTag);
                return UnitValue2.INSTANCE;
        }
    }
}
