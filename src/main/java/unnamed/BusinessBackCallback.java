package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.activity.BusinessActivity;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

/**
 * Back on the business screen: when a field was edited, stores the profile (the fields write into
 * businessModel through the binding) and returns it as BUSINESS_MODEL; then closes the screen.
 */
public final class BusinessBackCallback extends OnBackPressedCallback {
    public final BusinessActivity activity;

    public BusinessBackCallback(BusinessActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.isChanged) {
            AppPrefrences.save(activity, activity.businessModel);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("BUSINESS_MODEL", activity.businessModel));
        }
        activity.finish();
    }
}
