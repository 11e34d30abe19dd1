/*
 * Binds an ImageModel to the add-image screen. Its description and detail sync in both directions
 * with two text fields. Its image name picks the picture loaded into the image view, and its found
 * flag picks which of two panels is visible. Model notifications set separate dirty bits for the
 * whole model, the found flag and the image name, so a change to one property refreshes only the
 * views that depend on it. executeBindings reads and clears the mask under the object's lock,
 * computes values for each affected group, then applies them. Bit 0x8 marks the first pass, which
 * also installs the text watchers.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.ImageModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.BR;
import com.pelvelin.invoicegenerator.R;

public class ActivityAddImageBindingImpl extends ActivityAddImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 hold views found by id alone. Slots 0 to 5 hold the root and the five
        // views that take bound values, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_img, 6);
        sViewsWithIds.put(R.id.addImage, 7);
        sViewsWithIds.put(R.id.imgBackground, 8);
        sViewsWithIds.put(R.id.cardBackground, 9);
        sViewsWithIds.put(R.id.imgAddBackground, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher on the description field for each text change. It stores the
        // current text in the model, or drops it when no model is set.
        @Override
        public void onChange() {
            // Inverse of model.imageDescription
            //         is model.setImageDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDescription);
            // model
            com.pelvelin.invoicegenerator.model.ImageModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setImageDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the detail field, including dropping the edit when no model is set.
        @Override
        public void onChange() {
            // Inverse of model.imageDetail
            //         is model.setImageDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDetail);
            // model
            com.pelvelin.invoicegenerator.model.ImageModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setImageDetail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAddImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, five bound views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means the model, in slot 0, is the only observable slot. The arguments follow the
        // parent's parameter order, so addImage comes from slot 7 and imageview from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears tags only on the views that mapBindings found by tag. The views found by id keep
        // their tags.
        this.edtDescription.setTag(null);
        this.edtDetail.setTag(null);
        this.imageview.setTag(null);
        this.linBackgroundData.setTag(null);
        this.linBackgroundNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each mask executeBindings tests (0xb, 0x9, 0xd and 0x8), so a
                // full pass refreshes visibility, text, the image and the watchers.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pelvelin.invoicegenerator.model.ImageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, which falls inside 0xb, 0x9 and 0xd but not 0x8. A new model therefore
     * refreshes every value but leaves the installed watchers alone.
     */
    public void setModel(@Nullable com.pelvelin.invoicegenerator.model.ImageModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. A true result from onChangeModel makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.invoicegenerator.model.ImageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pelvelin.invoicegenerator.model.ImageModel Model, int fieldId) {
        // 0 is a whole-model change; BR.imageFound and BR.imageName each only refresh their own
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageFound) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so bits set during this pass start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageDetail = null;
        java.lang.String modelImageName = null;
        java.lang.String modelImageDescription = null;
        int linBackgroundNoDataVISIBLEInvisible = 0;
        int linBackgroundDataVISIBLEInvisible = 0;
        boolean modelImageFound = false;
        com.pelvelin.invoicegenerator.model.ImageModel model = mModel;
        java.lang.String concatPath = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb means the model, the found flag or the first pass changed. A null model leaves
            // the flag false, which shows the no-data panel and hides the data panel. For example,
            // a found flag of true gives the data panel VISIBLE and the no-data panel INVISIBLE.
            // INVISIBLE keeps each panel's space in the layout.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                        modelImageFound = model.isImageFound();
                }
                if (modelImageFound) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (!modelImageFound) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                linBackgroundDataVISIBLEInvisible = modelImageFound ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                linBackgroundNoDataVISIBLEInvisible = !modelImageFound ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // 0x9 means the model or the first pass changed. Description and detail have no bit of
            // their own, so a notification for either one alone is ignored by onChangeModel.
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                        modelImageDetail = model.getImageDetail();
                        modelImageDescription = model.getImageDescription();
                }
            }
            // 0xd means the model, the image name or the first pass changed. The path is the app's
            // image directory for this context followed directly by the name, with no separator
            // added here.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                        modelImageName = model.getImageName();
                }
                concatPath = com.pelvelin.invoicegenerator.utills.AppConstants.getImageDirPath(getRoot().getContext()) + modelImageName;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, modelImageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetail, modelImageDetail);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDetailandroidTextAttrChanged);
        }
        // Uses the same 0xd mask that rebuilt concatPath above, so the image view is only touched
        // when the path was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.pelvelin.invoicegenerator.utills.CustomBinding.setImageUrl(this.imageview, concatPath, (android.graphics.drawable.Drawable)null);
        }
        // Uses the same mask under which both visibility values were computed. On any other pass
        // they would still hold their default of 0.
        if ((dirtyFlags & 0xbL) != 0) {

            this.linBackgroundData.setVisibility(linBackgroundDataVISIBLEInvisible);
            this.linBackgroundNoData.setVisibility(linBackgroundNoDataVISIBLEInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.imageFound
        flag 2 (0x4L): model.imageName
        flag 3 (0x8L): null
        flag 4 (0x10L): model.imageFound
        flag 5 (0x20L): model.imageFound
        flag 6 (0x40L): model.imageFound
        flag 7 (0x80L): model.imageFound
    flag mapping end*/
}
