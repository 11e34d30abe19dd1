/*
 * One adapter object serves several callback interfaces by casting its single stored target to
 * whatever type each callback needs, so only the methods that match the target's real type can run
 * without a ClassCastException. The activity-result callback refreshes an invoice edit screen when
 * the returned intent reports a change. The other callbacks forward to library helpers or register
 * a subscriber taken from a supplier.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.pelvelin.invoicegenerator.utills.AppConstants;

public final class ActivityResultHandler4 implements p90.a, ov1.a, rt3, com.applovin.impl.s4.b {
    /**
     * Untyped receiver whose runtime type decides which of the callback methods below can be used.
     */
    public final Object target;

    public ActivityResultHandler4(Object target) {
        this.target = target;
    }

    @Override
    public void a(boolean z8, Object obj, Object obj2) {
        Runnable runnable = (Runnable) this.target;
        com.applovin.impl.s4.c(runnable, z8, obj, obj2);
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.F((com.applovin.impl.sdk.ad.b) this.target, (com.applovin.impl.h5) obj);
    }

    @Override
    public void onActivityResult(Object activityResult) {
        EditInvoiceFragment target = (EditInvoiceFragment) this.target;
        k8 activityResult1 = (k8) activityResult;
        Intent data = activityResult1.c;
        if (data != null) {
            // A missing extra defaults to false, so a result without the flag leaves the screen as
            // it is.
            if (data.getBooleanExtra("isChange", false)) {
                target.changed = true;
                target.updateDueDate();
                // Each amount is shown as the symbol taken from the saved currency preference
                // followed by the formatted number; the paid figure below is the DAO's payment
                // total for this invoice's id.
                target.binding.balanceDueText.setText(AppConstants.extractCurrencySymbol(CurrencyPreferences.getCurrency(target.activity)) + AppConstants.formatAmount(target.getBalanceDue()));
                target.binding.paidAmountText.setText(AppConstants.extractCurrencySymbol(CurrencyPreferences.getCurrency(target.activity)) + AppConstants.formatAmount(target.database.paymentDao().getTotalPaymentAmount(target.invoice.details.id)));
                target.updatePaidStatus();
            }
        }
    }

    @Override
    public void b(zy6 supplier) {
        di1 subscriber = (di1) this.target;
        ((hj3) supplier.get()).a(subscriber);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }
}
