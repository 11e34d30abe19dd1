package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * A failed Drive authorization on the restore screen: says so, closes the progress dialog and the
 * screen.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final RestoreDriveListActivity activity;
    public final int kind;

    public TaskFailureListener(RestoreDriveListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        activity.progressView.dismissDialog();
        AppConstants.showToast(activity, activity.getString(R.string.failed_to_export));
        activity.finish();
    }
}
