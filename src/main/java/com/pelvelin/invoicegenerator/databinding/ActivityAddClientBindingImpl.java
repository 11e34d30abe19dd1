/*
 * Keeps the eight client text fields and a ClientModel in sync in both directions. setModel
 * subscribes to the model and marks it dirty, and a later executeBindings pass copies each model
 * string into its field. One listener per field copies user edits back through the matching
 * setter. A long bitmask, guarded by this object's lock, records what must be refreshed: bit 0x1
 * for the model, and bit 0x2 for the one-time setup that also installs the text watchers. The
 * constructor maps the views and then calls invalidateAll, so the first pass both fills the fields
 * and installs the watchers.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.ClientModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.BR;
import com.pelvelin.invoicegenerator.R;

public class ActivityAddClientBindingImpl extends ActivityAddClientBinding  {

    /**
     * This layout includes no other layouts, so mapBindings only walks the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 and 10 of the bindings array hold views that are found by id alone. Slots 0 to 8
        // hold the root and the eight text fields, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 9);
        sViewsWithIds.put(R.id.importContact, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on the address field, once for
        // each text change. It reads the current text as a string and stores it in the model. With
        // no model set, the edit is dropped and the field shows text the model does not have.
        @Override
        public void onChange() {
            // Inverse of model.clientAddress
            //         is model.setClientAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCAddress);
            // model
            com.pelvelin.invoicegenerator.model.ClientModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            // A null model has no setter to call, so the write is skipped instead of failing. The
            // same check guards every listener below.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setClientAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path as the address listener, for the second address line.
     */
    private androidx.databinding.InverseBindingListener edtCAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientAddress2
            //         is model.setClientAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCAddress2);
            // model
            com.pelvelin.invoicegenerator.model.ClientModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setClientAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the contact field. It fires on every keystroke, so the model always holds the
     * latest text.
     */
    private androidx.databinding.InverseBindingListener edtCContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientContact
            //         is model.setClientContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCContact);
            // model
            com.pelvelin.invoicegenerator.model.ClientModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setClientContact(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the email field. The text is stored exactly as typed.
     */
    private androidx.databinding.InverseBindingListener edtCEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientEmail
            //         is model.setClientEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCEmail);
            // model
            com.pelvelin.invoicegenerator.model.ClientModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setClientEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the fax field.
     */
    private androidx.databinding.InverseBindingListener edtCFaxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientFax
            //         is model.setClientFax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCFax);
            // model
            com.pelvelin.invoicegenerator.model.ClientModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setClientFax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the mobile field. Only the order of the two local declarations differs, which
     * has no effect.
     */
    private androidx.databinding.InverseBindingListener edtCMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientMobile
            //         is model.setClientMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCMobile);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelvelin.invoicegenerator.model.ClientModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setClientMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the name field.
     */
    private androidx.databinding.InverseBindingListener edtCNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientName
            //         is model.setClientName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCName);
            // model
            com.pelvelin.invoicegenerator.model.ClientModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setClientName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the phone field.
     */
    private androidx.databinding.InverseBindingListener edtCPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientPhone
            //         is model.setClientPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCPhone);
            // model
            com.pelvelin.invoicegenerator.model.ClientModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setClientPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAddClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of view slots: the root, eight text fields, the scroll view and
        // the import-contact layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: the model, which is slot 0 in
        // updateRegistration and onFieldChange. The view arguments follow the parent's parameter
        // order, not slot order. For example, edtCAddress comes from slot 7 and edtCName from slot
        // 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags are free
        // again.
        this.edtCAddress.setTag(null);
        this.edtCAddress2.setTag(null);
        this.edtCContact.setTag(null);
        this.edtCEmail.setTag(null);
        this.edtCFax.setTag(null);
        this.edtCMobile.setTag(null);
        this.edtCName.setTag(null);
        this.edtCPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass. Without it, the fields would stay empty and no watcher would
        // ever push edits into the model.
        invalidateAll();
    }

    /**
     * Sets the mask rather than OR-ing into it. The value 0x2 alone passes both the 0x3 text test
     * and the 0x2 watcher test in executeBindings, so one pass does everything. requestRebind
     * schedules that pass instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do. executeBindings clears the mask
     * under the same lock.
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
     * Entry point for callers that know only a variable id. It returns false for any id other than
     * BR.model, so the caller can tell that the variable is not part of this layout. A value of
     * the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pelvelin.invoicegenerator.model.ClientModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers first, so notifications from the new model reach onFieldChange and the previous
     * model's registration in slot 0 is replaced. It then stores the model, sets bit 0x1, notifies
     * observers of this binding and schedules a rebind. Passing null leaves all eight fields empty
     * after the next pass.
     */
    public void setModel(@Nullable com.pelvelin.invoicegenerator.model.ClientModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so every other id returns false. A true result makes the
     * base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.invoicegenerator.model.ClientModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification that all properties changed, marks the model dirty.
     * Notifications for a single property return false and leave the fields unchanged. So code
     * that changes the model refreshes the screen only if it reports every property as changed or
     * sets the model again.
     */
    private boolean onChangeModel(com.pelvelin.invoicegenerator.model.ClientModel Model, int fieldId) {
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
        // Copies and clears the mask in one locked step. A change flagged while this pass runs
        // then sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClientAddress2 = null;
        java.lang.String modelClientMobile = null;
        java.lang.String modelClientAddress = null;
        java.lang.String modelClientName = null;
        java.lang.String modelClientContact = null;
        java.lang.String modelClientFax = null;
        java.lang.String modelClientEmail = null;
        java.lang.String modelClientPhone = null;
        // model
        com.pelvelin.invoicegenerator.model.ClientModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The 0x3 mask covers both a model change and the first pass. All eight getters run
        // together because one bit stands for the whole model. With a null model every string
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelClientAddress2 = model.getClientAddress2();
                modelClientMobile = model.getClientMobile();
                modelClientAddress = model.getClientAddress();
                modelClientName = model.getClientName();
                modelClientContact = model.getClientContact();
                modelClientFax = model.getClientFax();
                modelClientEmail = model.getClientEmail();
                modelClientPhone = model.getClientPhone();
            }
        }
        // On the first pass the fields are filled before the watchers are installed below, so the
        // initial text does not flow back into the model. On later passes, setText leaves a field
        // alone when its text already matches, which stops a listener's write from looping back.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCAddress, modelClientAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCAddress2, modelClientAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCContact, modelClientContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCEmail, modelClientEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCFax, modelClientFax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCMobile, modelClientMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCName, modelClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCPhone, modelClientPhone);
        }
        // Only invalidateAll sets 0x2; setModel and onChangeModel set 0x1. So the watchers are set
        // up on the first pass, not on every model change. Later setText calls that change the
        // text fire these watchers, which then copy the text into the model.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCContactandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCFax, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCFaxandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCPhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
