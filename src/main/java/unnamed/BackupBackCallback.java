package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.activity.BackupActivity;

/**
 * Back closes the backup screen; a restore made from it has already set the screen's result.
 */
public final class BackupBackCallback extends OnBackPressedCallback {
    public final BackupActivity activity;

    public BackupBackCallback(BackupActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
