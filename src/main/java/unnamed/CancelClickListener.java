package unnamed;

import android.content.DialogInterface;

/**
 * The negative button of the date-format dialog: closes the dialog and keeps the stored format.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
