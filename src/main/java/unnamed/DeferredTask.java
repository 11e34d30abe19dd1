package unnamed;

import com.pelvelin.invoicegenerator.activity.BackupActivity;

/**
 * Dispatches on caseId; case 0 asks BackupActivity for the Drive authorization again.
 */
public final class DeferredTask implements Runnable {
    public final int caseId;
    public final Object target;

    public DeferredTask(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((BackupActivity) obj).startAuthorization();
                return;
            default:
                return;
        }
    }
}
