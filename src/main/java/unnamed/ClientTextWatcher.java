/*
 * Marks the client form as changed when its text changes, but only once the activity has set
 * userInteracted.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.AddClientActivity;

public final class ClientTextWatcher implements TextWatcher {
    public final AddClientActivity activity;

    public ClientTextWatcher(AddClientActivity addClientActivity) {
        this.activity = addClientActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Changes made before userInteracted is true leave changed untouched. Nothing here ever
        // resets changed to false.
        if (this.activity.userInteracted) {
            this.activity.changed = true;
        }
    }
}
