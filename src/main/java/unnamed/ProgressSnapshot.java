/*
 * Mutable holder for a long timestamp, an int index and int flags.
 */
package unnamed;

public final class ProgressSnapshot {
    public long timestampMillis;
    public int index;
    public int flags;
}
