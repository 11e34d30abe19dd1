package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.AddItemActivity;

/**
 * Name field of the line-item form: marks the item changed once the user has touched the screen.
 */
public final class ItemNameWatcher implements TextWatcher {
    public final AddItemActivity itemActivity;

    public ItemNameWatcher(AddItemActivity activity) {
        this.itemActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (itemActivity.userInteracted) {
            itemActivity.changed = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
