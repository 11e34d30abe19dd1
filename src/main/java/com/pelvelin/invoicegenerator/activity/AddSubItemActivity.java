/*
 * Edits one item's name, detail and unit cost, then returns the item to the caller inside the same
 * intent that started this screen. init fills the three fields from the passed item (edit mode) or
 * from a new one. Navigating up reads the fields back, checks them with validateFields, and
 * finishes with the IS_EDITED, DELETE_RECORD_TAG and RECORD_TAG extras. The delete menu entry,
 * shown only in edit mode, sets isChanged and isDeleted and then goes through the back dispatcher.
 * initBinding must run before init, because init writes into the binding's fields.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.ItemModel;

import unnamed.AddSubItemBackCallback;
import com.pelvelin.invoicegenerator.databinding.ActivityAddSubItemBinding;
import unnamed.ConfirmDialog;
import unnamed.EditOrDiscardListener;
import unnamed.ItemExtraWatcher;
import unnamed.Lifecycle;
import androidx.databinding.DataBindingUtil;

public class AddSubItemActivity extends BaseActivity {
    /**
     * Read from the IS_EDITED extra, defaulting to false when it is absent. It chooses where the
     * item comes from, controls whether delete is visible, and is echoed back in the result.
     */
    public Boolean isEdited = false;
    public ActivityAddSubItemBinding binding;
    public ItemModel subItem = new ItemModel();
    /**
     * While false, navigating up finishes without calling setResult, so the caller gets no item
     * back.
     */
    public boolean isChanged = false;
    public boolean isDeleted = false;
    public MenuItem deleteMenuItem;

    @Override
    public final void init() {
        isEdited = getIntent().getBooleanExtra("IS_EDITED", false);
        AppDataBase.getInstance(this);
        if (isEdited) {
            if (getIntent() != null) {
                // In edit mode the passed-in item replaces the default one, and its values fill
                // the form.
                subItem = getIntent().getParcelableExtra("RECORD_TAG");
            }
        } else {
            subItem = new ItemModel();
        }

        binding.etItemName.setText(subItem.name);
        binding.etItemExtra.setText(subItem.detail);
        // The cost text is set before the watcher on etUnitCost is attached, so this formatted
        // initial value never reaches the watcher.
        binding.etUnitCost.setText(AppConstants.formatAmount(subItem.unitCost));
        binding.etItemName.addTextChangedListener(new ItemExtraWatcher(this));
        binding.etItemExtra.addTextChangedListener(new ItemExtraWatcher(this));
        binding.etUnitCost.addTextChangedListener(new ItemExtraWatcher(this));

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new AddSubItemBackCallback(this));
    }

    @Override
    public final void initBinding() {
        // Inflates the layout and sets it as the content view; every later binding access depends
        // on this.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_sub_item);
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_item));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // When home-up is disabled nothing happens, but returning true still consumes the event.
        if (homeUpEnabled) {
            if (isChanged) {
                // A delete skips validation. For example, with isChanged true, an empty name and
                // isDeleted false, this fails and the confirm dialog is shown instead.
                if (isDeleted || validateFields()) {
                    // The fields are re-read from their text, so the returned item carries the
                    // last typed values.
                    subItem.name = binding.etItemName.getText().toString();
                    subItem.detail = binding.etItemExtra.getText().toString();
                    subItem.unitCost = AppConstants.parseAmount(binding.etUnitCost.getText().toString());
                    Intent backIntent = getIntent();
                    backIntent.putExtra("IS_EDITED", isEdited);
                    backIntent.putExtra("DELETE_RECORD_TAG", isDeleted);
                    backIntent.putExtra("RECORD_TAG", subItem);
                    // The outcome is carried by the extras, not by the result code.
                    setResult(RESULT_CANCELED, backIntent);
                    finish();
                } else {
                    if (!isDeleted) {
                        // Reached with invalid fields and no delete; the dialog offers to keep
                        // editing or to discard.
                        ConfirmDialog.show(
                                getString(R.string.dialog_invalid_fields),
                                getString(R.string.action_edit),
                                getString(R.string.action_discard),
                                this, new EditOrDiscardListener(this)
                        );
                    } else {
                        finish();
                    }
                }

            } else {
                // With nothing changed, finishing without setResult leaves the caller the default
                // canceled result with no data.
                finish();
            }
        }
        return true;
    }

    /**
     * Both checks run before returning, so both fields can show an error at once. With name "  "
     * and a cost that parses to 0, both errors are set and the method returns false. The name is
     * trimmed before the empty check, but the cost passes only if parseAmount returns more than
     * zero.
     */
    public final boolean validateFields() {
        boolean isValid = true;
        if (binding.etItemName.getText().toString().trim().isEmpty()) {
            binding.etItemName.setError(getString(R.string.error_enter_item_name));
            isValid = false;
        }

        if (AppConstants.parseAmount(binding.etUnitCost.getText().toString()) <= 0) {
            binding.etUnitCost.setError(getString(R.string.error_enter_unit_cost));
            return false;
        }
        return isValid;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item is kept so onPrepareOptionsMenu can toggle it; the framework creates the
        // menu before it prepares it.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        deleteMenuItem = menu.findItem(R.id.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A new item has nothing to delete, so the entry is hidden unless isEdited is true.
        if (isEdited) {
            deleteMenuItem.setVisible(true);
        } else {
            deleteMenuItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            ConfirmDialog.show(
                    getString(R.string.delete_summery),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    this, new Lifecycle() {
                        @Override
                        public void open() {
                            // A confirmed delete sets both flags and leaves at once, returning the
                            // item with DELETE_RECORD_TAG true without validating the fields.
                            isChanged = true;
                            isDeleted = true;
                            getOnBackPressedDispatcher().onBackPressed();
                        }

                        @Override
                        public void close() {

                        }
                    }
            );
        }
        // The selection is always passed on to super, including the delete case.
        return super.onOptionsItemSelected(item);
    }
}
