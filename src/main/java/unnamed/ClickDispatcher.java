/*
 * Passes the stored target and the clicked view to b.b when kind is 0, and to r.a for any other
 * kind; the target must match the class being cast to, or the cast throws.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.vungle.ads.b.b((com.vungle.ads.b) target, view);
                return;
            default:
                com.applovin.impl.r.a((com.applovin.impl.r) target, view);
        }
    }
}
