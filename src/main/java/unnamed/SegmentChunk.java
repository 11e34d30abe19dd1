/*
 * Media chunk that also records its segment's start and end times and a per-segment offset table.
 * The chunk times go to the superclass, while the fields here hold the segment bounds.
 */
package unnamed;

public abstract class SegmentChunk extends BaseMediaChunk {

  public final long startTimeUs;
  public final long endTimeUs;

  public ChunkSource chunkSource;

  public int[] offsets;

  public SegmentChunk(
      DataReader dataReader,
      DataSpec dataSpec,
      Format format,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long segmentStartTimeUs,
      long segmentEndTimeUs,
      long sampleOffsetUs) {
    super(
        dataReader,
        dataSpec,
        format,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        sampleOffsetUs);
    this.startTimeUs = segmentStartTimeUs;
    this.endTimeUs = segmentEndTimeUs;
  }

  /**
   * offsets must be assigned before this is called, or checkNotNull fails; an index outside the
   * array throws.
   */
  public final int getOffset(int segmentIndex) {
    int[] offsets = this.offsets;
    Assertions.checkNotNull(offsets);
    return offsets[segmentIndex];
  }
}
