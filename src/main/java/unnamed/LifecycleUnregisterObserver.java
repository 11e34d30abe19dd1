/*
 * A lifecycle listener that removes one entry from a menu registry when its source is destroyed.
 */
package unnamed;

public final class LifecycleUnregisterObserver implements EventListener2 {
    public final MenuRegistry registry;
    public final tp5 entry;

    public LifecycleUnregisterObserver(MenuRegistry registry, tp5 entry) {
        this.registry = registry;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleSource source, ComponentLifecycle.Event event) {
        // Every other lifecycle event is ignored, so the entry stays registered until destruction.
        if (event == ComponentLifecycle.Event.ON_DESTROY) {
            registry.remove(entry);
        }
    }
}
