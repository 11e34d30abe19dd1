package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.BusinessActivity;

/**
 * The mobile field of the business screen: typing while the field has focus marks the profile
 * as edited; text the binding sets does not.
 */
public final class BusinessMobileTextWatcher implements TextWatcher {
    public final BusinessActivity activity;

    public BusinessMobileTextWatcher(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        BusinessActivity businessActivity = this.activity;
        // Edits are counted only while the mobile field's flag is set (it has focus).
        if (businessActivity.mobileHasFocus) {
            businessActivity.isChanged = true;
        }
    }
}
