/*
 * Handles work that yields no value. It passes the executor, callback and pending result to the
 * base class, and serialises any Void result as one fixed shared byte array.
 */
package unnamed;

public final class EmptyResultSerializer extends androidx.work.multiprocess.d<Void>
{
    public EmptyResultSerializer(final WorkExecutor executor, final androidx.work.multiprocess.c callback, final PendingResult future) {
        super(executor, callback, future);
    }
    
    @Override
    public byte[] b(final Void void1) {
        return androidx.work.multiprocess.i.d_3;
    }
}
