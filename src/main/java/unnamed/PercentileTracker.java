/*
 * Keeps a window of weighted float samples whose total weight never stays above maxWeight, and
 * reports their weighted median. addSample sorts the list with ORDER_COMPARATOR and trims weight
 * from the front. getPercentileValue sorts it with VALUE_COMPARATOR. sortMode records the current
 * order, so each method sorts only after the other one has run. Up to five removed Sample objects
 * are kept in pool for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class PercentileTracker {
    public static final IndexOrder ORDER_COMPARATOR = new IndexOrder(1);
    public static final ValueOrder VALUE_COMPARATOR = new ValueOrder(1);
    public int nextSequence;
    public int totalWeight;
    public int poolSize;
    public final int maxWeight;
    public final Sample[] pool;
    public final ArrayList<Sample> samples;
    /**
     * -1 means not yet sorted, 1 means sorted by ORDER_COMPARATOR, and 0 means sorted by
     * VALUE_COMPARATOR.
     */
    public int sortMode;

    public static final class Sample {
        public int sequence;
        public int weight;
        public float value;
    }

    public PercentileTracker(int maxWeight) {
        this.maxWeight = maxWeight;
        this.pool = new Sample[5];
        this.samples = new ArrayList<>();
        this.sortMode = -1;
    }

    public final void addSample(float value, int weight) {
        Sample sample;
        // Front removals below rely on this order being restored after a value sort.
        if (this.sortMode != 1) {
            Collections.sort(this.samples, ORDER_COMPARATOR);
            this.sortMode = 1;
        }
        int count = this.poolSize;
        Sample[] sampleArr = this.pool;
        // A pooled Sample is reused when one is available, and a new one is made otherwise.
        if (count > 0) {
            int newCount = count - 1;
            this.poolSize = newCount;
            sample = sampleArr[newCount];
        } else {
            sample = new Sample();
        }
        int sequence = this.nextSequence;
        this.nextSequence = sequence + 1;
        sample.sequence = sequence;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;
        // Drop the oldest weight until the total fits the limit again.
        while (true) {
            int total = this.totalWeight;
            int max = this.maxWeight;
            if (total <= max) {
                return;
            }
            int excess = total - max;
            Sample oldest = this.samples.get(0);
            int oldestWeight = oldest.weight;
            // Example with maxWeight 10 and a total of 12 after adding (excess 2): a front sample
            // of weight 5 is cut to 3 and the total becomes 10; a front sample of weight 2 is
            // removed whole.
            if (oldestWeight <= excess) {
                this.totalWeight -= oldestWeight;
                this.samples.remove(0);
                int freeSlot = this.poolSize;
                // Only five removed samples are pooled, and any beyond that are not kept.
                if (freeSlot < 5) {
                    this.poolSize = freeSlot + 1;
                    sampleArr[freeSlot] = oldest;
                }
            } else {
                oldest.weight = oldestWeight - excess;
                this.totalWeight -= excess;
            }
        }
    }

    // Weighted median of the retained samples.
    public final float getPercentileValue() {
        if (this.sortMode != 0) {
            Collections.sort(this.samples, VALUE_COMPARATOR);
            this.sortMode = 0;
        }
        // Example with value-sorted weights 1, 2 and 3: the total is 6, the target is 3.0, the
        // running sums are 1 and then 3, so the second sample's value is returned.
        float target = this.totalWeight * 0.5f;
        int cumulative = 0;
        for (int index = 0; index < this.samples.size(); index++) {
            Sample sample = this.samples.get(index);
            cumulative += sample.weight;
            if (cumulative >= target) {
                return sample.value;
            }
        }
        // An empty window gives NaN; otherwise the last sample in value order is returned.
        if (this.samples.isEmpty()) {
            return Float.NaN;
        }
        return ((Sample) ListUtils.fromEnd(1, this.samples)).value;
    }
}
