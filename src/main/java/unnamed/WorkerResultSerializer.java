package unnamed;

public final class WorkerResultSerializer extends androidx.work.multiprocess.d {
    public WorkerResultSerializer(pu7 workManager, androidx.work.multiprocess.c client, ib5 executor) {
        super(workManager, client, executor);
    }

    // Every result is written as the same fixed bytes
    @Override
    public final byte[] b(Object data) {
        // The cast still runs, so an argument that is not a b96.a.c throws ClassCastException.
        b96.a.c result = (b96.a.c) data;
        return androidx.work.multiprocess.i.d_3;
    }
}
