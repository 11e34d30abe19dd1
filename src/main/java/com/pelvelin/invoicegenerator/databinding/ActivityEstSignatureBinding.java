/*
 * Holds the views of the estimate signature layout and one bindable EstimateModel. The views are
 * five buttons, three LinearLayouts and an ImageView named sign. setModel is abstract, so the
 * concrete binding decides how a new model is stored, observed and rebound; getModel only returns
 * the stored field. Factories inflate R.layout.activity_est_signature or bind an existing view
 * from it. They fall back to DataBindingUtil's default component when none is given.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.EstimateModel;

@SuppressWarnings("unchecked")
public abstract class ActivityEstSignatureBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCancelImage;

    @NonNull
    public final Button btnReSign;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final LinearLayout imageView;

    @NonNull
    public final LinearLayout llCanvas;

    @NonNull
    public final ImageView sign;

    @NonNull
    public final LinearLayout signView;

    /**
     * Set by the concrete setModel, which then announces the change under BR.model. It may be
     * null.
     */
    @Bindable
    protected EstimateModel mModel;

    /**
     * Stores view references only; mModel stays null until setModel is called.
     */
    protected ActivityEstSignatureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnCancel, Button btnCancelImage, Button btnReSign,
            Button btnReset, Button btnSave, LinearLayout imageView, LinearLayout llCanvas,
            ImageView sign, LinearLayout signView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCancelImage = btnCancelImage;
        this.btnReSign = btnReSign;
        this.btnReset = btnReset;
        this.btnSave = btnSave;
        this.imageView = imageView;
        this.llCanvas = llCanvas;
        this.sign = sign;
        this.signView = signView;
    }

    /**
     * Null is accepted. The concrete binding stores the value, observes it and schedules a rebind.
     */
    public abstract void setModel(@Nullable EstimateModel model);

    /**
     * Returns whatever setModel last stored, or null before the first call.
     */
    @Nullable
    public EstimateModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEstSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEstSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEstSignatureBinding>inflateInternal(inflater, R.layout.activity_est_signature, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving the caller to place the returned
     * root.
     */
    @NonNull
    public static ActivityEstSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEstSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEstSignatureBinding>inflateInternal(inflater, R.layout.activity_est_signature, null, false, component);
    }

    /**
     * Valid only for a view inflated from activity_est_signature, as the result is cast to this
     * type.
     */
    public static ActivityEstSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEstSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEstSignatureBinding)bind(component, view, R.layout.activity_est_signature);
    }
}
