package unnamed;

import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;

/**
 * A task RestoreDriveListActivity.runGuarded posts: it runs only if no newer one was queued since
 * (its counter is still the activity's requestCounter), then frees the activity for the next one.
 */
public final class DelayedExportTask implements Runnable {
    public final RestoreDriveListActivity activity;
    public final int counter;
    public final Runnable runnable;

    public DelayedExportTask(RestoreDriveListActivity activity, int counter, Runnable runnable) {
        this.activity = activity;
        this.counter = counter;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (counter == activity.requestCounter) {
            runnable.run();
        }
        activity.inProgress = false;
    }
}
