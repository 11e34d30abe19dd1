/*
 * Composable content lambda that shows a stored map through MapDisplay.Content, or skips its group
 * when composer.o returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

public final class MapContent implements TwoArgFunction {
    public final Map values;

    public MapContent(Map values) {
        this.values = values;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether its low two bits differ from 2, are the arguments passed
        // to composer.o.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            MapDisplay.Content(this.values, null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue2.INSTANCE;
    }
}
