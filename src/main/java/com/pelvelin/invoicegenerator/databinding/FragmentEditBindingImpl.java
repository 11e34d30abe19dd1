/*
 * Resolves every view of the invoice editor layout into a 39-slot array and passes them to
 * FragmentEditBinding in its parameter order. Slots 13 to 38 are found by view id through
 * sViewsWithIds, and slots 0 to 12 come from the binding tags on the views themselves. The
 * constructor clears those tags, links the binding to the root and marks it dirty. No variable or
 * observable field is tracked, so the only state is a one-bit dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

/**
 * Concrete invoice editor binding; the texts are set by the fragment, so a rebind only clears the dirty flags.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots start at 13 because 0 to 12 hold the tagged views. The size 39 passed to
        // mapBindings is one above the highest slot, 38, and must grow if an id is added.
        sViewsWithIds.put(R.id.scrollRoot, 13);
        sViewsWithIds.put(R.id.invoice, 14);
        sViewsWithIds.put(R.id.addInvoice, 15);
        sViewsWithIds.put(R.id.invoiceName, 16);
        sViewsWithIds.put(R.id.invoiceTerms, 17);
        sViewsWithIds.put(R.id.addBusiness, 18);
        sViewsWithIds.put(R.id.addClient, 19);
        sViewsWithIds.put(R.id.clientName, 20);
        sViewsWithIds.put(R.id.recyclerItem, 21);
        sViewsWithIds.put(R.id.addNewItem, 22);
        sViewsWithIds.put(R.id.addDiscount, 23);
        sViewsWithIds.put(R.id.discountName, 24);
        sViewsWithIds.put(R.id.addTax, 25);
        sViewsWithIds.put(R.id.taxLabel, 26);
        sViewsWithIds.put(R.id.paymentList, 27);
        sViewsWithIds.put(R.id.paidDate, 28);
        sViewsWithIds.put(R.id.addImage, 29);
        sViewsWithIds.put(R.id.image_recycler, 30);
        sViewsWithIds.put(R.id.addPaymentOption, 31);
        sViewsWithIds.put(R.id.paymentOption, 32);
        sViewsWithIds.put(R.id.addSignature, 33);
        sViewsWithIds.put(R.id.signed, 34);
        sViewsWithIds.put(R.id.markPaid, 35);
        sViewsWithIds.put(R.id.tv_paid, 36);
        sViewsWithIds.put(R.id.layPreview, 37);
        sViewsWithIds.put(R.id.btnFab, 38);
    }

    /**
     * Slots 1 to 5 are kept only here as private TextViews and are not exposed through
     * FragmentEditBinding, and nothing in this class writes to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around. For example, addBusiness is bindings[18] because R.id.addBusiness maps to 18,
        // and balanceDue is bindings[11], a tagged slot. Each cast throws ClassCastException if
        // the layout's view type differs.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view in the tagged slots 0 to 12 has its tag cleared here; subTotal through notes
        // are slots 6 to 12, cleared through their public fields. Views reached by id are left
        // alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subTotal.setTag(null);
        this.discount.setTag(null);
        this.tax.setTag(null);
        this.total.setTag(null);
        this.paid.setTag(null);
        this.balanceDue.setTag(null);
        this.notes.setTag(null);
        // Links this binding to the root view, and then invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing is observed. After invalidateAll the value is 0x1,
            // and hasPendingBindings returns true until executeBindings sets it to 0.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so requestRebind never runs while holding this
        // binding's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes to no view, so each text keeps whatever the caller
            // last set.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
