/*
 * Takes an activity result and acts only when its intent carries a CLIENT_MODEL extra. In that
 * case it stores that client on the target and puts the client's name into its select-client text
 * field.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.activity.ReportActivity;

/**
 * The client picked in SelectClientActivity for a report. Target is the report screen.
 */
public final class ReportClientResultCallback implements ActivityResultHelper.ResultCallback {
    public final Object target;

    public ReportClientResultCallback(Object obj) {
        this.target = obj;
    }

    @Override // unnamed.ActivityResultHelper.ResultCallback
    public void onActivityResult(Object obj) {
        // The target must be a ReportActivity, or the cast throws.
        ReportActivity reportActivity = (ReportActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.getData();
        // A missing intent or extra, as after cancelling, leaves the earlier client and label
        // unchanged.
        if (intent != null && intent.getParcelableExtra("CLIENT_MODEL") != null) {
            reportActivity.clientModel = intent.getParcelableExtra("CLIENT_MODEL");
            reportActivity.binding.txtSelectClient.setText(reportActivity.clientModel.clientName);
        }
    }
}
