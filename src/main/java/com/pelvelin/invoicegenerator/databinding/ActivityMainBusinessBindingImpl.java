/*
 * Connects the business intro layout to a BusinessModel. setModel registers the model as observed
 * field 0, sets bit 0x1 and requests a rebind. When the model reports a change to imageFound, or a
 * change to all of its properties, onChangeModel sets the same bit. executeBindings then reads
 * isImageFound to switch between the logo views and the add-picture view. Bit 0x2 is set only by
 * invalidateAll, and its one effect is to make a rebind pending.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.BusinessModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.BR;

import com.pelvelin.invoicegenerator.R;

/**
 * Concrete business intro binding.
 */
public class ActivityMainBusinessBindingImpl extends ActivityMainBusinessBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here take slots 9 to 17. Slots 1 to 8 are reached through their layout
        // tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.scrollRoot, 9);
        sViewsWithIds.put(R.id.select_img, 10);
        sViewsWithIds.put(R.id.addImage, 11);
        sViewsWithIds.put(R.id.imgBackground, 12);
        sViewsWithIds.put(R.id.cardBackground, 13);
        sViewsWithIds.put(R.id.imageview, 14);
        sViewsWithIds.put(R.id.imgAddBackground, 15);
        sViewsWithIds.put(R.id.start, 16);
        sViewsWithIds.put(R.id.tv_paid, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root at 0, the tagged views at 1 to 8 and the id views at 9 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMainBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model, which setModel registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views were matched by layout tag rather than id, and their tags are cleared once
        // mapBindings has read them.
        this.edtName.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPhone.setTag(null);
        this.edtAddress1.setTag(null);
        this.edtAddress2.setTag(null);
        this.linBackgroundData.setTag(null);
        this.linBackgroundNoData.setTag(null);
        this.removeBusinessLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation and 0x1 is the model bit used by setModel and
            // onChangeModel; either bit makes hasPendingBindings true.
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
        // Only BR.model is accepted. Any other id leaves the binding unchanged and returns false,
        // so the caller can tell the variable was not used.
        if (BR.model == variableId) {
            setModel((BusinessModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BusinessModel Model) {
        // Drops the listener on the previous model and listens to the new one, or to nothing when
        // Model is null. Later property changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the model registered in setModel, and its changes are passed on with
                // their property id.
                return onChangeModel((BusinessModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(BusinessModel Model, int fieldId) {
        // Changes to any other model property return false and schedule no rebind; returning true
        // tells the base class to schedule one.
        if (fieldId == BR._all || fieldId == BR.imageFound) {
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
        // The logo, and its remove button, show once an image is found; the add picture shows until then.
        boolean modelIsImageFound = mModel != null && mModel.isImageFound();
        // INVISIBLE rather than GONE keeps each hidden view's space reserved. For example, a null
        // model gives modelIsImageFound false, so the add picture shows and the logo and remove
        // button are hidden.
        this.linBackgroundData.setVisibility(modelIsImageFound ? View.VISIBLE : View.INVISIBLE);
        this.linBackgroundNoData.setVisibility(modelIsImageFound ? View.INVISIBLE : View.VISIBLE);
        this.removeBusinessLogo.setVisibility(modelIsImageFound ? View.VISIBLE : View.INVISIBLE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
