/*
 * Reacts to one slot value and its index according to the value's type. Node lifecycle callbacks
 * are queued on the tracker's deactivating list. Remember holders and values of type c first have
 * their removal recorded through SlotOps with the applier and the index, and then the tracker or
 * the value itself is called. Ignored slots and any other value cause nothing, and the unit
 * singleton is always returned.
 */
package unnamed;

public final class ComposeChangeHandler implements Function2 {
    public final RememberTracker recomposer;
    public final androidx.compose.runtime.f applier;

    public ComposeChangeHandler(RememberTracker tracker, androidx.compose.runtime.f slots) {
        this.recomposer = tracker;
        this.applier = slots;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Integer, or the cast throws.
        int intValue = (Integer) obj;
        RememberTracker tracker = this.recomposer;
        if (obj2 instanceof NodeLifecycleCallback) {
            NodeLifecycleCallback callback = (NodeLifecycleCallback) obj2;
            tracker.deactivating.add(callback);
        } else if (!(obj2 instanceof IgnoredSlot)) {
            if (obj2 instanceof RememberObserverHolder) {
                SlotOps.recordRemoval(this.applier, intValue, obj2);
                tracker.forgetting((RememberObserverHolder) obj2);
            } else if (obj2 instanceof androidx.compose.runtime.c) {
                SlotOps.recordRemoval(this.applier, intValue, obj2);
                ((androidx.compose.runtime.c) obj2).c();
            }
        }
        return UnitValue2.INSTANCE;
    }
}
