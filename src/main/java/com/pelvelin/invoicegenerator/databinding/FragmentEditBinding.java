/*
 * Declares a typed final field for each view of the invoice editor layout that callers need to
 * reach. A subclass resolves the views and passes them to the protected constructor, which stores
 * one per field. The static inflate and bind methods go through DataBindingUtil with fragment_edit
 * and return the binding for that layout. The estimate editor binding has the same shape, but it
 * lacks the terms, payment and paid views and adds makeInvoice.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

/**
 * Binding for the invoice editor: invoice info, business, client, items, discount, tax, payments, photos, payment instructions, signature, notes and totals.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    /**
     * All nine add* fields are LinearLayouts, so code that attaches listeners to them can rely
     * only on the View and ViewGroup API.
     */
    @NonNull
    public final android.widget.LinearLayout addBusiness;

    @NonNull
    public final android.widget.LinearLayout addClient;

    @NonNull
    public final android.widget.LinearLayout addDiscount;

    @NonNull
    public final android.widget.LinearLayout addImage;

    @NonNull
    public final android.widget.LinearLayout addInvoice;

    @NonNull
    public final android.widget.LinearLayout addNewItem;

    @NonNull
    public final android.widget.LinearLayout addPaymentOption;

    @NonNull
    public final android.widget.LinearLayout addSignature;

    @NonNull
    public final android.widget.LinearLayout addTax;

    /**
     * The implementing class's executeBindings writes nothing into balanceDue, subTotal, discount,
     * tax, total or paid, so callers must format and set each value themselves.
     */
    @NonNull
    public final android.widget.TextView balanceDue;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnFab;

    @NonNull
    public final android.widget.TextView clientName;

    @NonNull
    public final android.widget.TextView discount;

    @NonNull
    public final android.widget.TextView discountName;

    /**
     * imageRecycler and recyclerItem each need their own adapter and layout manager from the
     * caller before they show any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageRecycler;

    @NonNull
    public final android.widget.LinearLayout invoice;

    @NonNull
    public final android.widget.TextView invoiceName;

    @NonNull
    public final android.widget.TextView invoiceTerms;

    @NonNull
    public final android.widget.LinearLayout layPreview;

    @NonNull
    public final android.widget.LinearLayout markPaid;

    /**
     * notes is the only field here declared as EditText, so its getText() can be read or edited in
     * place as an Editable.
     */
    @NonNull
    public final android.widget.EditText notes;

    @NonNull
    public final android.widget.TextView paid;

    @NonNull
    public final android.widget.TextView paidDate;

    @NonNull
    public final android.widget.LinearLayout paymentList;

    @NonNull
    public final android.widget.TextView paymentOption;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerItem;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    @NonNull
    public final android.widget.TextView signed;

    @NonNull
    public final android.widget.TextView subTotal;

    @NonNull
    public final android.widget.TextView tax;

    @NonNull
    public final android.widget.TextView taxLabel;

    @NonNull
    public final android.widget.TextView total;

    @NonNull
    public final android.widget.TextView tvPaid;

    /**
     * The parameters follow the alphabetical order of the field names, not the layout order, and
     * there are 33 views. A subclass must pass each view in its exact position. Same-typed
     * arguments, such as the nine LinearLayout add* rows, compile in any order, so a swap would
     * quietly store the wrong view. _localFieldCount is the number of observable fields that the
     * subclass watches.
     */
    protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout addBusiness, android.widget.LinearLayout addClient, android.widget.LinearLayout addDiscount, android.widget.LinearLayout addImage, android.widget.LinearLayout addInvoice, android.widget.LinearLayout addNewItem, android.widget.LinearLayout addPaymentOption, android.widget.LinearLayout addSignature, android.widget.LinearLayout addTax, android.widget.TextView balanceDue, com.google.android.material.floatingactionbutton.FloatingActionButton btnFab, android.widget.TextView clientName, android.widget.TextView discount, android.widget.TextView discountName, androidx.recyclerview.widget.RecyclerView imageRecycler, android.widget.LinearLayout invoice, android.widget.TextView invoiceName, android.widget.TextView invoiceTerms, android.widget.LinearLayout layPreview, android.widget.LinearLayout markPaid, android.widget.EditText notes, android.widget.TextView paid, android.widget.TextView paidDate, android.widget.LinearLayout paymentList, android.widget.TextView paymentOption, androidx.recyclerview.widget.RecyclerView recyclerItem, androidx.core.widget.NestedScrollView scrollRoot, android.widget.TextView signed, android.widget.TextView subTotal, android.widget.TextView tax, android.widget.TextView taxLabel, android.widget.TextView total, android.widget.TextView tvPaid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBusiness = addBusiness;
        this.addClient = addClient;
        this.addDiscount = addDiscount;
        this.addImage = addImage;
        this.addInvoice = addInvoice;
        this.addNewItem = addNewItem;
        this.addPaymentOption = addPaymentOption;
        this.addSignature = addSignature;
        this.addTax = addTax;
        this.balanceDue = balanceDue;
        this.btnFab = btnFab;
        this.clientName = clientName;
        this.discount = discount;
        this.discountName = discountName;
        this.imageRecycler = imageRecycler;
        this.invoice = invoice;
        this.invoiceName = invoiceName;
        this.invoiceTerms = invoiceTerms;
        this.layPreview = layPreview;
        this.markPaid = markPaid;
        this.notes = notes;
        this.paid = paid;
        this.paidDate = paidDate;
        this.paymentList = paymentList;
        this.paymentOption = paymentOption;
        this.recyclerItem = recyclerItem;
        this.scrollRoot = scrollRoot;
        this.signed = signed;
        this.subTotal = subTotal;
        this.tax = tax;
        this.taxLabel = taxLabel;
        this.total = total;
        this.tvPaid = tvPaid;
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, and root supplies layout
        // parameters either way.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit, root, attachToRoot);
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root element's layout_ attributes are dropped, so the caller must
        // size and attach the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit, null, false);
    }

    public static FragmentEditBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_edit. The generic result is cast to
        // FragmentEditBinding, so a view bound to a different layout fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
