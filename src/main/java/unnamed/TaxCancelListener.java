package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the discount and tax dialogs: closes the dialog without saving.
 */
public final class TaxCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public TaxCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
