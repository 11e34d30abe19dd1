/*
 * Refreshes every registered layout root after the show-layout-bounds setting may have changed,
 * holding the ROOTS lock while it walks the list.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsUpdater implements Runnable {
    @Override
    public final void run() {
        RootList rootList = LayoutRoot.ROOTS;
        synchronized (rootList) {
            int sdk = Build.VERSION.SDK_INT;
            Object[] items = rootList.items;
            int size = rootList.size;
            int i = 0;
            // Below API 30 each root re-reads the flag and is updated only if the value changed,
            // for example from false to true.
            if (sdk < 30) {
                for (int i2 = 0; i2 < size; i2++) {
                    LayoutRoot layoutRoot = (LayoutRoot) items[i2];
                    boolean showLayoutBounds = layoutRoot.getShowLayoutBounds();
                    Class<?> propertiesClass = LayoutRoot.propertiesClass;
                    layoutRoot.setShowLayoutBounds(LayoutRoot.Flag.isEnabled());
                    if (showLayoutBounds != layoutRoot.getShowLayoutBounds()) {
                        LayoutRoot.updateRoot(layoutRoot.getRoot());
                    }
                }
            } else {
                // On API 30 and above every root is updated without comparing the flag.
                while (i < size) {
                    LayoutRoot.updateRoot(((LayoutRoot) items[i]).getRoot());
                    i++;
                }
            }
            UnitValue2 unitValue2 = UnitValue2.INSTANCE;
        }
    }
}
