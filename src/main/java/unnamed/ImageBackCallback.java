package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.activity.AddImageActivity;

/**
 * Back on the attachment form. A changed attachment goes back with IS_EDITED, RECORD_TAG and
 * isDelete (set after a delete); an unchanged one closes without a result.
 */
public final class ImageBackCallback extends OnBackPressedCallback {
    public final AddImageActivity activity;

    public ImageBackCallback(AddImageActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.changed) {
            Intent intent = activity.getIntent();
            intent.putExtra("IS_EDITED", activity.edited);
            intent.putExtra("isDelete", activity.deleted);
            intent.putExtra("RECORD_TAG", activity.image);
            activity.setResult(Activity.RESULT_CANCELED, intent);
        }
        activity.finish();
    }
}
