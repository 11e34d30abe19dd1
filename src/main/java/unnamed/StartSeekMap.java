/*
 * Seek table that reports seeking as possible and has a fixed duration value. It pairs any
 * requested time with 0 and returns that one entry as both seek points.
 */
package unnamed;

public final class StartSeekMap implements SeekTable {
    @Override
    public final Points pointsFor(long timeUs) {
        SeekEntry seekEntry = new SeekEntry(timeUs, 0L);
        return new Points(seekEntry, seekEntry);
    }

    @Override
    public final boolean canSeek() {
        return true;
    }

    @Override
    public final long durationUs() {
        return -9223372036854775807L;
    }
}
