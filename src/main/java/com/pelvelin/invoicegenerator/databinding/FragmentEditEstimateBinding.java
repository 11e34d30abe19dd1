/*
 * Declares a typed final field for each view of the estimate editor layout that callers need to
 * reach. A subclass resolves the views and passes them to the protected constructor, which stores
 * one per field. The static inflate and bind methods go through DataBindingUtil with
 * fragment_edit_estimate. Compared with the invoice editor binding, it has no terms, payment, paid
 * or markPaid views, and it adds makeInvoice.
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
 * Binding for the estimate editor: estimate info, business, client, items, discount, tax, photos, signature, notes and totals.
 */
public abstract class FragmentEditEstimateBinding extends ViewDataBinding {
    /**
     * The eight add* fields are all LinearLayouts, so listener code can rely only on the View and
     * ViewGroup API.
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
    public final android.widget.LinearLayout addSignature;

    @NonNull
    public final android.widget.LinearLayout addTax;

    /**
     * The implementing class writes nothing into balanceDue, subTotal, discount, tax or total, so
     * callers must format and set each value.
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
     * imageRecycler and recyclerItem each need an adapter and a layout manager from the caller
     * before they show any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageRecycler;

    @NonNull
    public final android.widget.LinearLayout invoice;

    @NonNull
    public final android.widget.TextView invoiceName;

    @NonNull
    public final android.widget.LinearLayout layPreview;

    /**
     * makeInvoice appears only in this binding; the invoice editor binding has no field by that
     * name.
     */
    @NonNull
    public final android.widget.LinearLayout makeInvoice;

    /**
     * Declared as EditText, so getText() gives an Editable that can be read or changed in place.
     */
    @NonNull
    public final android.widget.EditText notes;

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
     * The parameters follow the alphabetical order of the field names, and there are 27 views. A
     * subclass must keep that exact order, because same-typed arguments such as the eight
     * LinearLayout rows would compile in any order and quietly store the wrong view.
     */
    protected FragmentEditEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout addBusiness, android.widget.LinearLayout addClient, android.widget.LinearLayout addDiscount, android.widget.LinearLayout addImage, android.widget.LinearLayout addInvoice, android.widget.LinearLayout addNewItem, android.widget.LinearLayout addSignature, android.widget.LinearLayout addTax, android.widget.TextView balanceDue, com.google.android.material.floatingactionbutton.FloatingActionButton btnFab, android.widget.TextView clientName, android.widget.TextView discount, android.widget.TextView discountName, androidx.recyclerview.widget.RecyclerView imageRecycler, android.widget.LinearLayout invoice, android.widget.TextView invoiceName, android.widget.LinearLayout layPreview, android.widget.LinearLayout makeInvoice, android.widget.EditText notes, androidx.recyclerview.widget.RecyclerView recyclerItem, androidx.core.widget.NestedScrollView scrollRoot, android.widget.TextView signed, android.widget.TextView subTotal, android.widget.TextView tax, android.widget.TextView taxLabel, android.widget.TextView total, android.widget.TextView tvPaid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBusiness = addBusiness;
        this.addClient = addClient;
        this.addDiscount = addDiscount;
        this.addImage = addImage;
        this.addInvoice = addInvoice;
        this.addNewItem = addNewItem;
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
        this.layPreview = layPreview;
        this.makeInvoice = makeInvoice;
        this.notes = notes;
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
    public static FragmentEditEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view joins root, and root still supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_estimate, root, attachToRoot);
    }

    @NonNull
    public static FragmentEditEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root element's layout_ attributes are not applied, so the caller
        // sizes and attaches the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_estimate, null, false);
    }

    public static FragmentEditEstimateBinding bind(@NonNull View view) {
        // The generic result is cast to FragmentEditEstimateBinding, so a view bound to a
        // different layout fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
