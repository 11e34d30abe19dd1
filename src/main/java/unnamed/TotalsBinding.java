/*
 * Data binding for one invoice item, showing its formatted date and its amount prefixed by the
 * currency symbol from preferences. Bit 0x1 marks a changed item, set through setItem or through a
 * change reported for field 0; bit 0x2 marks a full rebind request. executeBindings takes and
 * clears the flags under the lock and updates both TextViews when either bit is set.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.view.View;
import android.widget.TextView;

import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.text.SimpleDateFormat;

public final class TotalsBinding extends ViewDataBinding {
    /**
     * Pending-change bits guarded by this object's monitor; 0 means there is nothing to rebind.
     */
    public long dirtyFlags;

    public TotalsBinding(DataBindingComponent component, View popup, TextView subTotalAmt, TextView disAmt) {
        super(component, popup,  subTotalAmt, disAmt);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered item, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((InvoiceItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(InvoiceItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    } @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one synchronized step, so a change that arrives
        // during the rebind sets them again and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvoiceItem item = this.item;
        String itemDateText = null;
        String num = null;
        SimpleDateFormat sdf;
        // With a null item the date text stays null and the amount falls back to 0, which still
        // shows the currency symbol followed by the formatted 0.
        if ((dirtyFlags & 0x3L) != 0) {
            double amount;
            if (item != null) {
                sdf = AppConstants.getDateFormat();
                itemDateText = AppConstants.formatDate(item.date, sdf);
                amount = item.amount;
            } else {
                amount = 0;
            }
            String amountValue = AppConstants.formatDecimal(amount);
            num = AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(root.getContext())) + amountValue;

        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBinding.setText(this.dateText, itemDateText);
            TextBinding.setText(this.amountText, num);
        }
    }

    @Override
    public final void requestRebind() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with 0x2; either bit leads to
            // the same full update in executeBindings.
            dirtyFlags = 0x2L;
        }
        scheduleRebind();
    }

    @Override
    public final void setItem(InvoiceItem item) {
        // Registers the new item under local field 0 so that its changes return through
        // onFieldChange.
        updateRegistration(0, item);
        this.item = item ;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        scheduleRebind();
    }
}
