/*
 * Immutable value object that holds the limits of an event store: storage size, load batch size,
 * critical-section timeout, event clean-up age and per-row blob size. DEFAULT supplies preset
 * values. equals compares all five fields, hashCode mixes them in the same order, and toString
 * lists them by name.
 */
package unnamed;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT;
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    static {
        // Arguments follow the constructor order, not the field order: batch 200, timeout 10000
        // ms, 10485760 bytes (10 MiB), clean-up age 604800000 ms (7 days), and blobs up to 81920
        // bytes (80 KiB).
        DEFAULT = new EventStoreConfig(200, 10000, 10485760L, 604800000L, 81920);
    }

    /**
     * The parameter order differs from the field declaration order. Swapping the two ints or the
     * two longs still compiles, but it silently exchanges those limits.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, long maxStorageSizeInBytes, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) obj;
            if (this.maxStorageSizeInBytes == other.getMaxStorageSizeInBytes() && this.loadBatchSize == other.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == other.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == other.getEventCleanUpAge() && this.maxBlobByteSizePerRow == other.getMaxBlobByteSizePerRow()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        // Each long is folded to 32 bits as (int)(j ^ (j >>> 32)). Starting from 1000003, each
        // field is XORed in and the result multiplied by 1000003, except the last field, which is
        // XORed in after the final multiply. Configs that are equal therefore hash alike.
        int i = (((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (this.eventCleanUpAge ^ (this.eventCleanUpAge >>> 32)))) * 1000003;
        return this.maxBlobByteSizePerRow ^ i;
    }

    @Override
    public final String toString() {
        // For DEFAULT this yields EventStoreConfig{maxStorageSizeInBytes=10485760,
        // loadBatchSize=200, criticalSectionEnterTimeoutMs=10000, eventCleanUpAge=604800000,
        // maxBlobByteSizePerRow=81920}.
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        sb.append(this.maxBlobByteSizePerRow);
        sb.append("}");
        return sb.toString();
    }
}
