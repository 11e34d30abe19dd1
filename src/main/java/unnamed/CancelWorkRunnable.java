/*
 * Cancels each work id the database returns for a name, then calls WorkerUtils.schedule if
 * rescheduleEnabled is set. The database calls keep a fixed order: c() comes first, n() runs only
 * after every id is cancelled without throwing, and j() runs in finally on every path.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class CancelWorkRunnable extends WorkRunnable {
    public final WorkManagerImpl workManager;
    public final String name;
    public final boolean rescheduleEnabled;

    public CancelWorkRunnable(final WorkManagerImpl workManager, final String name, final boolean rescheduleEnabled) {
        this.workManager = workManager;
        this.name = name;
        this.rescheduleEnabled = rescheduleEnabled;
    }

    @Override
    public final void runInternal() {
        final WorkManagerImpl workManager = this.workManager;
        final WorkDatabase database = workManager.workDatabase;
        database.c();
        try {
            for (final String id : (ArrayList<String>) database.v().g(this.name)) {
                WorkRunnable.cancelWorkById(workManager, id);
            }
            database.n();
        } finally {
            database.j();
        }
        // This runs after j() and outside the try, so it is skipped when cancelling throws.
        if (this.rescheduleEnabled) {
            WorkerUtils.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
        }
    }
}
