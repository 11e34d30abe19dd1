/*
 * Media clock that reads position and ended state from a standalone clock while useStandaloneClock
 * is true, and from rendererClock otherwise. Playback parameters go to rendererClock whenever one
 * is set, and what it reports back is copied into the standalone clock.
 */
package unnamed;

public final class StandaloneMediaClockAdapter implements MediaClock {
    public final Clock2 clock;
    public Renderer renderer;
    public MediaClock rendererClock;
    public boolean rendererClockSet;
    public final StandaloneClock standaloneClock;
    public boolean useStandaloneClock;

    public StandaloneMediaClockAdapter(Clock2 clock2, Allocator allocator) {
        this.clock = clock2;
        this.standaloneClock = new StandaloneClock(clock2);
        // Starts on the standalone clock. rendererClock must be non-null before useStandaloneClock
        // is cleared, because isEnded and getPositionUs then dereference it.
        this.useStandaloneClock = true;
    }

    @Override // unnamed.MediaClock
    public final boolean isEnded() {
        if (this.useStandaloneClock) {
            // A null check only; in standalone mode the clock never reports ended.
            this.standaloneClock.getClass();
            return false;
        }
        MediaClock mediaClock = this.rendererClock;
        // Throws NullPointerException if standalone mode is off while no renderer clock is set.
        mediaClock.getClass();
        return mediaClock.isEnded();
    }

    @Override // unnamed.MediaClock
    public final PlaybackParameters getPlaybackParameters() {
        MediaClock mediaClock = this.rendererClock;
        // Prefers the renderer clock whenever one is set, whatever useStandaloneClock says.
        return mediaClock != null ? mediaClock.getPlaybackParameters() : this.standaloneClock.playbackParameters;
    }

    @Override // unnamed.MediaClock
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        MediaClock mediaClock = this.rendererClock;
        if (mediaClock != null) {
            mediaClock.setPlaybackParameters(playbackParameters);
            // Reads the parameters back from the renderer clock, so the standalone clock stores
            // what the renderer reports rather than what was requested.
            playbackParameters = this.rendererClock.getPlaybackParameters();
        }
        this.standaloneClock.setPlaybackParameters(playbackParameters);
    }

    @Override // unnamed.MediaClock
    public final long getPositionUs() {
        if (this.useStandaloneClock) {
            return this.standaloneClock.getPositionUs();
        }
        MediaClock mediaClock = this.rendererClock;
        mediaClock.getClass();
        return mediaClock.getPositionUs();
    }
}
