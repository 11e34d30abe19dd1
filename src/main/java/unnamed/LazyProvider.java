/*
 * Zero-argument function whose result depends on kind. Kind 0 returns the tvTerms TextView from
 * the PremiumActivity held in source; any other kind returns whether source's counter count is
 * above zero.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premium.base.PremiumActivity;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object source;

    public LazyProvider(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        boolean result = true;
        if (this.kind != 0) {
            final CountSource countSource = (CountSource) this.source;
            // For example, counts 0 and -2 give false, and 3 gives true.
            if (countSource.counter.getCount() <= 0) {
                result = false;
            }
            return result;
        }
        final AppCompatActivity premiumActivity = (PremiumActivity) this.source;
        int ignored = PremiumActivity.k;
        return (TextView) premiumActivity.findViewById(com.pelvelin.invoicegenerator.R.id.tvTerms);
    }
}
