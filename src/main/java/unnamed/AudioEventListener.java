/*
 * Declares a single callback interface that merges four existing listener contracts with the audio
 * and video methods below, so one implementation can be passed wherever any of those listener
 * types is expected. Audio and video each get matching enabled and disabled callbacks,
 * input-changed callbacks and decoder-initialized callbacks. They also share error callbacks. The
 * decoder-initialized calls carry a decoder name, a timestamp and a duration in milliseconds.
 */
package unnamed;

import android.os.Looper;

/** Receives player, media source, bandwidth, DRM, audio and video events. */
public interface AudioEventListener
    extends PlayerCore.EventListener,
        SourceEventListener,
        BandwidthEstimator.EventListener,
        DrmEventListener {

  void onAudioRendererReady(PlayerHandle renderer, Looper looper);

  void onDroppedFrames(int count, long elapsedMs);

  void onVideoInputChanged(TrackFormat format, DecoderReuseResult decoderReuseEvaluation);

  void onVideoError(Exception error);

  void onVideoDecoderInitialized(
      long initializedTimestampMs, long initializationDurationMs, String decoderName);

  /**
   * Reports the buffer size in its own unit and in milliseconds, plus the milliseconds since the
   * buffer was last fed.
   */
  void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

  void onVideoEnabled(DecoderStats counters);

  void onVideoSizeChanged(VideoDimensions videoSize);

  void onVideoDisabled(DecoderStats counters);

  void onDecoderCreated(String decoderName);

  void onDecoderReleased(String decoderName);

  void onAudioTrackInitialized(AudioOutput.TrackConfig config);

  void onAudioInputChanged(TrackFormat format, DecoderReuseResult decoderReuseEvaluation);

  void onAudioTrackReleased(AudioOutput.TrackConfig config);

  void onSinkError(Exception audioSinkError);

  void onAudioBufferTimeUpdated(long newBufferTimeUs);

  void onAudioError(Exception error);

  /**
   * The output arrives as a plain Object, so implementations must cast it themselves.
   */
  void onRenderedFirstFrame(long index, Object output);

  void onAudioDecoderInitialized(
      long initializedTimestampMs, long initializationDurationMs, String decoderName);

  void release();

  void onAudioPositionChanged(int osPosition, long deltaTime);

  void onTracksChanged(com.google.common.collect.j tracksInfo, MediaSourceBase.PeriodId periodId);

  void onAudioEnabled(DecoderStats counters);

  void onAudioDisabled(DecoderStats counters);
}
