package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.AddItemActivity;

/**
 * Back on the line-item form. A changed item takes the values typed last; without a name it stays
 * open with a message, otherwise it goes back with IS_EDITED and RECORD_TAG. An unchanged item
 * closes without a result.
 */
public final class ItemBackCallback extends OnBackPressedCallback {
    public final AddItemActivity activity;
    public final int kind;

    public ItemBackCallback(AddItemActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.changed) {
            if (activity.binding.nameInput.getText().toString().trim().isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.error_enter_item_name), Toast.LENGTH_SHORT).show();
                return;
            }
            activity.saveFromInputs();
            Intent intent = activity.getIntent();
            intent.putExtra("IS_EDITED", activity.edited);
            intent.putExtra("RECORD_TAG", activity.item);
            activity.setResult(AddItemActivity.RESULT_CANCELED, intent);
        }
        activity.finish();
    }
}
