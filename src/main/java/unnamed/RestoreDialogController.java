/*
 * Builds and shows a confirm dialog for the backup entry at a list position. Action 2 gives a
 * two-button delete prompt that runs DeleteDialogListenerFactory.delete; every other action gives
 * the restore prompt that runs RestoreDialogListenerFactory.restore. Both dialogs are cancelable,
 * render their message as HTML, and dismiss themselves before the chosen action runs. An exception
 * from show() is printed, not thrown.
 */
package unnamed;

import android.app.Dialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;
import com.pelvelin.invoicegenerator.databinding.AlertDialogRestoreDataBinding;
import com.pelvelin.invoicegenerator.databinding.AlertDialogTwoButtonBinding;


/**
 * The confirm dialogs of the Drive restore list; data is the RestoreDriveListActivity.
 */
public final class RestoreDialogController {
    /**
     * Cast on each showBackupDialog call; anything other than a RestoreDriveListActivity throws
     * ClassCastException.
     */
    public final Object data;
    public final int kind;

    public RestoreDialogController(final Object data, final int kind) {
        this.kind = kind;
        this.data = data;
    }

    public void showBackupDialog(final int position, final int action) {
        final RestoreDriveListActivity restoreDriveListActivity = (RestoreDriveListActivity) this.data;
        // Only 2 picks the delete prompt; 0, 1, negatives and any other value reach the restore
        // prompt.
        if (action != 2) {
            final String message = restoreDriveListActivity.getString(R.string.restore_msg);
            final RestoreDriveListActivity hostActivity = restoreDriveListActivity.hostActivity;
            // Built now with position, so a confirm click made long after this call still acts on
            // the same entry.
            final RestoreDialogListenerFactory restoreDialogListenerFactory = new RestoreDialogListenerFactory(restoreDriveListActivity, position);
            final AlertDialogRestoreDataBinding restoreDataDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(hostActivity), R.layout.alert_dialog_restore_data, null, false);
            final Dialog dialog = new Dialog(hostActivity);
            dialog.setContentView(restoreDataDialogBinding.getRoot());
            dialog.setCancelable(true);
            // Replaces the default window background, so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Markup inside restore_msg is rendered rather than shown as literal tags.
            restoreDataDialogBinding.messageText.setText(Html.fromHtml(message));
            final View closeView = restoreDataDialogBinding.closeView;
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(v -> dialog.dismiss());
            // Dismissed before restore(), so the dialog is gone even if restore opens other UI or
            // throws.
            restoreDataDialogBinding.confirmButton.setOnClickListener(v -> {
                dialog.dismiss();
                restoreDialogListenerFactory.restore();
            });
            restoreDataDialogBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());
            try {
                // Skips show() when the dialog is already showing. Any exception from show() is
                // printed and swallowed, so the caller never sees a failure.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Ends the restore path before the delete dialog code.
            return;
        }
        // If delete_msg were "Delete" and this_backup were "this backup", the HTML would be
        // "Delete<br /> <b>this backup</b> <br />", with the bold phrase on its own line.
        final String message = restoreDriveListActivity.getString(R.string.delete_msg) + "<br /> <b>" + restoreDriveListActivity.getString(R.string.this_backup) + "</b> <br />";
        final RestoreDriveListActivity hostActivity = restoreDriveListActivity.hostActivity;
        final String title = restoreDriveListActivity.getString(R.string.invoicesck);
        final String deleteText = restoreDriveListActivity.getString(R.string.delete);
        final String cancelText = restoreDriveListActivity.getString(R.string.cancel);
        final DeleteDialogListenerFactory deleteDialogListenerFactory = new DeleteDialogListenerFactory(restoreDriveListActivity, position);
        final AlertDialogTwoButtonBinding twoButtonDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(hostActivity), R.layout.alert_dialog_two_button, null, false);
        final Dialog dialog = new Dialog(hostActivity);
        final View root = twoButtonDialogBinding.getRoot();
        final Button positiveButton = twoButtonDialogBinding.positiveButton;
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        twoButtonDialogBinding.titleText.setText(title);
        twoButtonDialogBinding.messageText.setText(Html.fromHtml(message));
        final Button negativeButton = twoButtonDialogBinding.negativeButton;
        // The negative button is forced visible and labelled with the cancel string; the positive
        // button gets the delete string.
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(cancelText);
        positiveButton.setText(deleteText);
        // Both buttons dismiss the dialog; the positive one then deletes the backup at position.
        negativeButton.setOnClickListener(v -> dialog.dismiss());
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            deleteDialogListenerFactory.delete();
        });
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
