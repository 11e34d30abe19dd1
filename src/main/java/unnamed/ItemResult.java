package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * A line item back from AddItemActivity: it is stored with the invoice, then the items and totals
 * are loaded again.
 */
public final class ItemResult implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EditInvoiceFragment fragment;

    public ItemResult(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.hasExtra("RECORD_TAG")) {
            fragment.handleItemResult(data);
            new InterstitialLoader(fragment.getActivity(), new InvoiceItemLoadCallback(fragment, 4));
        }
    }
}
