/*
 * Handles the back press on the sub-item editing screen. With no changes it just finishes. If
 * there are changes and the fields fail validation, it asks whether to edit or discard. Otherwise
 * it copies the name, detail and unit cost from the inputs into the sub item and returns it
 * through the activity's intent, with the edited and deleted flags.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.AddSubItemActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

public final class AddSubItemBackCallback extends OnBackPressedCallback {
    public final AddSubItemActivity activity;

    public AddSubItemBackCallback(AddSubItemActivity addSubItemActivity) {
        // Passing true enables the callback at once, so it takes every back press from the start.
        super(true);
		this.activity = addSubItemActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.activity.isChanged) {
            // A deleted item skips validation, so its data still goes back with DELETE_RECORD_TAG
            // set.
            if (!this.activity.isDeleted && !this.activity.validateFields()) {
                if (!this.activity.isDeleted) {
                    // Returns without finishing and leaves the outcome to the listener, which
                    // holds the activity.
                    ConfirmDialog.show(this.activity.getString(R.string.dialog_invalid_fields), this.activity.getString(R.string.action_edit), this.activity.getString(R.string.action_discard), this.activity, new EditOrDiscardListener(this.activity));
                    return;
                }
                this.activity.finish();
                return;
            }
            // The values are read from the inputs at exit, so the latest edit is what gets returned.
            this.activity.subItem.name = this.activity.binding.etItemName.getText().toString();
            this.activity.subItem.detail = this.activity.binding.etItemExtra.getText().toString();
            this.activity.subItem.unitCost = AppConstants.parseAmount(this.activity.binding.etUnitCost.getText().toString());
            Intent intent = this.activity.getIntent();
            intent.putExtra("IS_EDITED", this.activity.isEdited);
            intent.putExtra("DELETE_RECORD_TAG", this.activity.isDeleted);
            intent.putExtra("RECORD_TAG", this.activity.subItem);
            // RESULT_CANCELED goes back for both edit and delete, so callers must read
            // IS_EDITED and DELETE_RECORD_TAG from the extras.
            this.activity.setResult(Activity.RESULT_CANCELED, intent);
            this.activity.finish();
            return;
        }
        this.activity.finish();
    }
}
