/*
 * Fills an estimate list row from an EstimateDetailModel. setModel and the field-change callbacks
 * only set bits in mDirtyFlags, and executeBindings later reads those bits to decide which of the
 * four TextViews to refresh. Three observable slots are tracked: 0 is the detail model, 1 its
 * estimate model and 2 that estimate's client model. Slots 1 and 2 are re-registered on each pass,
 * so the listeners follow the current nested objects. Bits are set and cleared under the instance
 * lock, so a change that arrives during a bind stays pending for the next pass.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import com.pelvelin.invoicegenerator.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EstimateItemBindingImpl extends EstimateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id table here. mapBindings finds the root and the four TextViews by the tags
        // the layout's binding expressions carry, which is why the array size is 5.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EstimateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EstimateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 covers the observable slots 0, 1 and 2 used by updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clientName.setTag(null);
        this.dueBalance.setTag(null);
        this.estimateDate.setTag(null);
        this.estimateName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass refreshes all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask that executeBindings tests (0x11, 0x13, 0x17 and
                // 0x1b), so it forces all four texts to be recomputed.
                mDirtyFlags = 0x10L;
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
            // The value is cast without a check, so a value of another type under BR.model throws
            // ClassCastException.
            setModel((com.pelvelin.invoicegenerator.model.EstimateDetailModel) variable);
        }
        else {
            // Returning false for an unknown id tells the caller that this layout does not use
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.invoicegenerator.model.EstimateDetailModel Model) {
        // Moves the slot-0 listener onto the new model, so onChangeModel hears changes only from
        // the current model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies in all four masks, so setting a new model refreshes every text.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that BR.model changed; the next line schedules the rebind
        // itself.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot. A true result marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.invoicegenerator.model.EstimateDetailModel) object, fieldId);
            case 1 :
                return onChangeModelEstimateModel((com.pelvelin.invoicegenerator.model.EstimateModel) object, fieldId);
            case 2 :
                return onChangeModelEstimateModelClientModel((com.pelvelin.invoicegenerator.model.ClientModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.pelvelin.invoicegenerator.model.EstimateDetailModel Model, int fieldId) {
        // Only field id 0, a whole-object change, dirties the model. Any other id returns false
        // and triggers no rebind.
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

    private boolean onChangeModelEstimateModel(com.pelvelin.invoicegenerator.model.EstimateModel ModelEstimateModel, int fieldId) {
        // Field id 0 marks the whole estimate model with bit 0x2, which redoes the name, client
        // and date texts. Id 18 sets only the client bit 0x4, and id 22 sets only the date bit
        // 0x8, so each of those changes redoes a single text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelEstimateModelClientModel(com.pelvelin.invoicegenerator.model.ClientModel ModelEstimateModelClientModel, int fieldId) {
        // Any change on the client model sets bit 0x4. Only mask 0x17 includes that bit, so just
        // the client name is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are snapshot and zeroed under the lock. Bits that listeners set after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dueBalanceText = null;
        java.lang.String stringValueOfModelTotAmt = null;
        double modelTotAmt = 0;
        com.pelvelin.invoicegenerator.model.EstimateModel modelEstimateModel = null;
        java.lang.String modelEstimateModelEstimateName = null;
        com.pelvelin.invoicegenerator.model.ClientModel modelEstimateModelClientModel = null;
        java.lang.String modelEstimateModelClientModelClientName = null;
        boolean clientNameEmpty = false;
        long modelEstimateDate = 0;
        java.lang.String estimateDateText = null;

        // Mask 0x1f covers bits 0 to 4. The branch bits 0x20 and 0x40 are only written inside this
        // block.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {
                        // A null model shows a total of 0.0, which is still formatted and given
                        // the currency symbol.
                        modelTotAmt = (mModel != null) ? mModel.getTotAmt() : 0.0d;
                        stringValueOfModelTotAmt = com.pelvelin.invoicegenerator.utills.AppConstants.formatAmount(modelTotAmt);

                        // The symbol comes from the currency stored in AppPrefrences, read through
                        // the root view's Context. A preference change therefore shows only after
                        // the row rebinds with bit 0x1 or 0x10.
                        dueBalanceText = com.pelvelin.invoicegenerator.utills.AppConstants.extractCurrencySymbol(com.pelvelin.invoicegenerator.utills.AppPrefrences.getCurrency(getRoot().getContext()))
                            + stringValueOfModelTotAmt;
                }

                    // This runs on any dirty bit, because three of the four texts read through the
                    // estimate model. The slot-1 listener is then pointed at whichever object is
                    // current.
                    modelEstimateModel = (mModel != null) ? mModel.getEstimateModel() : null;
                    updateRegistration(1, modelEstimateModel);

            if ((dirtyFlags & 0x13L) != 0) {
                        modelEstimateModelEstimateName = (modelEstimateModel != null) ? modelEstimateModel.getEstimateName() : null;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                        modelEstimateModelClientModel = (modelEstimateModel != null) ? modelEstimateModel.getClientModel() : null;
                        // Slot 2 is re-registered here, so a replaced client object is followed as
                        // well.
                        updateRegistration(2, modelEstimateModelClientModel);
                        modelEstimateModelClientModelClientName = (modelEstimateModelClientModel != null) ? modelEstimateModelClientModel.getClientName() : null;
                        // TextUtils.isEmpty is true for both null and "", so a missing client
                        // model, a missing name or an empty name all end in "No Client".
                        clientNameEmpty = android.text.TextUtils.isEmpty(modelEstimateModelClientModelClientName);
                        if (clientNameEmpty) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
            }
            // Example: a field-22 change on the estimate model leaves dirtyFlags at 0x8. The
            // estimate model is re-read above, then only mask 0x1b matches, so only estimateDate
            // is set and the other three texts keep their values.
            if ((dirtyFlags & 0x1bL) != 0) {
                        // Without an estimate model, timestamp 0 is still formatted with the
                        // configured pattern instead of leaving the text empty.
                        modelEstimateDate = (modelEstimateModel != null) ? modelEstimateModel.getEstimateDate() : 0;
                        estimateDateText = com.pelvelin.invoicegenerator.utills.AppConstants.formatDate(modelEstimateDate, com.pelvelin.invoicegenerator.utills.AppConstants.getDateFormat());
            }
        }
        // Outside the 0x17 case the value is null, but it is never applied, because the guard
        // below skips setText.
        java.lang.String clientNameText = ((dirtyFlags & 0x17L) != 0) ? (clientNameEmpty ? "No Client" : modelEstimateModelClientModelClientName) : null;
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, clientNameText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueBalance, dueBalanceText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateDate, estimateDateText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null estimate name is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateName, modelEstimateModelEstimateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.estimateModel
        flag 2 (0x4L): model.estimateModel.clientModel
        flag 3 (0x8L): model.estimateModel.estimateDate
        flag 4 (0x10L): null
        flag 5 (0x20L): client name not empty
        flag 6 (0x40L): client name empty
    flag mapping end*/
}
