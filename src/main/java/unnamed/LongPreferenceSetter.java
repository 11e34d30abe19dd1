/*
 * DataStore edit lambda that writes the stored long under HeartbeatSdk.longValueKey into the
 * mutable preferences it receives, then returns null.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

public final class LongPreferenceSetter implements Function1 {
    public final long value;

    public LongPreferenceSetter(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences) {
        ((MutablePreferences) preferences).set(HeartbeatSdk.longValueKey, this.value);
        return null;
    }
}
