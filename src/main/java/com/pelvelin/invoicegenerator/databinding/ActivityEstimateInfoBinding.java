/*
 * Binds the estimate info layout: a date LinearLayout with tvDate, the edtName and edtPONum edit
 * fields, an invoiceError text, and a bindable BasicEstimate model. setModel is left to the
 * concrete binding, which decides how the model reaches the views, while getModel returns the
 * stored field. Factories inflate R.layout.activity_estimate_info or bind to an already inflated
 * view. They supply DataBindingUtil's default component when none is given.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.BasicEstimate;

@SuppressWarnings("unchecked")
public abstract class ActivityEstimateInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout date;

    @NonNull
    public final TextInputEditText edtName;

    @NonNull
    public final TextInputEditText edtPONum;

    @NonNull
    public final TextView invoiceError;

    @NonNull
    public final TextView tvDate;

    /**
     * Null until setModel runs, and read back through getModel.
     */
    @Bindable
    protected BasicEstimate mModel;

    /**
     * Stores view references only; no model is set at construction.
     */
    protected ActivityEstimateInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout date, TextInputEditText edtName,
            TextInputEditText edtPONum, TextView invoiceError, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.edtName = edtName;
        this.edtPONum = edtPONum;
        this.invoiceError = invoiceError;
        this.tvDate = tvDate;
    }

    public abstract void setModel(@Nullable BasicEstimate model);

    /**
     * Returns the model held in mModel, or null if none has been set.
     */
    @Nullable
    public BasicEstimate getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEstimateInfoBinding>inflateInternal(inflater, R.layout.activity_estimate_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEstimateInfoBinding>inflateInternal(inflater, R.layout.activity_estimate_info, null, false, component);
    }

    /**
     * Expects a view from activity_estimate_info, as the result is cast to this type.
     */
    public static ActivityEstimateInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEstimateInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityEstimateInfoBinding)bind(component, view, R.layout.activity_estimate_info);
    }
}
