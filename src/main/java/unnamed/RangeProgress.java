package unnamed;

public abstract class RangeProgress {

    public float endValue;
    public float startValue;

    // Fraction of the way from the current value toward the next one that progress has covered
    public static float reverseFraction(float progress, float _current_progress, float _next_progress) {
        // Example: progress 0.25, current 0, next 1 gives 1 - 0.75 = 0.25. Equal current and next
        // values divide by zero.
        return 1f - (progress - _next_progress) / (_current_progress - _next_progress);
    }

}
