/*
 * Wraps a platform LocaleList as a LocaleListSource and hands hashing and text off to that list.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder implements LocaleListSource {
    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final LocaleList getLocales() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality holds against any LocaleListSource whose locales equal this list, so another
        // implementation with the same locales also compares equal.
        return other instanceof LocaleListSource && this.localeList.equals(((LocaleListSource) other).getLocales());
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
