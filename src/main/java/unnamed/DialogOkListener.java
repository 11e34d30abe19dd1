package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of a message dialog: closes it.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
