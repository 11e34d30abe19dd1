/*
 * Sets up the local backup list screen: it binds a RestoreListModel with an empty item list and
 * the no-backup texts, colors the status bar, and closes when the toolbar image is tapped or back
 * is pressed.
 */
package com.pelvelin.invoicegenerator.backupRestore;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ActivityRestoreListBinding;

import java.util.ArrayList;

import unnamed.WindowInsetsHelper;

public class RestoreListActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityRestoreListBinding listBinding;
    public RestoreListModel listState;
    /**
     * Always enabled, so every back press finishes this activity instead of running any other back
     * handling.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            RestoreListActivity.this.finish();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowInsetsHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        listBinding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        WindowInsetsHelper.applyActionBarPadding(listBinding.getRoot());

        listState = new RestoreListModel();
        listState.items = new ArrayList<>();
        listState.refresh();
        listState.noDataTitle = getString(R.string.noDataTitleBackup);
        listState.noDataDescription = getString(R.string.noDataDescBackup);
        listBinding.setModel(listState);

        // The instance is not kept; constructing it stores this activity in
        // BackupManager.activity, which the static restore methods read.
        new BackupManager(this);

        final Dialog importDialog = new Dialog(this);
        importDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        // Not cancelable, so the back key cannot dismiss the dialog while it is shown.
        importDialog.setCancelable(false);
        setSupportActionBar(listBinding.toolBar);
        int backgroundColor = ContextCompat.getColor(this, R.color.colorPrimary);
        WindowInsetsHelper.setStatusBarColor(this, backgroundColor);
        WindowInsetsHelper.setLightStatusBars(this, false);

        listBinding.toolImage.setOnClickListener(this);
        // Passing this as the owner ties the callback to the activity's lifecycle, so it is
        // removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolImage) {
            finish();
        }
    }
}
