package com.pelvelin.invoicegenerator.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.pelvelin.invoicegenerator.R;

import unnamed.ContactListFragment;
import androidx.databinding.DataBindingUtil;

public class ContactListActivity extends BaseActivity {

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.contact));
    }

    @Override
    public final void initBinding() {
        // Only the content view is needed here. The binding is not kept.
        DataBindingUtil.setContentView(this, R.layout.activity_contact_list);
    }

    @Override
    public void onClick(View item) {

    }

    @Override
    public final void init() {
        // Add the contact list fragment to the root container
        FragmentManager fragmentManager = getSupportFragmentManager();
        // When root_container is empty, adds a fresh ContactListFragment into it with no tag,
        // without adding it to the back stack.
        if (fragmentManager.findFragmentById(R.id.root_container) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.root_container, new ContactListFragment())
                    .commit();
        }
    }
}
