package unnamed;

import com.pelvelin.invoicegenerator.activity.BackupActivity;

/**
 * A task BackupActivity.scheduleBackup posts: it runs only if no newer one was scheduled since
 * (its count is still the activity's backupCount), then frees the activity for the next one.
 */
public final class ScheduledBackup implements Runnable {
    public final BackupActivity activity;
    public final int count;
    public final Runnable runnable;

    public ScheduledBackup(BackupActivity activity, int count, Runnable runnable) {
        this.activity = activity;
        this.count = count;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (count == activity.backupCount) {
            runnable.run();
        }
        activity.isBackingUp = false;
    }
}
