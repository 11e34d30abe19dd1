package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** Hands a result to the callback of the launch that asked for it and lets the helper launch again. */
public final class HelperResultCallback<Result> implements ActivityResultCallback<Result> {
    public final ActivityResultHelper<?, Result> helper;

    public HelperResultCallback(ActivityResultHelper<?, Result> helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityResult(Result result) {
        ActivityResultHelper.ResultCallback<Result> callback = helper.callback;
        helper.launched = false;
        helper.callback = null;
        if (callback != null) {
            callback.onActivityResult(result);
        }
    }
}
