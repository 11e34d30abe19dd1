/*
 * Wraps an AndroidX activity-result launcher so that only one request is in flight at a time and
 * the result reaches a per-launch callback. The constructor registers the contract together with a
 * HelperResultCallback that holds this helper. When the caller has a lifecycle, it also attaches a
 * HelperLifecycleObserver. launch stores the callback, sets launched and starts the launcher.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityResultHelper<Input, Result> {
    public ResultCallback<Result> callback = null;
    public final ActivityResultLauncher<Input> launcher;
    public boolean launched;

    public interface ResultCallback<O> {
        void onActivityResult(O o);
    }

    /**
     * Uses StartActivityForResult, so Input is an Intent and the unchecked cast in launch holds.
     */
    public static ActivityResultHelper create(FragmentActivity activity) {
        return new ActivityResultHelper<>(activity, new ActivityResultContracts.StartActivityForResult());
    }

    public ActivityResultHelper(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        // AndroidX requires this registration to happen before the caller reaches STARTED, so the
        // helper must be built early, for example during onCreate.
        this.launcher = caller.registerForActivityResult(contract, new HelperResultCallback<>(this));
        if (caller instanceof LifecycleOwner) {
            ((LifecycleOwner) caller).getLifecycle().addObserver(new HelperLifecycleObserver(this));
        }
    }

    public final void launch(Intent intent, ResultCallback callback) {
        // While launched is true, further calls are dropped silently and the earlier callback is
        // kept.
        if (this.launched) {
            return;
        }
        this.callback = callback;
        this.launched = true;
        try {
            this.launcher.launch((Input) intent);
        } catch (RuntimeException e) {
            // Clears the flag when launching throws, so that a failed launch does not block every
            // later call.
            this.launched = false;
            throw e;
        }
    }
}
