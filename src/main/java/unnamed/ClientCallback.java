package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import com.pelvelin.invoicegenerator.model.ClientModel;

/**
 * Result of the client list or client form: the picked or edited client goes into the estimate,
 * its name is shown and the estimate is saved.
 */
public final class ClientCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EstimateEditFragment fragment;

    public ClientCallback(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.hasExtra("CLIENT_MODEL")) {
            ClientModel client = data.getParcelableExtra("CLIENT_MODEL");
            if (client == null) {
                return;
            }
            fragment.estimateRecord.getEstimateModel().setClientModel(client);
            fragment.binding.clientName.setText(client.getClientName());
            fragment.saveEstimate(false);
        }
    }
}
