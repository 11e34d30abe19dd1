package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.AddItemActivity;

/**
 * Quantity field of the line-item form: recomputes the total (an empty quantity counts as 1) and
 * marks the item changed once the user has touched the screen.
 */
public final class ItemQuantityWatcher implements TextWatcher {
    public final AddItemActivity activity;
    public final int kind;

    public ItemQuantityWatcher(AddItemActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.userInteracted) {
            activity.recalculateTotal();
            activity.changed = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
