/*
 * Supplies the package name of the Context from contextProvider on each get. A null name is passed
 * with a message to g01.e, and if that call returns, get returns null.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements ce3 {
    public final yy6<Context> contextProvider;

    public PackageNameProvider(yy6<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        String packageName = this.contextProvider.get().getPackageName();
        if (packageName != null) {
            return packageName;
        }
        g01.e("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
