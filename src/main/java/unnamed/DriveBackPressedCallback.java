package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;

/**
 * Back, or the toolbar's navigation, closes the Drive restore screen, with RESULT_OK when a restore
 * changed the data.
 */
public final class DriveBackPressedCallback extends OnBackPressedCallback implements View.OnClickListener {
    public final RestoreDriveListActivity activity;

    public DriveBackPressedCallback(RestoreDriveListActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.resultSet) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        handleOnBackPressed();
    }
}
