/*
 * Exposes the contact list RecyclerView of the fragment_contact_list layout and gives static ways
 * to inflate that layout or bind a view that is already inflated. A subclass resolves the
 * RecyclerView and hands it to the protected constructor, which stores it in a final field.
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
 * Binding for the contact picker fragment: its contact list.
 */
public abstract class FragmentContactListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contactListFragment;

    protected FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView contactListFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactListFragment = contactListFragment;
    }

    @NonNull
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout_ attributes are not applied, so the caller
        // sizes and attaches the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, null, false);
    }

    public static FragmentContactListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
