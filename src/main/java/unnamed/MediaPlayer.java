/*
 * Player interface whose Builder collects a player's default configuration from a Context:
 * suppliers or factories for renderers, track selection, load control, bandwidth metering and
 * analytics, plus timing and threading settings. The constructor fills every field except
 * handleAudioFocus, which starts false. handleAudioFocus and rendererFactoryProvider are the only
 * fields that are not final, so they are the only ones that can change after construction.
 * Defaults is an empty holder with a shared instance, and Listener has a no-op default event.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

public interface MediaPlayer extends Player {
    final class Builder {
        public final Context context;
        /**
         * The default supplier builds a new ContextRendererFactory for the builder's context each
         * time it is invoked; because the field is not final, it can be replaced.
         */
        public ValueSupplier<RendererFactory> rendererFactoryProvider;
        public final AnalyticsCollectorFactory analyticsCollector;
        public final LivePlaybackConfig livePlaybackConfig;

        public final Looper looper;
        public boolean handleAudioFocus;
        public final Event audioAttributes;
        public final int wakeMode;
        public final boolean handleAudioBecomingNoisy;
        public final boolean usePlatformDiagnostics;
        public final int threadPriority;
        public final long releaseTimeoutMs;
        public final long detachSurfaceTimeoutMs;

        public final RenderersFactorySupplier renderersFactory;
        public final TrackSelectorSupplier trackSelectorProvider;
        public final LoadControlSupplier loadControlProvider;
        public final BandwidthMeterSupplier bandwidthMeterProvider;
        public final SeekParameters seekParameters;
        public final Clock clock;
        public final String userAgent;
        public Builder(final Context context)
        {
            ValueSupplier<RendererFactory> rendererFactoryProvider = () -> new ContextRendererFactory(context);
            RenderersFactorySupplier renderersFactory = new RenderersFactorySupplier(context);
            TrackSelectorSupplier trafficMeterProvide = new TrackSelectorSupplier(context);
            LoadControlSupplier loadControlProvider = new LoadControlSupplier();
            BandwidthMeterSupplier bandwidthMeterProvider = new BandwidthMeterSupplier(context);
            AnalyticsCollectorFactory analyticsCollector = new AnalyticsCollectorFactory(3);
            Event audioAttributes = Event.DEFAULT;
            Objects.requireNonNull(context);
            this.context = context;
            this.rendererFactoryProvider = rendererFactoryProvider;
            this.renderersFactory = renderersFactory;
            this.trackSelectorProvider = trafficMeterProvide;
            this.loadControlProvider = loadControlProvider;
            this.bandwidthMeterProvider = bandwidthMeterProvider;
            this.analyticsCollector = analyticsCollector;
            int i = ObjectEquality.apiLevel;
            Looper myLooper = Looper.myLooper();
            // Uses the calling thread's looper and falls back to the main looper when the thread
            // has none.
            this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
            this.audioAttributes = audioAttributes;
            this.wakeMode = 1;
            this.handleAudioBecomingNoisy = true;
            this.seekParameters = SeekParameters.DEFAULT;
            // The live playback limits come from passing 20 and 500 through
            // ObjectEquality.toMicros.
            long j1 = ObjectEquality.toMicros(20L);
            long j2 = ObjectEquality.toMicros(500L);
            this.livePlaybackConfig = new LivePlaybackConfig(j1, j2);
            this.clock = Clock2.DEFAULT;
            this.releaseTimeoutMs = 500L;
            this.detachSurfaceTimeoutMs = 2000L;
            this.usePlatformDiagnostics = true;
            this.userAgent = "";
            this.threadPriority = -1000;
        }
    }

    final class Defaults
    {
        /**
         * Shared instance built with the int constructor, which ignores its argument, so its
         * content is the same as one built with no arguments.
         */
        public static final MediaPlayer.Defaults DEFAULT = new MediaPlayer.Defaults(0);

        public Defaults() {}

        public Defaults(int i) {}
    }

    interface Listener {
        default void onEvent() {}
    }

}
