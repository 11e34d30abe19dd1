package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for the lifecycle scope lookup the PremiumHelper SDK inlines: the owner's lifecycle. */
public final class Preconditions2 {

    public static Lifecycle scopeOf(LifecycleOwner owner) {
        return owner.getLifecycle();
    }
}
