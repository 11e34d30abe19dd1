/*
 * A Runnable that writes its id and message to the controller's log file. It skips the write when
 * a crash handler exists and reports that it is currently handling a crash.
 */
package unnamed;

public final class DeferredNotification implements Runnable {
    public final ReportingCore owner;
    public final long id;
    public final String message;

    public DeferredNotification(ReportingCore owner, long id, String message) {
        this.owner = owner;
        this.id = id;
        this.message = message;
    }

    @Override
    public final void run() {
        ReportingCore owner = this.owner;
        ReportController state = owner.controller;
        CrashHandler trackerOwner = state.crashHandler;
        // A null crash handler does not block the write.
        if (trackerOwner != null && trackerOwner.handlingCrash.get()) {
            return;
        }
        state.logStore.logFile.write(this.id, this.message);
    }
}
