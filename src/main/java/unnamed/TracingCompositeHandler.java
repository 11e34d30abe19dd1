/*
 * Two-field object with two roles, depending on what it holds. A name and a component spec serve
 * traced creation; two deferred handlers serve fanning out a result. Each role casts its fields on
 * use, so calling the method that does not match the stored pair throws ClassCastException.
 */
package unnamed;

import android.os.Trace;

public final class TracingCompositeHandler implements ContainerFactory, Deferred.DeferredHandler {
    public final Object first;
    public final Object second;

    public TracingCompositeHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    // Runs the component's factory inside a named trace section.
    @Override
    public Object invokeTraced(DependencyContainer container) {
        String str = (String) this.first;
        ComponentSpec component = (ComponentSpec) this.second;
        try {
            // endSection sits in finally, so the trace section is closed even when the factory
            // throws.
            Trace.beginSection(str);
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }

    // Passes the provider on to both handlers, first one first.
    @Override
    public void forwardResult(ValueProvider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;
        firstHandler.forwardResult(provider);
        // If the first handler throws, the second never receives the provider.
        secondHandler.forwardResult(provider);
    }
}
