/*
 * Wraps a timeline and adjusts each period it returns according to whether that period's window is
 * live.
 */
package unnamed;

public final class PeriodDurationTimeline extends WrappingTimeline {
    /**
     * One Window object is reused by every getPeriod call instead of allocating a new one.
     */
    public final Clock3.Window window = new Clock3.Window();

    public PeriodDurationTimeline(Clock3 timeline) {
        super(timeline);
    }

    @Override
    public final Clock3.Period getPeriod(int periodIndex, Clock3.Period period, boolean setIds) {
        Clock3.Period result = this.timeline.getPeriod(periodIndex, period, setIds);
        // For a live window, the period is reset with AdPlaybackInfo.NONE and a final flag of
        // true. Otherwise the fields are kept and the period is only marked as a placeholder.
        if (this.timeline.getWindow(result.windowIndex, this.window, 0L).isLive()) {
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackInfo.NONE, true);
            return result;
        }
        result.isPlaceholder = true;
        return result;
    }
}
