/*
 * Casts the given object to LocaleManager and returns the app's per-app locale list.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class AppLocalesHelper {

    public static LocaleList getAppLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

}
