/*
 * Hands out job scheduler ids from a counter stored under next_job_scheduler_id in the work
 * database. Each call reads the current value, stores its successor, and returns the current value
 * if it lies in 0 to maxId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final cl $tmp0;
    public final int $maxId;

    public NextJobIdCallable(cl generator, int maxId) {
        this.$tmp0 = generator;
        this.$maxId = maxId;
    }

    @Override
    public final Object call() {
        cl generator = this.$tmp0;
        int maxId = this.$maxId;
        WorkDatabase workDatabase = (WorkDatabase) generator.a;
        Long storedId = workDatabase.q().a("next_job_scheduler_id");
        // A missing entry counts as 0.
        int currentId = storedId != null ? (int) storedId.longValue() : 0;
        // Wraps from Integer.MAX_VALUE to 0 instead of overflowing. For example, a stored 5
        // becomes 6, and 5 is returned when maxId is 5 or more.
        int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
        workDatabase.q().b(new jq6("next_job_scheduler_id", (long) nextId));
        int result = 0;
        // An out-of-range id resets the stored counter and yields 0.
        if (currentId < 0 || currentId > maxId) {
            // Overwrites the successor stored above, so the next call reads 1. For example, a
            // current value of 10 with maxId 8 stores 1 and returns 0.
            workDatabase.q().b(new jq6("next_job_scheduler_id", 1L));
        } else {
            result = currentId;
        }
        return Integer.valueOf(result);
    }
}
