/*
 * Applies an item editor's result to the invoice fragment for type 0. A result without data is
 * ignored; otherwise the data goes to handleItemResult, the returned record either replaces its
 * match or is appended, and the adapter, the changed flag and the totals are refreshed. Other type
 * values do nothing.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.util.ArrayList;

/**
 * The invoice editor's result for an item row (type 0). The invoice list's editor result is
 * InvoiceListResultHandler.
 */
public final class ActivityResultHandler2 implements ActivityResultHelper.ResultCallback {
    public final int type;
    public final Object target;

    public ActivityResultHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {
        int type = this.type;
        Object target = this.target;

        switch (type) {
            case 0: {
                final InvoiceItemRowListener view = (InvoiceItemRowListener) target;
                final ActivityResult result = (ActivityResult) object;

                final EditInvoiceFragment fragment = view.fragment;
                final Intent data = result.getData();
                if (data != null) {
                    fragment.handleItemResult(data);
                    final ArrayList<ItemDataModel> items = fragment.items;

                    // An edited record replaces the list entry equal to it; indexOf returns -1
                    // when none matches, and set then throws IndexOutOfBoundsException.
                    if (data.getBooleanExtra("IS_EDITED", false)) {
                        items.set(
                                items.indexOf(data.getParcelableExtra("RECORD_TAG")),
                                data.getParcelableExtra("RECORD_TAG")
                        );
                        fragment.itemAdapter.notifyDataSetChanged();
                        fragment.changed = true;
                    } else {
                        items.add(data.getParcelableExtra("RECORD_TAG"));
                        fragment.itemAdapter.notifyDataSetChanged();
                        fragment.changed = true;
                    }

                    // Runs after the list change so the totals include the new or edited item.
                    fragment.updateTotals();
                }
                return;
            }
        }
    }
}
