/*
 * Text listener for the add-item screen. Once the activity's userInteracted flag is true, every
 * edit recomputes the total and marks the screen as changed. Before that, edits do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.AddItemActivity;

public final class AddItemTextWatcher implements TextWatcher
{
    public final AddItemActivity activity;
    
    public AddItemTextWatcher(final AddItemActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final AddItemActivity activity = this.activity;
        if (activity.userInteracted) {
            activity.recalculateTotal();
            // This is set on every qualifying edit, even if the text ends up as it was, so changed
            // only means that some edit happened after userInteracted.
            activity.changed = true;
        }
    }
}
