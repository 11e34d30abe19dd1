/*
 * Keeps a playback position in microseconds against an iy0 clock. While started is false the
 * stored position is returned unchanged. While started is true, the time elapsed since startTimeMs
 * is added to it, scaled by the playback parameters.
 */
package unnamed;

public final class StandaloneClock implements al5 {
    public final iy0 clock;
    public pm6 playbackParameters;
    public long positionUs;
    public boolean started;
    public long startTimeMs;

    public StandaloneClock(iy0 clock) {
        this.clock = clock;
        this.playbackParameters = pm6.d;
    }

    public final void resetPosition(long j) {
        this.positionUs = j;
        if (this.started) {
            // Restarts the elapsed-time base, so that time before the reset is not counted twice.
            this.startTimeMs = this.clock.elapsedRealtime();
        }
    }

    @Override
    public final pm6 getPlaybackParameters() {
        return this.playbackParameters;
    }

    @Override
    public final void setPlaybackParameters(pm6 playbackParameters) {
        if (this.started) {
            // Saves the position reached at the old speed before switching, so later elapsed time
            // is scaled by the new parameters.
            resetPosition(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        long j = this.positionUs;
        if (this.started) {
            long jElapsedRealtime = this.clock.elapsedRealtime() - this.startTimeMs;
            pm6 playbackParameters = this.playbackParameters;
            // At a equal to 1.0, elapsed ms pass through q29.E; otherwise they are multiplied by
            // c. For example, 200 ms with c equal to 1500 adds 300000 to the base.
            return (playbackParameters.a == 1.0f ? q29.E(jElapsedRealtime) : jElapsedRealtime * playbackParameters.c) + j;
        }
        return j;
    }
}
