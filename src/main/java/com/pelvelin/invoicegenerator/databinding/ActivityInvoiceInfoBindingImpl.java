/*
 * Pushes a BasicInvoice into the invoice-info views and writes user edits back into it. setModel
 * and invalidateAll record dirty bits under a lock and call requestRebind. executeBindings later
 * takes the bits and decides which views to refresh. Two InverseBindingListeners, attached only
 * during a full rebind, copy the name and PO-number text back into whichever model is current.
 * Views reached through the mapped bindings array are handed to the abstract parent's constructor.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.BasicInvoice;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.BR;
import com.pelvelin.invoicegenerator.R;

public class ActivityInvoiceInfoBindingImpl extends ActivityInvoiceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 5 to 9 hold views reached only by
     * id, while slots 0 to 4 go to the root and the four views whose text comes from the model.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoiceError, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.lay_terms, 7);
        sViewsWithIds.put(R.id.tv_terms, 8);
        sViewsWithIds.put(R.id.lay_dueDate, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total number of slots, 0 to 9, that mapBindings fills while walking the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed variable, model, tracked at local field 0. The casts must
        // match the slot numbers: edtName is slot 1, tvDate 2, tvDueDate 3 and edtPONum 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[8]
            );
        // Clears the marker tags that mapBindings used to find the bound views, so the tags are
        // free for other use.
        this.edtName.setTag(null);
        this.edtPONum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDueDate.setTag(null);
        // Tags the root so a later lookup from that view returns this binding.
        setRootTag(root);
        // Forces a first full pass, so the text watchers get attached even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes both the 0x3 mask and the 0x2
                // mask in executeBindings, so it covers the model too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters use. The result is true from construction
            // until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.model. A non-BasicInvoice value for that id fails
        // the cast.
        boolean variableSet = true;
        // 14 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.pelvelin.invoicegenerator.model.BasicInvoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvelin.invoicegenerator.model.BasicInvoice Model) {
        // Moves the change listener for slot 0 from the old model to the new one, so onFieldChange
        // reports changes on the current invoice only.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only ORs the model bit in, so a pending full-rebind bit 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed, then asks for a rebind
        // on the next frame.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered in setModel. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.invoicegenerator.model.BasicInvoice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pelvelin.invoicegenerator.model.BasicInvoice Model, int fieldId) {
        // 0 means the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications naming a single property return false and leave the flags unchanged, so
        // only a whole-object change refreshes the texts.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. Bits set by another thread during the rest of the pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetFormattedDate = null;
        java.lang.String modelGetFormattedDueDate = null;
        java.lang.String modelGetPoNumber = null;
        com.pelvelin.invoicegenerator.model.BasicInvoice model = mModel;
        java.lang.String modelGetInvoiceName = null;

        // 0x3 covers both a new model (0x1) and a full invalidation (0x2). For example, setModel
        // after the first bind gives 0x1, which refreshes the texts but skips the watcher block
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, so the views below are cleared.
                if (model != null) {
                    // read model.getFormattedDate(com.pelvelin.invoicegenerator.utills.AppConstants.getDateFormat())
                    modelGetFormattedDate = model.getFormattedDate(com.pelvelin.invoicegenerator.utills.AppConstants.getDateFormat());
                    // read model.getPoNumber()
                    modelGetPoNumber = model.getPoNumber();
                    // read model.getInvoiceName()
                    modelGetInvoiceName = model.getInvoiceName();
                    // read model.getFormattedDueDate(com.pelvelin.invoicegenerator.utills.AppConstants.getDateFormat())
                    modelGetFormattedDueDate = model.getFormattedDueDate(com.pelvelin.invoicegenerator.utills.AppConstants.getDateFormat());
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. Echoing
            // a user's own edit back therefore does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, modelGetInvoiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPONum, modelGetPoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelGetFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueDate, modelGetFormattedDueDate);
        }
        // Runs only on a full rebind (bit 0x2), so each EditText gets its inverse listener at
        // construction or after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPONum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPONumandroidTextAttrChanged);
        }
    }
    /**
     * Called after the user edits edtName. It reads the current text and stores it with
     * setInvoiceName on whichever model is set at that moment.
     */
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.invoiceName
            //         is model.setInvoiceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            com.pelvelin.invoicegenerator.model.BasicInvoice model = mModel;



            // Without a model the typed text stays in the view only, and nothing is written.
            if ((model != null)) {
                 {
                    model.setInvoiceName(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener edtPONumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.poNumber
            //         is model.setPoNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPONum);
            // localize variables for thread safety
            com.pelvelin.invoicegenerator.model.BasicInvoice model = mModel;



            // Same as for the name field. PO-number edits go to setPoNumber only while a model is
            // set.
            if ((model != null)) {
                 {
                    model.setPoNumber(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
