package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelvelin.invoicegenerator.activity.SelectClientActivity;
import com.pelvelin.invoicegenerator.model.ClientDetailModel;

/**
 * A tapped row of the report's client picker: the client is marked and returned to the report
 * the way back does, as CLIENT_MODEL on the launching intent.
 */
public final class ClientClickListener {
    public final SelectClientActivity activity;

    public ClientClickListener(SelectClientActivity activity) {
        this.activity = activity;
    }

    public void onClientClick(ClientDetailModel client) {
        activity.selectedClient = client.getClientModel();
        activity.clientAdapter.selectedId = activity.selectedClient.clientId;
        Intent intent = activity.getIntent();
        intent.putExtra("CLIENT_MODEL", activity.selectedClient);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
