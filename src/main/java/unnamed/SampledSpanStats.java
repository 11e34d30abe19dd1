package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class SampledSpanStats {

    /** Counts of sampled spans, split into two maps. */
    public abstract static class SpanCountsSource {
        /**
         * @return the number of latency-sampled spans per latency bucket.
         */
        public abstract Map<LatencyBuckets.Bucket, Integer> getSpanCounts();

        /**
         * @return the number of the remaining sampled spans per key.
         */
        public abstract Map<Object, Integer> getOtherCounts();
    }

    public static final class LatencySampler extends SampledSpanStats {
        public final HashSet spanSet = new HashSet<>();

        // Builds an empty summary from two copies of an empty count map.
        static {
            // The empty map is copied twice below, so the two unmodifiable maps never share one
            // backing map.
            Map emptyCounts = Collections.EMPTY_MAP;
            Checks2.checkNotNull(emptyCounts, "numbersOfLatencySampledSpans");
            Map counts = (Map) emptyCounts;
            Map latencyCounts = Collections.unmodifiableMap(new HashMap<>(counts));
            Map errorCounts = Collections.unmodifiableMap(new HashMap<>(counts));
            // The SpanCounts built here is not stored, so loading this class leaves no summary
            // reachable from it.
            new SpanCounts(latencyCounts, errorCounts);
        }
    }
}
