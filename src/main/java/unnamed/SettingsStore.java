/*
 * Reads and removes stored settings, looked up either by a string key or by a PaymentRecord kind.
 */
package unnamed;

import java.util.ArrayList;

public interface SettingsStore {
    ArrayList getStringList(String str);

    int getCount(PaymentRecord kind);

    int getFlag(PaymentRecord kind);

    long getLongByKind(PaymentRecord kind);

    long getLong(String str);

    void remove(String key);

    double getDouble(String str);
}
