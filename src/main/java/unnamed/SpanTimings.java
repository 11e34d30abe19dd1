/*
 * Mutable holder of nanosecond start, end and total times and an event count.
 */
package unnamed;

public final class SpanTimings {
    public long startNanos;
    public long endNanos;
    public long totalNanos;
    public int eventCount;
}
