/*
 * Dismiss listener that hands every dismissed dialog to yads.id.a and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        yads.id.a(dialogInterface);
    }
}
