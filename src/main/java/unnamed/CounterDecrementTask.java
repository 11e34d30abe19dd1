/*
 * Runs the callback, then atomically decrements the owner's packed state only if the tag stored in
 * that state still equals the target's value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterDecrementTask implements Function0 {
    public final PackedStateHolder.Action callback;
    public final PackedStateHolder owner;
    public final StateTag target;

    public CounterDecrementTask(PackedStateHolder.Action callback, PackedStateHolder owner, StateTag target) {
        this.callback = callback;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i;
        this.callback.perform();
        AtomicInteger atomicInteger = this.owner.state;
        int i2 = this.target.value;
        // Decrements only while the 4-bit tag in bits 27..30 still matches.
        do {
            // If another thread changes the state between get and compareAndSet, the loop rereads
            // and retries. A tag mismatch writes the same value back, which simply ends the loop.
            // Example: state 0x18000003 carries tag 3, so with target 3 it becomes 0x18000002.
            i = atomicInteger.get();
        } while (!atomicInteger.compareAndSet(i, ((i >>> 27) & 0xf) == i2 ? i - 1 : i));
        return UnitValue2.INSTANCE;
    }
}
