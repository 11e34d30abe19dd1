/*
 * Supplies a value chosen by kind: kind 0 yields Unit.INSTANCE, and every other kind yields the
 * static TextStyle.d.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class DefaultStyleProvider implements Function0 {
    public final int kind;

    public DefaultStyleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return TextStyle.d;
        }
    }
}
