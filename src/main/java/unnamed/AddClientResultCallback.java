package unnamed;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.activity.ClientListActivity;

/**
 * The result of the add or edit client screen opened from the client list.
 */
public final class AddClientResultCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final ClientListActivity activity;

    public AddClientResultCallback(ClientListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.handleClientResult(result.getData());
    }
}
