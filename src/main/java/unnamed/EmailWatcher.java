package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.AddClientActivity;

/**
 * Email field of the client form: once the user has touched the screen, typing marks the client
 * changed, and an address that is not a valid email is flagged on the field until it is.
 */
public final class EmailWatcher implements TextWatcher {
    public final AddClientActivity activity;

    public EmailWatcher(AddClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.userInteracted) {
            activity.changed = true;
            boolean valid = s.length() == 0 || Patterns.EMAIL_ADDRESS.matcher(s).matches();
            activity.binding.edtCEmail.setError(valid ? null : activity.getString(R.string.error_enter_valid_email));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
