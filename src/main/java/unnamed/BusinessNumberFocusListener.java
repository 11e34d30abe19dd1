package unnamed;

import android.view.View;

import com.pelvelin.invoicegenerator.activity.BusinessActivity;

/**
 * The business number field of the business screen: its flag is set while the field has focus, so only
 * the user's typing counts as an edit.
 */
public final class BusinessNumberFocusListener implements View.OnFocusChangeListener {
    public final BusinessActivity activity;

    public BusinessNumberFocusListener(BusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.businessNumberHasFocus = hasFocus;
    }
}
