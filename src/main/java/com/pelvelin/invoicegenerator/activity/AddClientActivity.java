/*
 * Edits or creates one client record and hands it back to the screen that opened it. init picks
 * the client from the launching intent according to its TYPE extra and binds it to the form. The
 * toolbar delete entry and the back-press callback both end in saveClient, which inserts or
 * updates through the client DAO and returns the client in the result intent. The changed flag
 * gates every write and survives recreation through the saved-instance bundle. deleteRequested
 * turns saveClient into a plain hand-back that never touches the database.
 */
package com.pelvelin.invoicegenerator.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.zipoapps.permissions.AskPermissions;

import com.pelvelin.invoicegenerator.model.ClientModel;

import java.util.Collections;
import java.util.List;

import com.pelvelin.invoicegenerator.databinding.ActivityAddClientBinding;
import unnamed.ClientTextWatcher;
import unnamed.ConfirmDialog;
import unnamed.EmailWatcher;
import unnamed.Lifecycle;
import androidx.activity.OnBackPressedCallback;
import unnamed.PermissionCallback;
import unnamed.PermissionRequestType;
import unnamed.PremiumAskCallback;
import androidx.databinding.DataBindingUtil;

public class AddClientActivity extends BaseActivity implements View.OnClickListener {

    public ActivityAddClientBinding binding;
    public AppDataBase database;
    /**
     * Set once the DAO reports a written row, or forced by the delete confirmation; saveClient
     * returns a result only while it is true.
     */
    public boolean saved = false;
    public boolean edited = false;
    public ClientModel client = new ClientModel();
    public MenuItem deleteMenuItem;
    public boolean deleteRequested = false;
    /**
     * List position passed in by the caller and echoed back unchanged in the result; -1 when none
     * was given.
     */
    public int position = -1;
    /**
     * Read in init with 1 as the default. With 1, IS_EDITED and POSITION decide the client; with
     * 2, the client comes straight from CLIENT_MODEL.
     */
    public int type;
    public boolean changed = false;
    /**
     * Holds 0, the same value as Activity's own RESULT_CANCELED, and saveClient reports even a
     * successful save with it.
     */
    public static final int RESULT_CANCELED = 0;
    public boolean userInteracted = false;
    /**
     * Registered enabled in initBinding, so every back press runs saveClient instead of closing
     * the screen directly.
     */
    public final BackPressHandler backPressHandler = new BackPressHandler(true);

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_client);
        // Registering with this activity as owner ties the callback to its lifecycle, so it is
        // removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressHandler);
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.clients));
    }

    @Override
    public final void init() {
        this.database = AppDataBase.getInstance(this);
        // Any TYPE other than 1 or 2 leaves client as the empty model from the field initializer.
        this.type = getIntent().getIntExtra("TYPE", 1);
        if (type == 2) {
            if (getIntent() != null && getIntent().hasExtra("CLIENT_MODEL"))
                client = getIntent().getParcelableExtra("CLIENT_MODEL");
            else client = new ClientModel();
        }
        // Unlike type 2, a type 1 intent without IS_EDITED set to true starts from a fresh model
        // even when CLIENT_MODEL is present.
        if (type == 1) {
            edited = getIntent().getBooleanExtra("IS_EDITED",false);
            position = getIntent().getIntExtra("POSITION", -1);
            if (edited && getIntent() != null)
                client = getIntent().getParcelableExtra("CLIENT_MODEL");
            else client = new ClientModel();
        }
        // Binding comes after the client is chosen, because the form shows whichever model is set
        // here.
        binding.setModel(client);
        binding.importContact.setOnClickListener(this);
        binding.edtCName.addTextChangedListener(new ClientTextWatcher(this));
        binding.edtCEmail.addTextChangedListener(new EmailWatcher(this));
        binding.edtCPhone.addTextChangedListener(new ClientTextWatcher(this));
        binding.edtCMobile.addTextChangedListener(new ClientTextWatcher(this));
        binding.edtCFax.addTextChangedListener(new ClientTextWatcher(this));
        binding.edtCContact.addTextChangedListener(new ClientTextWatcher(this));
        binding.edtCAddress.addTextChangedListener(new ClientTextWatcher(this));
        binding.edtCAddress2.addTextChangedListener(new ClientTextWatcher(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.importContact) {
            requestContactsPermission();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        deleteMenuItem = menu.findItem(R.id.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Only a client that already has an id can be deleted; a new form hides the entry.
        // deleteMenuItem is assigned in onCreateOptionsMenu, which the framework runs before this.
        if (client.clientId != null && !client.clientId.isEmpty()) {
            deleteMenuItem.setVisible(true);
        } else {
            deleteMenuItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            ConfirmDialog.show(getString(R.string.delete_summery),
                    getString(R.string.delete), getString(R.string.cancel),AddClientActivity.this, new Lifecycle() {
                        @Override
                        public void open() {
                            // Forcing changed and saved makes saveClient skip the database write
                            // and go straight to returning the client with DELETE_RECORD_TAG true.
                            // It still needs a non-empty client name, or the toast shows and nothing
                            // is returned.
                            changed = true;
                            deleteRequested = true;
                            saved = true;
                            saveClient();
                        }

                        @Override
                        public void close() {

                        }
                    });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the changed flag is kept, so a pending edit still leads to a save after the
        // activity is recreated.
        outState.putBoolean("is_changed", changed);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        changed = savedInstanceState.getBoolean("is_changed");
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Set on any touch or key event that reaches this activity.
        userInteracted = true;
    }

    public final void requestContactsPermission() {
        // READ_CONTACTS is asked for as a feature-usage request, and the grant or refusal is
        // delivered to PermissionCallback, which holds this activity.
        List<String> permissions = Collections.singletonList(Manifest.permission.READ_CONTACTS);
        PermissionRequestType requestType = PermissionRequestType.FEATURE_USAGE;
        PermissionCallback callback = new PermissionCallback(this);
        com.zipoapps.premiumhelper.b premiumHelper = com.zipoapps.premiumhelper.b.a.a();
        AskPermissions ap = new AskPermissions(this, premiumHelper.n, new PremiumAskCallback(premiumHelper, this));
        ap.b(permissions, requestType, callback);
    }

    // Stores the client when something changed (or a delete was confirmed) and returns it to the caller.
    public final void saveClient() {
        if (changed) {
            // An empty client name blocks saving and deleting alike: the toast shows and the activity
            // stays open.
            if (binding.edtCName.getText().toString().isEmpty()) {
                Toast.makeText(this, getString(R.string.error_client_name_required), Toast.LENGTH_SHORT).show();
            } else {
                if (!deleteRequested) {
                    Log.d("AddClientActivity", "saveUpdate: " + client.clientId);
                    // A non-empty id means the row exists and is updated. Otherwise a new UUID is
                    // assigned first, so the inserted row and the model returned to the caller
                    // carry the same id.
                    if (client.clientId != null && !client.clientId.isEmpty()) {
                        // saved turns true only when the DAO reports at least one affected row. On
                        // zero, the activity stays open and returns nothing.
                        if (database.clientDao().update(client) > 0) {
                            saved = true;
                        }
                    } else {
                        client.clientId = AppConstants.generateUuid();
                        if (database.clientDao().insert(client) > 0) {
                            saved = true;
                        }
                    }
                }

                if (saved) {
                    // The launching intent is reused as the result, so its original extras, such
                    // as TYPE, go back along with these.
                    Intent intent = getIntent();
                    intent.putExtra("IS_EDITED",edited);
                    intent.putExtra("POSITION", position);
                    intent.putExtra("DELETE_RECORD_TAG", deleteRequested);
                    intent.putExtra("CLIENT_MODEL", client);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        } else {
            // Nothing changed: the screen closes without setResult, so the caller sees the default
            // cancelled result and no extras.
            finish();
        }
    }

    private class BackPressHandler extends OnBackPressedCallback {
        public BackPressHandler(boolean enabled) {
            super(enabled);
        }

        @Override
        public final void handleOnBackPressed() {
            // Whether the screen closes is left to saveClient, which finishes only when nothing
            // changed or after a successful save or delete.
            saveClient();
        }
    }

}
