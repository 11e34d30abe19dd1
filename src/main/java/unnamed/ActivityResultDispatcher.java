/*
 * Routes activity results back to the screen that created this object: the kind given at
 * construction picks how target is cast and which branch of onActivityResult runs. Kind 0 hands
 * the returned Intent to an EditInvoiceFragment. Kind 1 refreshes MainActivity's visible invoice
 * or estimate list after a settings change. Every other kind applies a payment deletion, edit or
 * addition to PaymentActivity's list, database and adapter. The same object also answers a
 * Bundle-based onResult callback and an s4.b callback, and each of these casts target in its own
 * way.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.activity.PaymentActivity;
import com.pelvelin.invoicegenerator.fragment.AllFragmentEstimate;
import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.EstimatesFragment;
import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;
import com.pelvelin.invoicegenerator.model.PaymentModel;

import java.util.ArrayList;

public final class ActivityResultDispatcher implements ActivityResultHelper.ResultCallback, com.applovin.impl.s4.b {
   /**
    * Selects the branch in onActivityResult: 0, 1 or anything else; target must be of the type
    * that branch casts to, or a ClassCastException is thrown.
    */
   public final int kind;
   public final Object target;

   public ActivityResultDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Passes target, cast to s4.a, and all three arguments straight to the static s4.b method.
    */
   @Override
   public void a(boolean flag, Object first, Object second) {
      com.applovin.impl.s4.b((com.applovin.impl.s4.a)this.target, flag, first, second);
   }

   /**
    * Runs the SettingsSupplier target only when the bundle's RESULT int equals the fixed code; a
    * bundle without that key reads as 0 and does nothing.
    */
   public void onResult(Bundle bundle) {
      SettingsSupplier callback = (SettingsSupplier)this.target;
      if (bundle.getInt("RESULT") == 13627834) {
         callback.invoke();
      }

   }

   @Override
   public void onActivityResult(Object result) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         EditInvoiceFragment editFragment = (EditInvoiceFragment)target;
         Intent editData = ((ActivityResultData)result).data;
         // A result without data is ignored.
         if (editData != null) {
            editFragment.handleResultData(editData);
         }

         return;
      case 1:
         MainActivity mainActivity = (MainActivity)target;
         ActivityResultData mainResult = (ActivityResultData)result;
         SearchView searchView = MainActivity.searchView;
         Intent mainData = mainResult.data;
         // Lists are refreshed only when the returned Intent sets IS_SETTING_CHANGE to true; the
         // current fragment is tested separately against each fragment type.
         if (mainData != null && mainData.getBooleanExtra("IS_SETTING_CHANGE", false)) {
            Fragment invoiceCandidate = mainActivity.currentFragment;
            if (invoiceCandidate instanceof InvoiceFragment) {
               InvoiceFragment invoiceFragment = (InvoiceFragment)invoiceCandidate;
               TabPagerAdapter invoicePager = invoiceFragment.pagerAdapter;
               if (invoicePager != null) {
                  // Only the page currently shown in the view pager is notified, and that page is
                  // cast to AllFragmentInvoice; a null adapter skips the refresh.
                  RecyclerView.Adapter invoiceAdapter = ((AllFragmentInvoice)invoicePager.getFragment(invoiceFragment.binding.viewPager.getCurrentItem())).adapter;
                  if (invoiceAdapter != null) {
                     invoiceAdapter.notifyDataSetChanged();
                  }
               }
            }

            Fragment estimateCandidate = mainActivity.currentFragment;
            if (estimateCandidate instanceof EstimatesFragment) {
               EstimatesFragment estimatesFragment = (EstimatesFragment)estimateCandidate;
               TabPagerAdapter estimatePager = estimatesFragment.pagerAdapter;
               if (estimatePager != null) {
                  RecyclerView.Adapter estimateAdapter = ((AllFragmentEstimate)estimatePager.getFragment(estimatesFragment.binding.viewPager.getCurrentItem())).adapter;
                  if (estimateAdapter != null) {
                     estimateAdapter.notifyDataSetChanged();
                  }
               }
            }
         }

         return;
      default:
         PaymentActivity paymentActivity = (PaymentActivity)target;
         ActivityResultData paymentResult = (ActivityResultData)result;
         ArrayList<PaymentModel> payments = paymentActivity.payments;
         Intent paymentData = paymentResult.data;
         if (paymentData != null) {
            if (paymentData.getBooleanExtra("DELETE_RECORD_TAG", false)) {
               paymentActivity.changed = true;
               // indexOf matches the parcelled record by equals, and the index is read before the
               // list changes so that notifyItemRemoved gets the old position.
               int index = payments.indexOf(paymentData.getParcelableExtra("RECORD_TAG"));
               paymentActivity.database.paymentDao().delete((PaymentModel)paymentData.getParcelableExtra("RECORD_TAG"));
               // remove(Object) drops the first element equal to the one at that index.
               payments.remove(payments.get(index));
               paymentActivity.adapter.notifyItemRemoved(index);
               paymentActivity.adapter.notifyDataSetChanged();
               paymentActivity.amount();
            } else {
               // For both edits and additions, onRecordResult receives the Intent before the list
               // is touched.
               paymentActivity.onRecordResult(paymentData);
               // An edited record replaces the element equal to it in place; any other returned
               // record is appended to the end.
               if (paymentData.getBooleanExtra("IS_EDITED", false)) {
                  payments.set(payments.indexOf(paymentData.getParcelableExtra("RECORD_TAG")), (PaymentModel)paymentData.getParcelableExtra("RECORD_TAG"));
                  paymentActivity.adapter.notifyDataSetChanged();
                  paymentActivity.changed = true;
               } else {
                  payments.add((PaymentModel)paymentData.getParcelableExtra("RECORD_TAG"));
                  paymentActivity.adapter.notifyDataSetChanged();
                  paymentActivity.changed = true;
               }

               // amount runs after the list change in both the edit and the add case.
               paymentActivity.amount();
            }
         }
      }
   }
}
