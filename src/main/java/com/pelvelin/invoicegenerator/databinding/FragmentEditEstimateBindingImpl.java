/*
 * Resolves every view of the estimate editor layout into a 33-slot array and passes them to
 * FragmentEditEstimateBinding in its parameter order. Slots 12 to 32 are found by id through
 * sViewsWithIds, and slots 0 to 11 come from the binding tags on the views. The constructor clears
 * those tags, links the binding to the root and marks it dirty. With no variables or observed
 * fields, the only state is a one-bit dirty flag guarded by the instance lock.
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
 * Concrete estimate editor binding; the texts are set by the fragment, so a rebind only clears the dirty flags.
 */
public class FragmentEditEstimateBindingImpl extends FragmentEditEstimateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots start at 12 because 0 to 11 hold tagged views, one fewer than in the invoice
        // editor. The size 33 passed to mapBindings is one above the highest slot, 32.
        sViewsWithIds.put(R.id.scrollRoot, 12);
        sViewsWithIds.put(R.id.invoice, 13);
        sViewsWithIds.put(R.id.addInvoice, 14);
        sViewsWithIds.put(R.id.invoiceName, 15);
        sViewsWithIds.put(R.id.addBusiness, 16);
        sViewsWithIds.put(R.id.addClient, 17);
        sViewsWithIds.put(R.id.clientName, 18);
        sViewsWithIds.put(R.id.recyclerItem, 19);
        sViewsWithIds.put(R.id.addNewItem, 20);
        sViewsWithIds.put(R.id.addDiscount, 21);
        sViewsWithIds.put(R.id.discountName, 22);
        sViewsWithIds.put(R.id.addTax, 23);
        sViewsWithIds.put(R.id.taxLabel, 24);
        sViewsWithIds.put(R.id.addImage, 25);
        sViewsWithIds.put(R.id.image_recycler, 26);
        sViewsWithIds.put(R.id.addSignature, 27);
        sViewsWithIds.put(R.id.signed, 28);
        sViewsWithIds.put(R.id.makeInvoice, 29);
        sViewsWithIds.put(R.id.tv_paid, 30);
        sViewsWithIds.put(R.id.layPreview, 31);
        sViewsWithIds.put(R.id.btnFab, 32);
    }

    /**
     * Slots 1 to 5 are private TextViews that the parent does not expose, and nothing in this
     * class writes to them.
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

    public FragmentEditEstimateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentEditEstimateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical order. For example, makeInvoice is
        // bindings[29] from R.id.makeInvoice, and balanceDue is bindings[10] here but bindings[11]
        // in the invoice editor, so slot numbers cannot be copied between the two classes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.EditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each tagged view, slots 0 to 11; subTotal through notes are slots 6 to
        // 11.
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
        this.balanceDue.setTag(null);
        this.notes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After this the value is 0x1, so hasPendingBindings returns true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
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
        // The local field count passed to the parent is 0, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so every text stays as the caller last set it.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
