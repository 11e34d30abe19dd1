/*
 * Abstract base for the payment row binding: it holds the two TextViews that the concrete subclass
 * passes to its constructor, and offers static inflate and bind factories for payment_list_layout.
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
 * Binding for one payment row: its date and amount.
 */
public abstract class PaymentListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.TextView dateText;

    /**
     * Parameter order is amountText, then dateText; a subclass that passes the views the other way
     * round swaps the two fields.
     */
    protected PaymentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView amountText, android.widget.TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
    }

    @NonNull
    public static PaymentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_list_layout, root, attachToRoot);
    }

    @NonNull
    public static PaymentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.payment_list_layout, null, false);
    }

    public static PaymentListLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
