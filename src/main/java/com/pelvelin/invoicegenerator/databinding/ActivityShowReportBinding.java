/*
 * Declares the report result screen's list and no-data view as public final fields. A concrete
 * subclass sets them through the protected constructor after mapping. The static inflate methods
 * inflate R.layout.activity_show_report through DataBindingUtil, and bind attaches to a tree that
 * is already inflated.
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
 * Binding for the report result screen: the result list and its empty view.
 */
public abstract class ActivityShowReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linNoData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ActivityShowReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout linNoData, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // ActivityShowReportBindingImpl passes 0 here, since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.linNoData = linNoData;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_show_report, root, attachToRoot);
    }

    @NonNull
    public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result stays detached until the caller adds it to a view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_show_report, null, false);
    }

    public static ActivityShowReportBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
