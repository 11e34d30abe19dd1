package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.AddItemActivity;
import com.pelvelin.invoicegenerator.activity.AddSubItemActivity;

/**
 * Name field of the line-item form (once the user has touched the screen) and of the saved-item
 * form: marks the item changed.
 */
public final class ItemNameWatcher implements TextWatcher {
    public final AddItemActivity itemActivity;
    public final AddSubItemActivity subItemActivity;

    public ItemNameWatcher(AddItemActivity activity) {
        this.itemActivity = activity;
        this.subItemActivity = null;
    }

    public ItemNameWatcher(AddSubItemActivity activity) {
        this.itemActivity = null;
        this.subItemActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (itemActivity != null) {
            if (itemActivity.userInteracted) {
                itemActivity.changed = true;
            }
        } else {
            subItemActivity.isChanged = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
