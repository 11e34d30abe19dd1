package unnamed;

import android.view.View;

/**
 * Focus on the invoice notes: typing counts as a change while the field has focus, and leaving it
 * after typing saves the invoice.
 */
public final class InvoiceFocusListener implements View.OnFocusChangeListener {
    public final EditInvoiceFragment fragment;

    public InvoiceFocusListener(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.pendingSave = hasFocus;
        if (!hasFocus && fragment.textChanged) {
            fragment.textChanged = false;
            fragment.saveInvoice(false);
        }
    }
}
