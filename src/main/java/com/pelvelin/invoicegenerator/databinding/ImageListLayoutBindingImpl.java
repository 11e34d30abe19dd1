/*
 * Binds an ImageModel to a row holding one image and two editable text fields. setModel subscribes
 * to the model and marks it dirty, the model's change callbacks arrive through onFieldChange, and
 * executeBindings later pushes values into the views according to the dirty bits. Three bits are
 * used: 0x1 for a new or fully changed model, 0x2 for an imageName change, and 0x4 for a full
 * invalidation. Text typed into the two fields flows back into the model through the two
 * InverseBindingListener fields, which executeBindings attaches only on a full invalidation. Every
 * read and write of mDirtyFlags happens under the instance lock.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.CustomBinding;

public class ImageListLayoutBindingImpl extends ImageListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Writes text typed into the description field back into the model through
     * setImageDescription; when no model is set, the edit is not stored anywhere.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getImageDescription()
            //         is model.setImageDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ImageModel model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setImageDescription(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same way for the detail field, through setImageDetail.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getImageDetail()
            //         is model.setImageDetail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ImageModel model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setImageDetail(((String) (callbackArg_0)));
            }
        }
    };

    public ImageListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views, the root layout and its three children, into slots 0 to 3; with no
        // includes and no id table, the views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setModel uses for the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first executeBindings fills every view and attaches
        // the text watchers; this also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own makes executeBindings take every branch,
                // because 0x4 lies inside both the 0x7 and 0x5 masks.
                mDirtyFlags = 0x4L;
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
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((ImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ImageModel Model) {
        // Registers the model under local field 0 so its change notifications come back through
        // onFieldChange, replacing any earlier registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass reload both texts and the image path.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ImageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ImageModel Model, int fieldId) {
        // Field id 0 signals that all properties changed, so the whole model is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so changes that arrive during
        // the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageModel model = mModel;
        String modelImageDetail = null;
        String modelImageDescription = null;
        String myUrl = null;
        String modelImageName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The texts are read only for 0x1 or 0x4, so an imageName-only change (0x2) skips
                // them.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        modelImageDetail = model.getImageDetail();
                        modelImageDescription = model.getImageDescription();
                    }
                }

                if (model != null) {
                    modelImageName = model.getImageName();
                }

                // AppConstants.getImageDirPath(context) + model.imageName
                myUrl = AppConstants.getImageDirPath(getRoot().getContext()) + modelImageName;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CustomBinding.setImageUrl(this.mboundView1, myUrl, (Drawable) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelImageDescription);
            TextViewBindingAdapter.setText(this.mboundView3, modelImageDetail);
        }
        // The text watchers are attached only on a full invalidation, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
