package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of the currency dialog: closes the dialog and keeps the stored currency.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
