package unnamed;

public final class ResultSerializer extends androidx.work.multiprocess.d {
    @Override
    public final byte[] b(Object obj) {
        // the result carries no payload; the cast only checks its type
        b96.a.c result = (b96.a.c) obj;
        // Returns the same shared byte array for every result of this type.
        return androidx.work.multiprocess.i.d_3;
    }

    public ResultSerializer(pu7 executor, androidx.work.multiprocess.c callback, ib5 future) {
        super(executor, callback, future);
    }
}
