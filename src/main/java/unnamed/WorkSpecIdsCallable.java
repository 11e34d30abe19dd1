/*
 * Runs as a Callable: it appends to ids the strings that the w() DAO returns for one work spec id,
 * then returns the v() DAO's i() result for the same id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecIdsCallable implements Callable {
    public final WorkSpecOwner owner;
    public final ArrayList ids;
    public final String workSpecId;

    public WorkSpecIdsCallable(WorkSpecOwner owner, ArrayList ids, String workSpecId) {
        this.owner = owner;
        this.ids = ids;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = owner.e;
        pi9 dao = database.w();
        String workSpecId = this.workSpecId;
        ArrayList list = dao.a(workSpecId);
        // The shared ids list is appended to rather than replaced, so entries added before this
        // call are kept.
        ids.addAll(list);
        return database.v().i(workSpecId);
    }
}
