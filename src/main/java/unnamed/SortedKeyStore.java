/*
 * Contract for long-keyed entries: range checks, per-key entries, ceiling and floor lookups,
 * clearing and removal up to a key.
 */
package unnamed;

public interface SortedKeyStore {
    boolean contains(KeyRange range, long key);

    com.google.common.collect.f<KeyEntry> getEntriesFor(long key);

    long ceilingKey(long j);

    void clear();

    long floorKey(long j);

    void removeUpTo(long j);
}
