/*
 * Computes a list of descriptors on invoke, picked by type. Type 0 builds a class's constructors
 * with the class's type arguments substituted in, type 1 asks a scope builder for every member
 * descriptor under any name, and any other value asks a provider with the default filter. In case
 * 0 each constructor of the scope is substituted and wrapped in a new ConstructorImpl owned by the
 * receiver. That descriptor gets substituted value parameters, a return type, and extension and
 * context receivers, and is then initialized. A constructor is left out whenever a substitution
 * step yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DescriptorListProvider implements Function0 {
    public final int type;
    public final Object source;

    public DescriptorListProvider(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object source = this.source;
        switch (type) {
            case 0: {
                ClassDescriptorOwner receiver = (ClassDescriptorOwner) source;
                // The same source object must serve both as the owner and as the holder.
                ClassDescriptorHolder owner = (ClassDescriptorHolder) receiver;

                ScopeSource scope = owner.getScope();
                // The list stays empty when the class has no scope.
                List constructors = Lists.EMPTY;

                if (scope != null) {
                    Collection<ConstructorDescriptor> originals = scope.getConstructors();
                    ArrayList result = new ArrayList<>();
                    for (ConstructorDescriptor original : originals) {
                        Store store = receiver.store;
                        TypeSubstitutor substitutor;
                        // The scope is queried again for each constructor; when it is null the
                        // substitutor is null and the constructor is dropped.
                        if (owner.getScope() == null) {
                            substitutor = null;
                        } else {
                            substitutor = TypeSubstitutor.create(owner.getTypeArguments());
                        }
                        ConstructorImpl descriptor;
                        if (substitutor != null) {
                            // substitute may return null, and then the constructor is left out.
                            ConstructorDescriptor substituted = original.substitute(substitutor);
                            if (substituted != null) {
                                Annotations annotations = original.getAnnotations();
                                CallableMember.Kind kind = original.getKind();
                                ItemIdProvider itemIdProvider = receiver.getItemIdProvider();
                                // Built for the receiver from the substituted constructor, keeping
                                // the original's annotations and kind.
                                descriptor = new ConstructorImpl(store, receiver, substituted, null, annotations, kind,
                                        itemIdProvider);
                                List<ValueParameterDescriptor> valueParameters = original.getValueParameters();
                                // A null parameter list is reported with code 28 and ends the call
                                // with an exception; throw null keeps the code from going on.
                                if (valueParameters == null) {
                                    FunctionDescriptors.reportNull(28);
                                    throw null;
                                }
                                // Parameters are substituted with the new descriptor as their
                                // owner; a null result drops the constructor.
                                ArrayList substitutedParameters = FunctionDescriptors.resolveValueParameters(descriptor,
                                        valueParameters, substitutor, false, false, null);
                                if (substitutedParameters != null) {
                                    SimpleType returnType = TypeFactory.combine(
                                            TypeUtils.classType(substituted.getReturnType().unwrap()),
                                            owner.getDefaultType());
                                    ReceiverParameter originalReceiver = original.getReceiver();
                                    Annotations emptyAnnotations = Annotations.Companion.EMPTY;
                                    // An extension receiver is made only when the original has
                                    // one, with its type substituted invariantly.
                                    ReceiverParameterImpl extensionReceiverParameter = originalReceiver != null
                                            ? DescriptorFactory.createReceiverParameter(descriptor,
                                                    substitutor.substitute(originalReceiver.getType(), Variance.INVARIANT),
                                                    emptyAnnotations)
                                            : null;
                                    ScopeSource classScope = owner.getScope();
                                    List contextReceivers;
                                    if (classScope != null) {
                                        List<ValueArgument> originalContextReceivers = original.getContextReceivers();
                                        ArrayList receivers = new ArrayList<>(
                                                CollectionUtils.sizeOrDefault(originalContextReceivers, 10));
                                        int index = 0;
                                        for (Object item : originalContextReceivers) {
                                            int next = index + 1;
                                            // index only grows, so a negative value means it
                                            // wrapped past Integer.MAX_VALUE.
                                            if (index < 0) {
                                                ListUtils.throwIndexOverflow();
                                                throw null;
                                            }
                                            ValueArgument parameterDescriptor = (ValueArgument) item;
                                            KotlinType substitutedType = substitutor.substitute(
                                                    parameterDescriptor.getType(), Variance.INVARIANT);
                                            ReceiverValue value = parameterDescriptor.getValue();
                                            // Each context receiver's value must be a
                                            // LabeledValue, or the cast throws ClassCastException;
                                            // its label carries over to the new argument value.
                                            Name label = ((LabeledValue) value).getLabel();
                                            ArgumentValue argumentValue = new ArgumentValue(classScope, substitutedType,
                                                    label);
                                            // Context receivers are named by their position
                                            Name name = Name.identifier(Names.CONTEXT_RECEIVER_PREFIX + "_" + index);
                                            receivers.add(new ReceiverParameterImpl(classScope, argumentValue,
                                                    emptyAnnotations, name));
                                            index = next;
                                        }
                                        contextReceivers = receivers;
                                    } else {
                                        contextReceivers = Lists.EMPTY;
                                    }
                                    // Every built constructor is final and takes the receiver's
                                    // type parameters and visibility.
                                    descriptor.initialize(extensionReceiverParameter, null, contextReceivers,
                                            receiver.getTypeParameters(), substitutedParameters, returnType,
                                            Modality.FINAL, receiver.visibility);
                                } else {
                                    descriptor = null;
                                }
                            } else {
                                descriptor = null;
                            }
                        } else {
                            descriptor = null;
                        }
                        if (descriptor != null) {
                            result.add(descriptor);
                        }
                    }
                    constructors = result;
                }

                return constructors;
            }
            case 1: {
                MemberScopes.ProviderBuilder builder = (MemberScopes.ProviderBuilder) source;

                DescriptorKindFilter descriptorKindFilter = DescriptorKindFilter.MEMBERS_FILTER;
                // Returns every member descriptor, with no restriction on names.
                return builder.getContributedDescriptors(descriptorKindFilter, NameFilters.ALL_NAMES,
                        LookupMode.WHEN_GET_ALL_DESCRIPTORS);
            }
            default:
                DescriptorProvider provider = (DescriptorProvider) source;
                // Every type other than 0 and 1 lands here, so source must then be a
                // DescriptorProvider.
                return provider.getDescriptors(DescriptorKindFilter.DEFAULT_FILTER);
        }
    }
}
