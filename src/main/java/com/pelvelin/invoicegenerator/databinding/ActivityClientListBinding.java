/*
 * Holds typed references to the views of the client list layout: two ad frames, an add button, a
 * RecyclerView, three LinearLayouts for empty and no-result states, and a not-found text. Static
 * factories either inflate R.layout.activity_client_list or attach to a view already inflated from
 * it. Factories without a component argument pass DataBindingUtil's default component to their
 * deprecated twins. Those twins call ViewDataBinding directly, so callers always receive an
 * instance of this abstract type.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.invoicegenerator.R;

@SuppressWarnings("unchecked")
public abstract class ActivityClientListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final FloatingActionButton addClient;

    @NonNull
    public final RecyclerView clientRecycler;

    @NonNull
    public final FrameLayout frameAd;

    @NonNull
    public final LinearLayout linNoData;

    @NonNull
    public final LinearLayout linSearchNoData;

    @NonNull
    public final LinearLayout llAdBack;

    @NonNull
    public final TextView txtSearchNoFound;

    /**
     * Only stores the view references after ViewDataBinding has kept the root view and the count
     * of observed fields. No view is looked up here, so the caller must pass views taken from the
     * inflated layout.
     */
    protected ActivityClientListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout adViewContainer, FloatingActionButton addClient,
            RecyclerView clientRecycler, FrameLayout frameAd, LinearLayout linNoData,
            LinearLayout linSearchNoData, LinearLayout llAdBack, TextView txtSearchNoFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.addClient = addClient;
        this.clientRecycler = clientRecycler;
        this.frameAd = frameAd;
        this.linNoData = linNoData;
        this.linSearchNoData = linSearchNoData;
        this.llAdBack = llAdBack;
        this.txtSearchNoFound = txtSearchNoFound;
    }

    /**
     * With attachToRoot true the inflated views are added to root; otherwise root, if not null,
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClientListBinding>inflateInternal(inflater, R.layout.activity_client_list, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the result is detached and the caller
     * must add its root view to a container.
     */
    @NonNull
    public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityClientListBinding>inflateInternal(inflater, R.layout.activity_client_list, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must come from activity_client_list.
     */
    public static ActivityClientListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClientListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClientListBinding)bind(component, view, R.layout.activity_client_list);
    }
}
