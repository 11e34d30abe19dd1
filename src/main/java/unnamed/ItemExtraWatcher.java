/*
 * Sets AddSubItemActivity.isChanged on any text change of the field it watches. There is no check
 * for user input, so text set by code marks the item changed as well, and nothing here clears the
 * flag.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.AddSubItemActivity;

/**
 * A field of the saved-item form: typing marks the item changed.
 */
public final class ItemExtraWatcher implements TextWatcher {
    public final AddSubItemActivity activity;

    public ItemExtraWatcher(AddSubItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.isChanged = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
