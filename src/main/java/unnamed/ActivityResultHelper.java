package unnamed;

import android.content.Intent;

public final class ActivityResultHelper<Input, Result> {
    public ResultCallback<Result> callback = null;
    public final r8<Input> launcher;
    public boolean launched;

    public interface ResultCallback<O> {
        void onActivityResult(O o);
    }

    public static ActivityResultHelper create(androidx.fragment.app.o activity) {
        return new ActivityResultHelper<>(activity, new p8());
    }

    public ActivityResultHelper(m8 caller, p8 contract) {
        this.launcher = caller.registerForActivityResult(contract, new HelperResultCallback(this));
        if (caller instanceof p95) {
            ((p95) caller).getLifecycle().addObserver(new HelperLifecycleObserver(this));
        }
    }

    public final void launch(Intent intent, ResultCallback callback) {
        // Ignores a launch while launched is set, and the earlier callback stays in place.
        if (this.launched) {
            return;
        }
        this.callback = callback;
        this.launched = true;
        try {
            this.launcher.b((Input) intent);
        } catch (RuntimeException e) {
            // Clears the flag if launching throws, so a later launch is not blocked.
            this.launched = false;
            throw e;
        }
    }
}
