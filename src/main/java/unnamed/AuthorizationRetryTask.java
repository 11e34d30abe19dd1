/*
 * A Runnable that AuthSuccessListener schedules when authorization returned neither a consent
 * screen nor a token.
 */
package unnamed;

import com.pelvelin.invoicegenerator.activity.BackupActivity;

/**
 * Dispatches on caseId; case 0 asks BackupActivity for the Drive authorization again.
 */
public final class AuthorizationRetryTask implements Runnable {
    public final int caseId;
    public final Object target;

    public AuthorizationRetryTask(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            // target must be a BackupActivity, or the cast throws; any other caseId does nothing.
            case 0:
                ((BackupActivity) this.target).startAuthorization();
                return;
            default:
                return;
        }
    }
}
