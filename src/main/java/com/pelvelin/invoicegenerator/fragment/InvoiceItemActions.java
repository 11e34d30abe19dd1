/*
 * Gives the adapter a route back to its fragment; confirmDelete marks the other tabs for rebuild
 * and builds an InterstitialLoader with the activity and a DeleteInvoiceAction for the position.
 */
package com.pelvelin.invoicegenerator.fragment;

import unnamed.DeleteInvoiceAction;
import unnamed.InterstitialLoader;

public final class InvoiceItemActions {
    public final AllFragmentInvoice fragment;

    public InvoiceItemActions(AllFragmentInvoice allFragmentInvoice) {
        this.fragment = allFragmentInvoice;
    }

    public final void confirmDelete(int i) {
        AllFragmentInvoice allFragmentInvoice = this.fragment;
        allFragmentInvoice.resetFilterFlags();
        new InterstitialLoader(allFragmentInvoice.getActivity(), new DeleteInvoiceAction(allFragmentInvoice, i));
    }
}
