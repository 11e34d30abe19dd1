/*
 * Keeps the restore list screen in step with a RestoreListModel and shows a fixed backup-path
 * label. setModel or setVariable stores and observes the model, and model change callbacks come
 * through onFieldChange. Each path sets bits in mDirtyFlags under the object's lock and then
 * requests a rebind. executeBindings shows either the data panel or the empty-state panel with the
 * model's texts. Bit 0x1 marks a model change and bit 0x2 a full refresh; the path label is
 * written only on a full refresh.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.invoicegenerator.BR;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.RestoreListModel;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding {

    /**
     * No included sub-layouts are declared.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 are views found by id. Slots 0 to 5 hold views the layout tags for binding:
     * linMain in 0, txtPath in 1, and the empty-state texts in 4 and 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.toolImage, 7);
        sViewsWithIds.put(R.id.toolBarText, 8);
        sViewsWithIds.put(R.id.imgAdd, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    /**
     * Shows the model's noDataText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the model's noDataDetail.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observation slot, which setModel uses for the model. The casts must
        // match each slot, or a ClassCastException follows.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding marker tags now that these views are held in fields.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtPath.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes txtPath and the panels even before a model is set.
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
     * Returns false for any id other than BR.model. A value of another type passed for the model
     * fails the cast.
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
        // Notifies listeners observing this binding itself; the view update is requested on the
        // next line.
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
     * Specific property ids return false and trigger no rebind; only the catch-all id 0 marks the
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
        // VISIBLE for linData when the model has list data, otherwise GONE.
        int androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE = 0;
        boolean modelIsListData = false;
        // Stays null unless bit 0x2 is set.
        String txtPathAndroidStringBackupPath_storage_emulated_0InvoiceBackup = null;
        // The inverse visibility, used for linNoData.
        int androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE = 0;
        // Reads the field once so the whole pass uses one model even if setModel runs meanwhile.
        RestoreListModel model = mModel;
        String modelNoDataText = null;

        // Snapshots and clears under the lock. A change arriving mid-pass sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both a model change and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the list flag stays false and the texts null. As a result
                // linData is GONE, linNoData is VISIBLE and both texts are cleared.
                if (model != null) {
                    // read model.isListData
                    modelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            // Bits 0x4 to 0x20 record which branch was taken; the view updates below test only 0x3
            // and 0x2.
            if((dirtyFlags & 0x3L) != 0) {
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
        // Only a full refresh sets the label. For example, setModel sets just 0x1, and 0x1 & 0x2
        // is 0, so txtPath keeps its earlier text.
        if ((dirtyFlags & 0x2L) != 0) {
            txtPathAndroidStringBackupPath_storage_emulated_0InvoiceBackup = "Backup Path : /storage/emulated/0/InvoiceBackup";
        }
        // Example: isListData false gives linData GONE and linNoData VISIBLE with the model's two
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPath, txtPathAndroidStringBackupPath_storage_emulated_0InvoiceBackup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
