/*
 * Keeps the total size of cached spans within maxBytes. Spans are tracked in a TreeSet ordered by
 * r85, and spans at the front are evicted when the total goes over the cap. currentSize rises in a
 * and falls in c, and b handles a replaced span as a removal followed by an add.
 */
package unnamed;

import java.util.TreeSet;

public final class SizeCappedCacheEvictor implements mm0.b {
    public long currentSize;
    public final long maxBytes;
    public final TreeSet<hn0> leastRecentlyUsed = new TreeSet<>(new r85());

    public SizeCappedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public final void a(c08 cache, d08 span) {
        TreeSet<hn0> treeSet = this.leastRecentlyUsed;
        treeSet.add(span);
        // span.d is added here and subtracted in c, so both calls must see the same d.
        this.currentSize += span.d;
        // Evict the first spans until the total fits the cap again
        while (this.currentSize > this.maxBytes && !treeSet.isEmpty()) {
            hn0 oldest = treeSet.first();
            synchronized (cache) {
                cache.n(oldest);
            }
        }
    }

    @Override
    public final void b(c08 cache, d08 oldSpan, d08 newSpan) {
        // The old span is removed first, so its bytes do not count toward evicting the new one.
        c(oldSpan);
        a(cache, newSpan);
    }

    @Override
    public final void c(hn0 span) {
        this.leastRecentlyUsed.remove(span);
        this.currentSize -= span.d;
    }
}
