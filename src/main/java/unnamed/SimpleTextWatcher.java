package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SimpleTextWatcher implements TextWatcher {
    public final EditInvoiceFragment fragment;

    public SimpleTextWatcher(EditInvoiceFragment editInvoiceFragment) {
        this.fragment = editInvoiceFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Keeps the typed notes on the invoice. Marks a change only while a save is pending;
     * textChanged is never cleared here.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.fragment.invoice.getInvoiceModel().setNotes(charSequence.toString());
        if (this.fragment.pendingSave) {
            this.fragment.textChanged = true;
        }
    }
}
