/*
 * Holds an owner, a store and settings, and each invoke() builds a new inner Session of that owner
 * from the store and settings.
 */
package unnamed;

public final class DeferredFactory implements Invokable {
    public final EstimateOwner owner;

    public final EstimateStore store;

    public final EstimateSettings settings;

    public DeferredFactory(EstimateOwner owner, EstimateStore store, EstimateSettings settings) {
        this.owner = owner;
        this.store = store;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        return owner.new Session(store, settings);
    }
}
