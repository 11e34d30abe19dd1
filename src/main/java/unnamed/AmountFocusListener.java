/*
 * Works with AmountTextWatcher, which sets isPendingSave on each notes change; this listener saves
 * only on focus loss after such a change.
 */
package unnamed;

import android.view.View;

/**
 * When the notes field loses focus, typed notes are saved.
 */
public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final EstimateEditFragment fragment;

    public AmountFocusListener(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && fragment.isPendingSave) {
            // The flag is cleared before saving, so a later focus loss with no new typing does not
            // save again.
            fragment.isPendingSave = false;
            fragment.saveEstimate(false);
        }
    }
}
