package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Notes typed in the estimate editor go into the estimate; they are saved when the field loses
 * focus or the screen closes.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final EstimateEditFragment fragment;

    public AmountTextWatcher(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String notes = s.toString();
        if (!notes.equals(fragment.estimateRecord.getEstimateModel().getNotes())) {
            fragment.estimateRecord.getEstimateModel().setNotes(notes);
            fragment.isPendingSave = true;
        }
    }
}
