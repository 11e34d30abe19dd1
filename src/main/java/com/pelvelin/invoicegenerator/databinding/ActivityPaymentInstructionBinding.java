/*
 * Declares the payment instruction screen's four text inputs and their scroll view as public final
 * fields. A concrete subclass fills them through the protected constructor once the views are
 * mapped. The static inflate methods inflate R.layout.activity_payment_instruction through
 * DataBindingUtil, and bind attaches to a tree that is already inflated.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

/**
 * Binding for the payment instruction screen: the four instruction fields in their scroll view.
 */
public abstract class ActivityPaymentInstructionBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText bankTransfer;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText checkPay;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText other;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    protected ActivityPaymentInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textfield.TextInputEditText bankTransfer, com.google.android.material.textfield.TextInputEditText checkPay, com.google.android.material.textfield.TextInputEditText email, com.google.android.material.textfield.TextInputEditText other, androidx.core.widget.NestedScrollView scrollRoot) {
        // _localFieldCount is passed through unchanged, because the subclass decides how many
        // observable fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankTransfer = bankTransfer;
        this.checkPay = checkPay;
        this.email = email;
        this.other = other;
        this.scrollRoot = scrollRoot;
    }

    @NonNull
    public static ActivityPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_payment_instruction, root, attachToRoot);
    }

    @NonNull
    public static ActivityPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result stays detached until the caller adds it to a view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_payment_instruction, null, false);
    }

    public static ActivityPaymentInstructionBinding bind(@NonNull View view) {
        // The view must be this layout's root for the returned binding to be of this type.
        return DataBindingUtil.bind(view);
    }
}
