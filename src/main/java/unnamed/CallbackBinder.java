/*
 * Binder stub holding a result callback; it registers itself as the local interface under the
 * stub's descriptor and keeps a handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class CallbackBinder extends CallbackStub.Base {
    public final ReportClientResultCallback callback;
    public final Handler handler;

    public CallbackBinder(ReportClientResultCallback callback) {
        this.callback = callback;
        attachInterface(this, CallbackStub.DESCRIPTOR);
        this.handler = new Handler(Looper.getMainLooper());
    }
}
