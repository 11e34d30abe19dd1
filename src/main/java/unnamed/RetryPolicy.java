package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * Decides how load errors are retried or fall back to other options.
 */
public interface RetryPolicy {

  /** Holds information about a load error. */
  final class LoadErrorInfo {

    public final IOException exception;

    public final int errorCount;

    public LoadErrorInfo(IOException exception, int errorCount) {
      this.exception = exception;
      this.errorCount = errorCount;
    }
  }

  /** Holds the counts of available and excluded fallback options. */
  final class FallbackOptions {
    public final int locationCount;

    public final int excludedLocationCount;

    public final int trackCount;

    public final int excludedTrackCount;

    public FallbackOptions(int locationCount, int excludedLocationCount, int trackCount,
                           int excludedTrackCount) {
      this.locationCount = locationCount;
      this.excludedLocationCount = excludedLocationCount;
      this.trackCount = trackCount;
      this.excludedTrackCount = excludedTrackCount;
    }

    // type 1 checks the location counts, any other type the track counts
    public boolean isFallbackAvailable(int fallbackType) {
      int available = fallbackType == 1
          ? locationCount - excludedLocationCount
          : trackCount - excludedTrackCount;
      // Needs at least two non-excluded options. Example: 3 tracks with 2 excluded leaves 1, so
      // this returns false.
      return available > 1;
    }
  }

  /** Holds a fallback type and how long it stays excluded. */
  final class FallbackSelection {

    public final int type;

    public final long exclusionDurationMs;

    public FallbackSelection(int type, long exclusionDurationMs) {
      // A negative duration is rejected; zero is allowed.
      Preconditions.checkArgument(exclusionDurationMs >= 0);
      this.type = type;
      this.exclusionDurationMs = exclusionDurationMs;
    }
  }

  long getRetryDelayMs(LoadErrorInfo info);

  /**
   * Receives the default minimum retry count and returns the count to use.
   */
  int getMinimumRetryCount(int defaultMinimumLoadableRetryCount);

  FallbackSelection getFallbackSelection(FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo);
}
