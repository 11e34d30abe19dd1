package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.BusinessActivity;

/**
 * The owner name field of the business screen: typing while the field has focus marks the profile
 * as edited; text the binding sets does not.
 */
public final class OwnerNameTextWatcher implements TextWatcher {
    public final BusinessActivity activity;

    public OwnerNameTextWatcher(BusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.ownerNameHasFocus) {
            activity.isChanged = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
