/*
 * A single Runnable that chooses one of five actions on target according to kind. The target must
 * be of the type that case expects, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.work.multiprocess.RemoteCoroutineWorker;

import com.yandex.div.core.view2.Div2View;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ss3) obj).invoke();
                break;
            case 1:
                RecyclerHolder recyclerHolder = (RecyclerHolder) obj;
                // Scrolls to the last adapter item; with an empty adapter the position passed is
                // -1.
                recyclerHolder.binding.recyclerView.scrollToPosition(recyclerHolder.adapter.getItemCount() - 1);
                break;
            case 2:
                Div2View.a((Div2View) obj);
                break;
            case 3:
                RemoteCoroutineWorker remoteCoroutineWorker = (RemoteCoroutineWorker) obj;
                int ignored = RemoteCoroutineWorker.h;
                // Calls f.d(null) only when g.b_3 is a d1.b instance; otherwise the case does
                // nothing.
                if (remoteCoroutineWorker.g.b_3 instanceof d1.b) {
                    remoteCoroutineWorker.f.d(null);
                }
                break;
            // Any kind other than 0 to 3, negatives included, ends up here.
            default:
                yads.s61.a((yads.s61) obj);
                break;
        }
    }
}
