/*
 * Gives every screen a fixed start-up order. onCreate calls initBinding, then setupToolbar, then
 * init, so a subclass sets its content view before the action bar and its views are used. Up is
 * routed through the back dispatcher, so the back callback a screen registers handles both.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityResultHelper;

/**
 * Base of the app's screens: onCreate runs initBinding, setupToolbar and init in that order.
 * Up goes through the back dispatcher, so a screen's back callback (which saves) also runs on Up.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set by showBackArrow, and stays false on screens that never call it.
     */
    public boolean homeUpEnabled;
    public final ActivityResultHelper<Intent, ActivityResult> activityLauncher = ActivityResultHelper.create(this);
    public final ActivityResultHelper<Intent, ActivityResult> resultLauncher = ActivityResultHelper.create(this);

    public abstract void initBinding();

    public abstract void setupToolbar();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        setupToolbar();
        init();
    }

    public void showBackArrow() {
        ActionBar actionBar = getSupportActionBar();
        // The action bar is null when the theme provides none; the arrow and title are then
        // skipped, but the flag is still set.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        homeUpEnabled = true;
    }

    public void setTitleText(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework the Up press was handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
