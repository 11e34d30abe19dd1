/*
 * A future tied to a job: the constructor registers a completion handler holding this instance on
 * the job, and every wait, status query, cancel and listener call is forwarded to the settable
 * future in result.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ResultFuture<R>(job: Job) : ListenableFuture<R> {
    @JvmField
    val result = SettableFuture<R>()

    init {
        job.invokeOnCompletion(JobCompletionHandler(this))
    }

    /**
     * Cancellation is detected from the type of the stored value.
     */
    override fun isCancelled(): Boolean = result.value is AbstractFuture.Cancellation

    override fun get(): R = result.get()

    override fun get(timeout: Long, unit: TimeUnit?): R =
        result.get(timeout, unit)

    override fun isDone(): Boolean = result.isDone

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean =
        result.cancel(mayInterruptIfRunning)

    override fun addListener(listener: Runnable, executor: Executor) {
        result.addListener(listener, executor)
    }

}
