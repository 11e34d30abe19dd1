package unnamed;

import android.util.Log;

import com.pelvelin.invoicegenerator.activity.BackupActivity;

/**
 * Dispatches on caseId; any value above 4 takes the default branch.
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
            case 1:
                PendingJob.execute((PendingJob) obj);
                return;
            case 2:
                ServiceConnectionHelper.IntentRequest request = (ServiceConnectionHelper.IntentRequest) obj;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // Completes with null after the timeout warning; trySetResult leaves an already
                // finished task unchanged.
                request.resultSource.trySetResult(null);
                return;
            case 3:
                ((com.monetization.ads.exo.source.dash.i) obj).f();
                return;
            case 4:
                com.applovin.impl.l4.s((com.applovin.impl.l4) obj);
                return;
            default:
                yads.vk2.a((yads.vk2) obj);
                return;
        }
    }
}
