/*
 * Sample stream with no samples: it is always ready, reports no error and skips zero samples.
 */
package unnamed;

/** An empty {@link SampleStream}. */
public final class EmptyTrack implements SampleStream {

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
        // Do nothing.
    }

    @Override
    public final int readData(FormatHolder formatHolder, SampleBuffer buffer, int readFlags) {
        // Each read sets buffer flags to 4 and returns -4 without touching the format holder.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }
}
