package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Drops the pending callback when the owner is destroyed, so the helper holds no dead screen. */
public final class HelperLifecycleObserver implements DefaultLifecycleObserver {
    public final ActivityResultHelper<?, ?> helper;

    public HelperLifecycleObserver(ActivityResultHelper<?, ?> helper) {
        this.helper = helper;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        helper.callback = null;
        owner.getLifecycle().removeObserver(this);
    }
}
