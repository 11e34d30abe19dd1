/*
 * Keeps the Drive restore list screen in step with a RestoreListModel. setModel or setVariable
 * stores and observes the model, and change callbacks from the model arrive through onFieldChange.
 * Each path sets bits in mDirtyFlags before asking for a rebind. executeBindings then reads the
 * model's list flag and its two no-data texts, and shows either the data panel or the empty-state
 * panel. Bit 0x1 marks a model change and bit 0x2 a full refresh, both guarded by the same lock.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.invoicegenerator.BR;
import com.pelvelin.invoicegenerator.R;

public class ActivityRestoreDriveListBindingImpl extends ActivityRestoreDriveListBinding {

    /**
     * No included sub-layouts are declared.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 are views found by id. Slots 0 to 4 hold views the layout tags for binding:
     * linMain in slot 0 and the two empty-state texts in slots 3 and 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.toolImage, 6);
        sViewsWithIds.put(R.id.toolBarText, 7);
        sViewsWithIds.put(R.id.imgAdd, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    /**
     * Shows the model's noDataText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the model's noDataDetail.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityRestoreDriveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreDriveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observation slot, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding marker tags now that these views are held in fields.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass refreshes every bound view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than BR.model, so the caller can tell the variable is not
     * declared here. A value of another type passed for the model fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the binding id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.pelvelin.invoicegenerator.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvelin.invoicegenerator.backupRestore.RestoreListModel Model) {
        // Moves observation slot 0 to the new model, so only the latest model's changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding itself, separate from the view update
        // requested on the next line.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.invoicegenerator.backupRestore.RestoreListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Specific property ids return false and trigger no rebind. Only the catch-all id 0 marks the
     * model dirty.
     */
    private boolean onChangeModel(com.pelvelin.invoicegenerator.backupRestore.RestoreListModel Model, int fieldId) {
        // field id 0 means any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelNoDataDetail = null;
        // Holds linData's visibility: VISIBLE when the model has list data, otherwise GONE.
        int androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE = 0;
        boolean modelIsListData = false;
        // The inverse value, used for linNoData.
        int androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE = 0;
        // Reads the field once so the whole pass uses one model even if setModel runs meanwhile.
        com.pelvelin.invoicegenerator.backupRestore.RestoreListModel model = mModel;
        String modelNoDataText = null;

        // Snapshots and clears under the lock. A change arriving mid-pass sets fresh bits and
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both a model change and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: the list flag is false and both texts are
                // null. As a result linData is GONE, linNoData is VISIBLE and both texts are
                // cleared.
                if (model != null) {
                    // read model.isListData
                    modelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 record which branch was taken; the view updates below test only
                // 0x3.
                if(modelIsListData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isListData)
                androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsListData)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x3L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(modelIsListData)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isListData) ? android.view.View.GONE : android.view.View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsListData)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isListData true gives linData VISIBLE and linNoData GONE. Both texts are set
        // whatever the flag.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
