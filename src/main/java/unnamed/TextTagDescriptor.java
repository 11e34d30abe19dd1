/*
 * Accessibility view property for a view's text: reads and writes it through TextAccessor, and
 * counts a value as changed only when TextUtils.equals finds different contents, so two nulls
 * count as equal.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextTagDescriptor extends ViewCompat.AccessibilityViewProperty {
    public TextTagDescriptor(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }

    @Override
    public final Object getValue(View view) {
        return ViewCompat.TextAccessor.get(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewCompat.TextAccessor.set(view, (CharSequence) obj);
    }

    @Override
    public final boolean isValueChanged(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
