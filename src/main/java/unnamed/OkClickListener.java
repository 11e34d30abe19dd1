package unnamed;

import android.content.DialogInterface;

/**
 * OK button of a message dialog: only closes it.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
