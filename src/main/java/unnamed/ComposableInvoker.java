/*
 * Runs a stored composable block later with three captured arguments. It adapts the block's
 * five-argument call to a two-argument invoke, and the Composer is supplied at call time as the
 * first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableInvoker implements it3 {
    public final ComposableBlock block;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public ComposableInvoker(ComposableBlock block, Object first, Object second, Object third, int changed) {
        this.block = block;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The saved changed value goes through ChangedFlags.update, and OR-ing 1 always sets its
        // lowest bit before the block receives it.
        int flags = ChangedFlags.update(this.changed) | 1;
        this.block.call(this.first, this.second, this.third, composer, flags);
        return UnitValue2.INSTANCE;
    }
}
