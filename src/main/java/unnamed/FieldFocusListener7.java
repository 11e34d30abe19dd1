package unnamed;

import android.view.View;

import com.pelvelin.invoicegenerator.activity.BusinessActivity;

/**
 * The owner name field of the business screen: its flag is set while the field has focus, so only
 * the user's typing counts as an edit.
 */
public final class FieldFocusListener7 implements View.OnFocusChangeListener {
    public final BusinessActivity activity;

    public FieldFocusListener7(BusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.secondFieldFlag = hasFocus;
    }
}
