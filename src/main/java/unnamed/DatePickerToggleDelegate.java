/*
 * Accessibility delegate for the date picker's mode toggle; it sets the node's hint to the
 * selection mode a tap would switch to.
 */
package unnamed;

import android.view.View;

import com.pelvelin.invoicegenerator.R;

public final class DatePickerToggleDelegate extends AccessibilityDelegateBase {
    public final com.google.android.material.datepicker.c picker;

    public DatePickerToggleDelegate(com.google.android.material.datepicker.c picker) {
        super();
        this.picker = picker;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        String string;
        // 0 is View.VISIBLE: while o is visible the hint offers year selection, otherwise day
        // selection.
        if (this.picker.o.getVisibility() == 0) {
            string = picker.getString(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            string = picker.getString(R.string.mtrl_picker_toggle_to_day_selection);
        }
        nodeInfo.node.setHintText(string);
    }
}
