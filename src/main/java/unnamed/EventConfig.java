/*
 * Abstract event configuration that exposes an override mode and an event context. OverrideMode
 * maps integer codes to its two constants.
 */
package unnamed;

import android.util.SparseArray;

public abstract class EventConfig {
    public abstract OverrideMode getOverrideMode();

    public abstract EventContext getConfig();

    public enum OverrideMode {
        NOT_SET(0),
        EVENT_OVERRIDE(5);
        /**
         * Filled in the static block; forNumber returns null for any code other than 0 and 5,
         * because SparseArray.get returns null for absent keys.
         */
        private static final SparseArray<OverrideMode> valueMap = new SparseArray<>();
        private final int value;

        static {
            valueMap.put(0, OverrideMode.NOT_SET);
            valueMap.put(5, OverrideMode.EVENT_OVERRIDE);
        }

        OverrideMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        public static OverrideMode forNumber(int value) {
            return valueMap.get(value);
        }
    }
}
