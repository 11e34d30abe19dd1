package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.AddItemActivity;

/**
 * Price field of the line-item form: recomputes the total and marks the item changed once the
 * user has touched the screen.
 */
public final class ItemPriceWatcher implements TextWatcher {
    public final AddItemActivity activity;

    public ItemPriceWatcher(AddItemActivity activity) {
        this.activity = activity;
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
