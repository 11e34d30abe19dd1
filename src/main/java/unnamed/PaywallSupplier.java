/*
 * Depending on kind, returns either the width of a ProgressTracker's range as a Float or the
 * call-to-action TextView of a PremiumActivity.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premium.base.PremiumActivity;

public final class PaywallSupplier implements ss3 {

    public final int kind;
    public final Object source;

    public PaywallSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ProgressTracker tracker = (ProgressTracker) source;
                // Span between maximum and minimum; for example, min 10 and max 110 yields 100.0f.
                return Float.valueOf((float) (tracker.range.getMax() - tracker.range.getMin()));
            // Any kind other than 0 expects a PremiumActivity as source.
            default:
                AppCompatActivity activity = (PremiumActivity) source;
                // static read, only touches the class
                int ignored = PremiumActivity.k;
                // findViewById returns null when the id is not in the activity's current layout.
                return (TextView) activity.findViewById(com.pelvelin.invoicegenerator.R.id.btnCta);
        }
    }
}
