/*
 * Forwards each click to yads.q90.a, passing the stored callback and the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final Function1 callback;

    public ClickListener(yads.bc1 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        yads.q90.a(callback, view);
    }
}
