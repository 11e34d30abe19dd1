/*
 * Deferred loader that resolves a descriptor from the owner's context source. When a descriptor is
 * found, it loads items for the stored request and options through the context's component loader.
 */
package unnamed;

import java.util.List;

public final class LazyListResolver implements Function0 {
    public final DescriptorOwner owner;
    public final ItemRequest request;
    public final LoadOptions options;

    public LazyListResolver(DescriptorOwner owner, ItemRequest request, LoadOptions options) {
        this.owner = owner;
        this.request = request;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        Object result;
        DescriptorOwner owner = this.owner;
        ResolutionContext definition = owner.context;
        Descriptor descriptor = owner.resolveDescriptor(definition.source);
        if (descriptor != null) {
            List<LoadedItem> nodes = definition.components.loader.loadItems(descriptor, this.request, this.options);
            result = nodes;
        } else {
            result = null;
        }
        // A missing descriptor and a null list from the loader both yield
        // EmptyCollection.INSTANCE, so invoke never returns null.
        if (result == null) {
            result = EmptyCollection.INSTANCE;
        }
        return result;
    }
}
