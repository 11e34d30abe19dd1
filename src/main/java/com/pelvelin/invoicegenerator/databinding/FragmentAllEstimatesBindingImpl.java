/*
 * Connects the estimate list screen's views to a binding object and tracks whether a rebind is
 * pending. The constructor resolves the root and seven id-bearing views into an eight-slot array,
 * passes them to the parent in its parameter order, then marks the binding dirty. setVariable
 * routes the model variable into setModel, and onFieldChange turns a whole-object change notice on
 * the model into a dirty bit. mDirtyFlags is read and written under the instance lock, and
 * executeBindings only clears it, so no view content comes from the model.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.InvoiceModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.BR;

import com.pelvelin.invoicegenerator.R;

/**
 * Concrete estimate list binding; the layout binds no expression to its model, so setting it only stores it.
 */
public class FragmentAllEstimatesBindingImpl extends FragmentAllEstimatesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids start at 1, and the size 8 passed below must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allEstimateList, 1);
        sViewsWithIds.put(R.id.privacyWebView, 2);
        sViewsWithIds.put(R.id.linNoData, 3);
        sViewsWithIds.put(R.id.txtNoDatafound, 4);
        sViewsWithIds.put(R.id.txtNoDataDesc, 5);
        sViewsWithIds.put(R.id.linSearchNoData, 6);
        sViewsWithIds.put(R.id.txtSearchNoFound, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAllEstimatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAllEstimatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single case 0 in
        // onFieldChange. Each cast throws ClassCastException at construction if a layout view's
        // type changes.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) marks a full rebind, and bit 0 is left for model changes from
            // onChangeModel. After construction the value is 0x2, so hasPendingBindings returns
            // true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false. A non-InvoiceModel object throws
        // ClassCastException, while null passes the cast.
        if (BR.model == variableId) {
            setModel((InvoiceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable InvoiceModel Model) {
        // Only stores the model; it sets no dirty bit and calls no requestRebind, so setting it
        // schedules nothing.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((InvoiceModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(InvoiceModel Model, int fieldId) {
        // Only a whole-object notice (BR._all) sets bit 0; a single property id is reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
