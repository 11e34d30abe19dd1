/*
 * Lets the user edit the default notes for invoices and for estimates, loading both fields from
 * AppPrefrences in init and tracking in text_changed whether either was altered. The text watchers
 * set the flag only after onUserInteraction has fired, so text set in code by init or by
 * view-state restore does not count as a change. The flag survives recreation through the
 * saved-instance bundle, and back presses go to a NotesBackPressedCallback built around this
 * activity.
 */
package com.pelvelin.invoicegenerator.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvelin.invoicegenerator.R;

import com.pelvelin.invoicegenerator.databinding.ActivityDefaultNotesBinding;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;
import unnamed.NotesBackPressedCallback;
import androidx.databinding.DataBindingUtil;

public class DefaultNotesActivity extends BaseActivity {

    public DefaultNotesActivity activity;
    public ActivityDefaultNotesBinding binding;
    /**
     * Set once either notes field changes after user interaction; restored from the is_changed key
     * after recreation.
     */
    public boolean text_changed = false;
    /**
     * Becomes true on the first key, touch or trackball event and stays true for the activity's
     * lifetime.
     */
    public boolean userInteracted = false;


    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.notes));

    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_default_notes);
        activity = this;

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void init() {
        // Both fields are filled before the watchers are attached, so these loads never reach
        // afterTextChanged.
        binding.invoiceNotes.setText(AppPrefrences.getInvoiceNotes(activity));
        binding.estimateNotes.setText(AppPrefrences.getEstimatesNotes(activity));
        binding.invoiceNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (userInteracted) {
                    text_changed = true;
                }
            }
        });

        binding.estimateNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (userInteracted) {
                    text_changed = true;
                }
            }
        });

        // Handle back press
        getOnBackPressedDispatcher().addCallback(new NotesBackPressedCallback(this));
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_changed", text_changed);
    }


    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after super has restored the views, so the watchers' guard and this saved value
        // together decide the flag.
        text_changed = savedInstanceState.getBoolean("is_changed");
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        userInteracted = true;

    }

}
