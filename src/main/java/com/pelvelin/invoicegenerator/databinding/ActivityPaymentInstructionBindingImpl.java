/*
 * Keeps four payment-instruction text fields in step with the PaymentOptionModel that
 * AppPrefrences.getPaymentInstructionData returns for the root view's context, in both directions.
 * A full rebind (bit 0x2, set by invalidateAll and so by the constructor) reads four strings from
 * that model, puts them into the fields, and attaches a text watcher to each field. Each watcher
 * calls one InverseBindingListener, which copies the field's current text into the matching model
 * setter. Every method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.PaymentOptionModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

public class ActivityPaymentInstructionBindingImpl extends ActivityPaymentInstructionBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; each entry gives that view's slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // scrollRoot lands in slot 5; slots 0 to 4 hold the root LinearLayout and the four edit
        // fields.
        sViewsWithIds.put(R.id.scrollRoot, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener bankTransferandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of bankTransfer once executeBindings has attached its watcher,
        // and passes the text to setPaymentOptionBankTransfer.
        @Override
        public void onChange() {
            // Writes the edited text back into the stored payment instructions
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bankTransfer);
            // AppPrefrences.getPaymentInstructionData(context)
            AppPrefrences.getPaymentInstructionData(getRoot().getContext());
            boolean androidBoolean0 = false;
            // AppPrefrences.getPaymentInstructionData(context) != null
            androidBoolean0 = (AppPrefrences.getPaymentInstructionData(getRoot().getContext())) != (null);
            // When the lookup returns null the edit is dropped: nothing is stored and no exception
            // is thrown.
            if (androidBoolean0) {
                // AppPrefrences.getPaymentInstructionData(context)
                AppPrefrences.getPaymentInstructionData(getRoot().getContext()).setPaymentOptionBankTransfer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener checkPayandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for checkPay, but the text goes to setPaymentOptionPayableName.
        @Override
        public void onChange() {
            // Writes the edited text back into the stored payment instructions
            String callbackArg_0 = TextViewBindingAdapter.getTextString(checkPay);
            // AppPrefrences.getPaymentInstructionData(context)
            AppPrefrences.getPaymentInstructionData(getRoot().getContext());
            boolean androidBoolean0 = false;
            // AppPrefrences.getPaymentInstructionData(context) != null
            androidBoolean0 = (AppPrefrences.getPaymentInstructionData(getRoot().getContext())) != (null);
            if (androidBoolean0) {
                // AppPrefrences.getPaymentInstructionData(context)
                AppPrefrences.getPaymentInstructionData(getRoot().getContext()).setPaymentOptionPayableName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for email, stored through setPaymentOptionEmail.
        @Override
        public void onChange() {
            // Writes the edited text back into the stored payment instructions
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // AppPrefrences.getPaymentInstructionData(context)
            AppPrefrences.getPaymentInstructionData(getRoot().getContext());
            boolean androidBoolean0 = false;
            // AppPrefrences.getPaymentInstructionData(context) != null
            androidBoolean0 = (AppPrefrences.getPaymentInstructionData(getRoot().getContext())) != (null);
            if (androidBoolean0) {
                // AppPrefrences.getPaymentInstructionData(context)
                AppPrefrences.getPaymentInstructionData(getRoot().getContext()).setPaymentOptionEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener otherandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for other, stored through setPaymentOptionOther.
        @Override
        public void onChange() {
            // Writes the edited text back into the stored payment instructions
            String callbackArg_0 = TextViewBindingAdapter.getTextString(other);
            // AppPrefrences.getPaymentInstructionData(context)
            AppPrefrences.getPaymentInstructionData(getRoot().getContext());
            boolean androidBoolean0 = false;
            // AppPrefrences.getPaymentInstructionData(context) != null
            androidBoolean0 = (AppPrefrences.getPaymentInstructionData(getRoot().getContext())) != (null);
            if (androidBoolean0) {
                // AppPrefrences.getPaymentInstructionData(context)
                AppPrefrences.getPaymentInstructionData(getRoot().getContext()).setPaymentOptionOther(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    // 0x1L: payment instruction data changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings walks root and fills a six-slot array before the private constructor casts the
     * slots.
     */
    public ActivityPaymentInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the count of observable local fields; field 0 is the payment model that
     * onFieldChange handles. The casts depend on the slot order set by mapBindings, so changing
     * the layout's tags or sViewsWithIds means changing these indices too.
     */
    private ActivityPaymentInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // stay on the widgets.
        this.bankTransfer.setTag(null);
        this.checkPay.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.other.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Queues the first full pass; until it runs, the fields have not been filled from the
        // model.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x2 instead of OR-ing it in. Dropping 0x1 loses nothing,
     * because 0x2 is the only bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags, and again
     * after a model change sets 0x1.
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
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0, the payment model, is observed; any other id returns false and asks for
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppPrefrencesGetPaymentInstructionDataContext((com.pelvelin.invoicegenerator.model.PaymentOptionModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole object. It sets bit 0x1 and returns true so a
     * rebind is requested, while other ids return false. executeBindings reads the model only
     * under bit 0x2, so a pass with only 0x1 set clears the flag without rewriting the fields.
     */
    private boolean onChangeAppPrefrencesGetPaymentInstructionDataContext(com.pelvelin.invoicegenerator.model.PaymentOptionModel AppPrefrencesGetPaymentInstructionDataContext, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then clears the flags under the lock, so a change that arrives while views
        // are updated sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionBankTransfer = null;
        java.lang.String appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionPayableName = null;
        java.lang.String appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionOther = null;
        java.lang.String appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionEmail = null;

        // Each getter goes through getPaymentInstructionData again, and there is no null check
        // here, so a full pass needs that call to return an object.
        if ((dirtyFlags & 0x2L) != 0) {
            // read AppPrefrences.getPaymentInstructionData(context).getPaymentOptionBankTransfer()
            appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionBankTransfer = AppPrefrences.getPaymentInstructionData(getRoot().getContext()).getPaymentOptionBankTransfer();
            // read AppPrefrences.getPaymentInstructionData(context).getPaymentOptionPayableName()
            appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionPayableName = AppPrefrences.getPaymentInstructionData(getRoot().getContext()).getPaymentOptionPayableName();
            // read AppPrefrences.getPaymentInstructionData(context).getPaymentOptionOther()
            appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionOther = AppPrefrences.getPaymentInstructionData(getRoot().getContext()).getPaymentOptionOther();
            // read AppPrefrences.getPaymentInstructionData(context).getPaymentOptionEmail()
            appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionEmail = AppPrefrences.getPaymentInstructionData(getRoot().getContext()).getPaymentOptionEmail();
        }
        // Each field's text is set before its watcher is attached, so on the first pass loading
        // the stored value does not run the write-back listener. Example: a stored payable name
        // "X" is put into checkPay first, then checkPayandroidTextAttrChanged is hooked up, and
        // only later edits reach setPaymentOptionPayableName.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankTransfer, appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionBankTransfer);
            // Only the inverse listener is passed; the three null callbacks mean this call
            // installs no other text hook on the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankTransfer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankTransferandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkPay, appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionPayableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkPay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkPayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.other, appPrefrencesGetPaymentInstructionDataContextGetPaymentOptionOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.other, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherandroidTextAttrChanged);
        }
    }
}
