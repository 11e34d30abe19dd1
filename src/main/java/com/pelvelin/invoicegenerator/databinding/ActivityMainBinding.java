/*
 * Declares the main screen's view references as public final fields. A concrete subclass fills
 * them through the protected constructor once it has mapped the views. The static inflate methods
 * inflate R.layout.activity_main through DataBindingUtil, which returns the binding that belongs
 * to that layout. bind attaches a binding to a view tree that is already inflated.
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
 * Binding for the main screen: the drawer, its toolbar and menu button, the content frame and the drawer list.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.FrameLayout frame;

    @NonNull
    public final android.widget.ImageView ivMenu;

    @NonNull
    public final android.widget.LinearLayout linDrawerTop;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDrawer;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    @NonNull
    public final android.widget.TextView toolBarText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.FrameLayout frame, android.widget.ImageView ivMenu, android.widget.LinearLayout linDrawerTop, androidx.recyclerview.widget.RecyclerView recyclerDrawer, androidx.core.widget.NestedScrollView scrollRoot, android.widget.TextView toolBarText, androidx.appcompat.widget.Toolbar toolbar) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.frame = frame;
        this.ivMenu = ivMenu;
        this.linDrawerTop = linDrawerTop;
        this.recyclerDrawer = recyclerDrawer;
        this.scrollRoot = scrollRoot;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters when it is not null.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is detached and has default layout parameters until the
        // caller adds it to a view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_main tree for the returned binding to
        // be of this type.
        return DataBindingUtil.bind(view);
    }
}
