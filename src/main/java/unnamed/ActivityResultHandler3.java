/*
 * Passes an activity result to one of three handlers, chosen by the case id given at construction.
 * The stored target is cast to the type that case expects. Case 0 only notifies a pending-result
 * owner. Case 1 reloads the invoice and estimate fragments of the main screen after a backup
 * change. Any other id edits the payment list of the payment screen from the returned intent. A
 * target that does not match its case makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.activity.PaymentActivity;
import com.pelvelin.invoicegenerator.fragment.AllFragmentEstimate;
import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;
import com.pelvelin.invoicegenerator.model.PaymentModel;

import java.util.ArrayList;

public final class ActivityResultHandler3 implements ActivityResultSupport.ResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 and 1 have their own cases, and every other value
     * falls through to the payment branch.
     */
    public final int caseId;
    public final Object target;

    public ActivityResultHandler3(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.caseId;
        Object receiver = this.target;
        switch (i) {
            case 0: {
                PendingResultOwner owner = (PendingResultOwner) receiver;
                ActivityResult result = (ActivityResult) obj;
                owner.onResult();
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) receiver;
                ActivityResult result = (ActivityResult) obj;
                SearchView searchView = MainActivity.searchView;
                Intent data = result.data;
                // Only an intent that carries IS_BACKUP_CHANGE set to true triggers a reload; a
                // null intent or an absent extra leaves everything as it is.
                if (data != null && data.getBooleanExtra("IS_BACKUP_CHANGE", false)) {
                    try {
                        InvoiceFragment invoiceFragment = activity.invoiceFragment;
                        // Each fragment is reloaded only if the activity currently holds it, so a
                        // missing fragment is skipped without error.
                        if (invoiceFragment != null) {
                            new InterstitialLoader(invoiceFragment.getActivity(), new InvoiceReloadCallback(invoiceFragment));
                        }
                        androidx.fragment.app.n estimateFragment = activity.estimateFragment;
                        if (estimateFragment != null) {
                            AllFragmentEstimate.reloadRequested = true;
                            AllFragmentEstimate.refreshRequested = true;
                            AllFragmentEstimate.updateRequested = true;
                            new InterstitialLoader(estimateFragment.getActivity(), new EstimateReloadCallback(estimateFragment, 0));
                        }
                    } catch (Exception e) {
                        // a failed reload is ignored
                    }
                }
                return;
            }
            default: {
                PaymentActivityHolder holder = (PaymentActivityHolder) receiver;
                ActivityResult activityResult = (ActivityResult) obj;
                PaymentActivity activity = holder.activity;
                ArrayList<PaymentModel> payments = activity.payments;
                Intent intent = activityResult.data;
                if (intent != null) {
                    // Deletion path: marks the screen as changed, deletes the returned record from
                    // the database and from the list, then refreshes the adapter and the totals.
                    if (intent.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                        activity.changed = true;
                        // The returned RECORD_TAG must equal an element of payments; lookup relies
                        // on PaymentModel equality (by paymentId) with the unparceled copy.
                        int indexOf = payments.indexOf(intent.getParcelableExtra("RECORD_TAG"));
                        activity.database.paymentDao().delete((PaymentModel) intent.getParcelableExtra("RECORD_TAG"));
                        // A returned record that is absent from payments gives index -1, so
                        // get(-1) throws here, after the database delete on the line above has
                        // already run.
                        payments.remove(payments.get(indexOf));
                        activity.adapter.notifyItemRemoved(indexOf);
                        activity.adapter.notifyDataSetChanged();
                        activity.updateTotals();
                    } else {
                        int resultCanceled = PaymentActivity.RESULT_CANCELED;
                        // saveReturnedPayment runs for both edits and additions, before the
                        // in-memory list is touched.
                        activity.saveReturnedPayment(intent);
                        // IS_EDITED chooses between replacing the matching entry at its current
                        // index and appending the returned record to the end of the list.
                        if (intent.getBooleanExtra("IS_EDITED", false)) {
                            payments.set(payments.indexOf(intent.getParcelableExtra("RECORD_TAG")), (PaymentModel) intent.getParcelableExtra("RECORD_TAG"));
                            activity.adapter.notifyDataSetChanged();
                            activity.changed = true;
                        } else {
                            payments.add((PaymentModel) intent.getParcelableExtra("RECORD_TAG"));
                            activity.adapter.notifyDataSetChanged();
                            activity.changed = true;
                        }
                        activity.updateTotals();
                    }
                }
                return;
            }
        }
    }
}
