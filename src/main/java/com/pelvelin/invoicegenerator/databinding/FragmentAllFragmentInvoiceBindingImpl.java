/*
 * Concrete binding for fragment_all_fragment_invoice. The static id table places seven views in
 * slots 1 to 7 of the bindings array, with the RelativeLayout root at slot 0, and the constructor
 * hands them to the parent's fields. A model arrives through setVariable or setModel and is kept
 * in mModel. One observable slot is declared, and onChangeModel sets bit 0x1 for slot 0.
 * executeBindings writes to no view; it only takes and clears the dirty bits.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.InvoiceModel;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.BR;
import com.pelvelin.invoicegenerator.R;

public class FragmentAllFragmentInvoiceBindingImpl extends FragmentAllFragmentInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyWebView, 1);
        sViewsWithIds.put(R.id.allInvoiceList, 2);
        sViewsWithIds.put(R.id.linNoData, 3);
        sViewsWithIds.put(R.id.txtNoDatafound, 4);
        sViewsWithIds.put(R.id.txtNoDataDesc, 5);
        sViewsWithIds.put(R.id.linSearchNoData, 6);
        sViewsWithIds.put(R.id.txtSearchNoFound, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAllFragmentInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.privacyWebView was put at 1, so bindings[1] is cast to WebView and passed
     * as the fourth view argument.
     */
    private FragmentAllFragmentInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 declares a single observable slot, matching the one case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is replaced by the full-rebind
                // bit 0x2.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: model
        if (BR.model == variableId) {
            // A value that is not an InvoiceModel throws ClassCastException here.
            setModel((com.pelvelin.invoicegenerator.model.InvoiceModel) variable);
        }
        else {
            // Returning false tells the caller that this layout does not use the given variable
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.invoicegenerator.model.InvoiceModel Model) {
        // Stores the reference that getModel returns. No dirty bit is set here, and this method
        // requests no rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one declared, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.invoicegenerator.model.InvoiceModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.pelvelin.invoicegenerator.model.InvoiceModel Model, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1. Any specific property id returns
        // false.
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
