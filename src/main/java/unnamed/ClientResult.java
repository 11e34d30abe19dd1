/*
 * Takes the client returned by the client list or form, shows its name in the invoice editor and
 * saves the invoice with it.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.ClientModel;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * The client picked or added for the invoice: it is shown and stored with the invoice.
 */
public final class ClientResult implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EditInvoiceFragment fragment;

    public ClientResult(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A result without an intent or the CLIENT_MODEL extra, or with a null client, leaves the
        // invoice and the shown name as they were.
        if (data != null && data.hasExtra("CLIENT_MODEL")) {
            ClientModel client = data.getParcelableExtra("CLIENT_MODEL");
            if (client == null) {
                return;
            }
            fragment.invoice.getInvoiceModel().setClientModel(client);
            fragment.binding.clientName.setText(client.clientName);
            fragment.saveInvoice(false);
        }
    }
}
