/*
 * Runnable whose type picks the work: 0 writes a cache entry's values to its store, while 1 and
 * any other value pass target to static methods of other classes. For type 0 the pending task is
 * cleared first. Then, only when the entry's data is marked, the values are copied under both
 * locks and the mark is cleared. The store write happens after the locks are released.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SnapshotTask implements Runnable {
    public final int type;
    public final Object target;

    public SnapshotTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                ItemCacheHolder.CacheEntry entry = (ItemCacheHolder.CacheEntry) target;
                entry.pendingTask.set(null);

                Map<?, ?> map = null;
                synchronized (entry) {
                    if (entry.data.isMarked()) {
                        ItemData itemData = entry.data.getReference();
                        synchronized (itemData) {
                            // Copied under the data's lock, so the stored map is an unmodifiable
                            // snapshot that later changes to values do not affect.
                            map = Collections.unmodifiableMap(new HashMap<>(itemData.values));
                        }
                        entry.data.set(entry.data.getReference(), false);
                    }
                }
                if (map != null) {
                    ItemCacheHolder holder = entry.holder;
                    holder.store.put(holder.key, map, entry.option);
                }
                return;
            }
            case 1:
                com.applovin.impl.sdk.d.d((com.applovin.impl.sdk.d) target);
                return;
            default:
                com.applovin.impl.x1.D((com.applovin.impl.x1) target);
        }
    }
}
