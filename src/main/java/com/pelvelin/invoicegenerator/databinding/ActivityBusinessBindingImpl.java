/*
 * Keeps the business-details form and a BusinessModel in step in both directions. setModel
 * registers the model in observable slot 0, sets dirty bit 0x1 and requests a rebind. Later change
 * events from the model return through onFieldChange as 0x1 (all properties) or 0x4 (imageFound).
 * executeBindings reads and clears the bits under the lock, writes nine text properties into the
 * edit texts on 0x1 or 0x8, and sets three visibilities from isImageFound on 0x1, 0x4 or 0x8. Text
 * watchers attached on 0x8 call the InverseBindingListener fields, which push each edit into the
 * current model.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.BusinessModel;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.BR;
import com.pelvelin.invoicegenerator.R;

public class ActivityBusinessBindingImpl extends ActivityBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression take slots 13 to 19. These come after the root at 0 and
     * the twelve bound views at 1 to 12, which gives the 20 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollRoot, 13);
        sViewsWithIds.put(R.id.select_img, 14);
        sViewsWithIds.put(R.id.addImage, 15);
        sViewsWithIds.put(R.id.imgBackground, 16);
        sViewsWithIds.put(R.id.cardBackground, 17);
        sViewsWithIds.put(R.id.imageview, 18);
        sViewsWithIds.put(R.id.imgAddBackground, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on edtAddress after each edit. It reads the current text as a
        // String and passes it to setBusinessAddress. mModel is read once into a local, so the
        // null check and the setter call see one object.
        @Override
        public void onChange() {
            // Inverse of model.businessAddress
            //         is model.setBusinessAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;



            // With no model bound, the edit stays in the view only.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBusinessAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same as the listener above, but copies edtAddress2's text into setBusinessAddress2; a null
     * model skips the write.
     */
    private androidx.databinding.InverseBindingListener edtAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.businessAddress2
            //         is model.setBusinessAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress2);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBusinessAddress2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edtBNo's text into the model's businessNO through setBusinessNO when a model is
     * bound.
     */
    private androidx.databinding.InverseBindingListener edtBNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.businessNO
            //         is model.setBusinessNO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBNo);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBusinessNO(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edtEmail's text into setBusinessEmail when a model is bound.
     */
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.businessEmail
            //         is model.setBusinessEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBusinessEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edtMobile's text into setBusinessMobile when a model is bound.
     */
    private androidx.databinding.InverseBindingListener edtMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.businessMobile
            //         is model.setBusinessMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBusinessMobile(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edtName's text into setBusinessName when a model is bound.
     */
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.businessName
            //         is model.setBusinessName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBusinessName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edtOwnerName's text into setBusinessOwnerName when a model is bound.
     */
    private androidx.databinding.InverseBindingListener edtOwnerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.businessOwnerName
            //         is model.setBusinessOwnerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOwnerName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBusinessOwnerName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edtPhone's text into setBusinessPhone when a model is bound.
     */
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.businessPhone
            //         is model.setBusinessPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBusinessPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edtWebsite's text into setBusinessWebsite when a model is bound.
     */
    private androidx.databinding.InverseBindingListener edtWebsiteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.businessWebsite
            //         is model.setBusinessWebsite((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtWebsite);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBusinessWebsite(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root at 0, the twelve views with expressions at 1 to 12, and the
        // seven views from sViewsWithIds at 13 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the model. Slot numbers must
        // match the parent's parameter order: for example, slot 10 becomes edtAddress, 4 edtName,
        // 1 linBackgroundData and 3 removeBusinessLogo.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags by which mapBindings found the twelve bound views; the root's tag is
        // cleared below.
        this.edtAddress.setTag(null);
        this.edtAddress2.setTag(null);
        this.edtBNo.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.edtName.setTag(null);
        this.edtOwnerName.setTag(null);
        this.edtPhone.setTag(null);
        this.edtWebsite.setTag(null);
        this.linBackgroundData.setTag(null);
        this.linBackgroundNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeBusinessLogo.setTag(null);
        // Ties the root view to this binding so a later bind on the same view returns it.
        setRootTag(root);
        // invalidateAll sets 0x8, so the first executeBindings fills the texts and visibilities
        // and also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it passes both the text mask 0x9 and the visibility
                // mask 0xd, and it alone triggers attaching the watchers. Assigning rather than
                // OR-ing drops any pending 0x1 or 0x4 bits, but 0x8 already causes the work those
                // would cause.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or change event until the next executeBindings clears the bits.
     */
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
     * Dispatches on the BR id. model and isChanged reach their setters through a cast, so a value
     * of the wrong type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pelvelin.invoicegenerator.model.BusinessModel) variable);
        }
        else if (BR.isChanged == variableId) {
            setIsChanged((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.invoicegenerator.model.BusinessModel Model) {
        // updateRegistration moves slot 0's listener from the previous model to this one, or only
        // removes it for null, so the old model's changes no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 stands for a new model or an all-properties change. It falls inside both 0x9
            // and 0xd, so texts and visibilities are both rebound.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mIsChanged.
     */
    @Override
    public void setIsChanged(@Nullable java.lang.Boolean IsChanged) {
        this.mIsChanged = IsChanged;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration and holds the model; a change reported for any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.invoicegenerator.model.BusinessModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pelvelin.invoicegenerator.model.BusinessModel Model, int fieldId) {
        // fieldId 0, the all-properties event, sets 0x1 and refreshes everything that depends on
        // the model. BR.imageFound sets 0x4, which passes 0xd but not 0x9, so only the
        // visibilities change and the edit texts are not rewritten. Any other field id, such as a
        // single text property, returns false, so the views keep their current text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageFound) {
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
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringValueModelBusinessOwnerName = null;
        java.lang.String androidStringValueModelBusinessAddress = null;
        boolean modelIsImageFound = false;
        java.lang.String androidStringValueModelBusinessAddress2 = null;
        int modelIsImageFoundViewVISIBLEViewINVISIBLE = 0;
        boolean notModelIsImageFound = false;
        java.lang.String androidStringValueModelBusinessPhone = null;
        java.lang.String androidStringValueModelBusinessName = null;
        java.lang.String androidStringValueModelBusinessEmail = null;
        java.lang.String androidStringValueModelBNO = null;
        com.pelvelin.invoicegenerator.model.BusinessModel model = mModel;
        java.lang.String androidStringValueModelBusinessWebsite = null;
        java.lang.String androidStringValueModelBusinessMobile = null;
        int notModelIsImageFoundViewVISIBLEViewINVISIBLE = 0;

        // 0xd combines 0x1, 0x4 and 0x8: the model was replaced or reported all properties,
        // imageFound changed, or a full refresh was requested.
        if ((dirtyFlags & 0xdL) != 0) {



                // Texts are read only on 0x1 or 0x8. With a null model they stay null, and the
                // edit texts are emptied.
                if ((dirtyFlags & 0x9L) != 0 && model != null) {
                    // read model.businessOwnerName
                    androidStringValueModelBusinessOwnerName = model.getBusinessOwnerName();
                    // read model.businessAddress
                    androidStringValueModelBusinessAddress = model.getBusinessAddress();
                    // read model.businessAddress2
                    androidStringValueModelBusinessAddress2 = model.getBusinessAddress2();
                    // read model.businessPhone
                    androidStringValueModelBusinessPhone = model.getBusinessPhone();
                    // read model.businessName
                    androidStringValueModelBusinessName = model.getBusinessName();
                    // read model.businessEmail
                    androidStringValueModelBusinessEmail = model.getBusinessEmail();
                    // read model.businessNO
                    androidStringValueModelBNO = model.getBusinessNO();
                    // read model.businessWebsite
                    androidStringValueModelBusinessWebsite = model.getBusinessWebsite();
                    // read model.businessMobile
                    androidStringValueModelBusinessMobile = model.getBusinessMobile();
                }
                // isImageFound is read on any of the three bits. A null model leaves it false,
                // which shows the no-data layout.
                if (model != null) {
                    // read model.isImageFound
                    modelIsImageFound = model.isImageFound();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelIsImageFound) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read !model.isImageFound
            notModelIsImageFound = !modelIsImageFound;
            // read model.isImageFound ? View.VISIBLE : View.INVISIBLE
            modelIsImageFoundViewVISIBLEViewINVISIBLE = ((modelIsImageFound) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0xdL) != 0) {
                if(notModelIsImageFound) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read !model.isImageFound ? View.VISIBLE : View.INVISIBLE
            notModelIsImageFoundViewVISIBLEViewINVISIBLE = ((notModelIsImageFound) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Skipped when only 0x4 is set, so an imageFound event leaves the text being edited
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, androidStringValueModelBusinessAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress2, androidStringValueModelBusinessAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBNo, androidStringValueModelBNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, androidStringValueModelBusinessEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, androidStringValueModelBusinessMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, androidStringValueModelBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOwnerName, androidStringValueModelBusinessOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, androidStringValueModelBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWebsite, androidStringValueModelBusinessWebsite);
        }
        // Runs only with 0x8, that is after invalidateAll. setModel does not reattach the
        // watchers. The listeners read mModel at each edit, so they write to whichever model is
        // current.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOwnerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOwnerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWebsite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWebsiteandroidTextAttrChanged);
        }
        // Example: isImageFound true makes linBackgroundData and removeBusinessLogo VISIBLE and
        // linBackgroundNoData INVISIBLE; false swaps them. INVISIBLE keeps each hidden view's
        // space in the layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.linBackgroundData.setVisibility(modelIsImageFoundViewVISIBLEViewINVISIBLE);
            this.linBackgroundNoData.setVisibility(notModelIsImageFoundViewVISIBLEViewINVISIBLE);
            this.removeBusinessLogo.setVisibility(modelIsImageFoundViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
