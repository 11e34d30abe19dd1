/*
 * Data binding for an invoice editing screen that pushes an Estimate's date, name, amount and
 * notes into views and writes note edits back. The dirtyFlags mask drives the work: value 1 marks
 * the bound invoice as changed and value 2 marks a full rebind. executeBindings takes and clears
 * the mask under the object lock before it touches any view. A full rebind also fills
 * currency-based hints and placeholder totals and installs the notes watcher. setInvoice registers
 * the estimate as observed field 0, so its change notifications come back through onFieldChange
 * into the same bit.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.text.SimpleDateFormat;

public final class InvoiceEditBinding extends InvoiceBindingBase {

    /**
     * Maps view ids to slots 12 to 32 of the 33-entry array that mapBindings fills. The
     * constructor reads those slots by the same numbers, so both must change together.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * One shared watcher is put on notesEdit during a full rebind, and it copies typed notes into
     * whatever invoice is bound at that moment.
     */
    public final FieldChangeCallback textCallback = new FieldChangeCallback();
    public final TextView nameText;
    public final TextView amountText;
    public final TextView rateText;
    public final TextView totalText;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 before the
     * first bind.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.scrollRoot, 12);
        VIEW_INDEXES.put(R.id.invoice, 13);
        VIEW_INDEXES.put(R.id.addInvoice, 14);
        VIEW_INDEXES.put(R.id.invoiceName, 15);
        VIEW_INDEXES.put(R.id.addBusiness, 16);
        VIEW_INDEXES.put(R.id.addClient, 17);
        VIEW_INDEXES.put(R.id.clientName, 18);
        VIEW_INDEXES.put(R.id.recyclerItem, 19);
        VIEW_INDEXES.put(R.id.addNewItem, 20);
        VIEW_INDEXES.put(R.id.addDiscount, 21);
        VIEW_INDEXES.put(R.id.discountName, 22);
        VIEW_INDEXES.put(R.id.addTax, 23);
        VIEW_INDEXES.put(R.id.taxLabel, 24);
        VIEW_INDEXES.put(R.id.addImage, 25);
        VIEW_INDEXES.put(R.id.image_recycler, 26);
        VIEW_INDEXES.put(R.id.addSignature, 27);
        VIEW_INDEXES.put(R.id.signed, 28);
        VIEW_INDEXES.put(R.id.makeInvoice, 29);
        VIEW_INDEXES.put(R.id.tv_paid, 30);
        VIEW_INDEXES.put(R.id.layPreview, 31);
        VIEW_INDEXES.put(R.id.btnFab, 32);
    }

    public InvoiceEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewBindings.mapBindings(bindingComponent, root, 33, null, VIEW_INDEXES));
    }

    private InvoiceEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with the layout ids above and the base constructor's parameter
        // order. A slot holding another view type fails here with a ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[21], (LinearLayout) bindings[25], (LinearLayout) bindings[20], (LinearLayout) bindings[27], (LinearLayout) bindings[23], (TextView) bindings[10], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[22], (RecyclerView) bindings[26], (LinearLayout) bindings[13], (TextView) bindings[2], (LinearLayout) bindings[31], (LinearLayout) bindings[29], (EditText) bindings[11], (RecyclerView) bindings[19], (TextView) bindings[28], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[9]
        );
        // Views the base binding does not keep are only type-checked
        LinearLayout addInvoiceLayout = (LinearLayout) bindings[14];
        FloatingActionButton fabButton = (FloatingActionButton) bindings[32];
        TextView invoiceNameText = (TextView) bindings[15];
        NestedScrollView scrollRoot = (NestedScrollView) bindings[12];
        TextView paidText = (TextView) bindings[30];
        // Each bound view's tag is reset to null before setRootTag tags the root.
        this.discountEdit.setTag(null);
        this.taxEdit.setTag(null);
        this.dateText.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.rateText = (TextView) bindings[4];
        this.rateText.setTag(null);
        this.totalText = (TextView) bindings[5];
        this.totalText.setTag(null);
        this.notesEdit.setTag(null);
        this.itemPriceEdit.setTag(null);
        this.itemQuantityEdit.setTag(null);
        this.shippingEdit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets up the hints, the placeholders and the notes
        // watcher.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        SimpleDateFormat dateFormat;
        String dateText;
        String amount;
        String notes;
        String name;
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a bit raised by setInvoice during
        // a bind stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Estimate estimate = invoice;
        // Fields are read only when something is dirty and an invoice exists. With no invoice all
        // four texts stay null, and the views are cleared below.
        if (((dirtyFlags & 3) != 0) && (estimate != null)) {
            dateFormat = AppConstants.getDateFormat();
            dateText = AppConstants.formatDate(estimate.details.date, dateFormat);
            amount = estimate.totals.amount;
            notes = estimate.notes;
            name = estimate.details.name;
        } else {
            dateText = null;
            amount = null;
            notes = null;
            name = null;
        }
        // Value 2 comes only from invalidateAll. For example, after only setInvoice the mask is 1,
        // 1 & 2 is 0, and the hints are not recomputed.
        if ((dirtyFlags & 2) != 0) {
            // Each hint is the saved currency's symbol followed by 0.00, and the preference is
            // read again for every view.
            this.discountEdit.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())).concat("0.00"));
            this.taxEdit.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())).concat("0.00"));
            // The placeholder rate shows quantity 1 at zero price, for example "1 * $0.00" when
            // the symbol is "$".
            TextBinding.setText(this.rateText, "1 * " + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())) + "0.00");
            TextBinding.setText(this.totalText, AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())) + AppConstants.formatAmount(0.0));
            TextBinding.setTextWatcher(notesEdit, textCallback);
            this.itemPriceEdit.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())).concat("0.00"));
            this.itemQuantityEdit.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())).concat("0.00"));
            this.shippingEdit.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())).concat("0.00"));
        }
        // Masks 1, 2 and 3 all pass this test, so the texts refresh on an invoice change and on a
        // full rebind.
        if ((dirtyFlags & 3) != 0) {
            TextBinding.setText(this.dateText, dateText);
            TextBinding.setText(this.nameText, name);
            TextBinding.setText(this.amountText, amount);
            TextBinding.setText(this.notesEdit, notes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a bind is still waiting.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending invoice bit, but a full rebind re-reads
            // the invoice anyway because 2 & 3 is nonzero.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldjjIndex, Object transform) {
        // Field index 0 is the registration made in setInvoice. Any other index is ignored and
        // reports no change.
        switch (fieldIndex) {
            case 0:
                return onFieldChangeInvoice((Estimate) transform, fieldjjIndex);
            default:
                return false;
        }
    }

    private final boolean onFieldChangeInvoice(Estimate transform, int fieldjjIndex) {
        // Only property id 0 of the estimate marks the invoice dirty. Returning true reports that
        // the change needs a rebind.
        if (fieldjjIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void setInvoice(Estimate estimate) {
        // Observation moves to the new estimate before it is stored, so its changes arrive in
        // onFieldChange as field 0.
        updateRegistration(0, estimate);
        this.invoice = estimate;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    private final class FieldChangeCallback implements ChangeCallback {

        @Override
        public void onChanged() {
            // Reads the edit's current text into the bound invoice. With no invoice set, the text
            // lives only in the view.
            final String newValue = TextBinding.getText(notesEdit);
            Estimate internalInstance = invoice;
            if (internalInstance != null) {
                internalInstance.notes = newValue;
            }
        }
    }
}
