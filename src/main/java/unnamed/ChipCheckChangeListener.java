/*
 * Passes a compound button's check-state change on to the chip's j field, doing nothing while that
 * field is null.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Chip chip = this.chip;
        if (chip.j != null) {
            chip.j.onCheckedChanged(compoundButton, z);
        }
    }
}
