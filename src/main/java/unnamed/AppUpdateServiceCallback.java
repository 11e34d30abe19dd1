/*
 * Binder callback for an app-update install request. The constructor registers it under the
 * IAppUpdateServiceCallback descriptor and keeps the client, a logger tagged
 * OnRequestInstallCallback and the TaskCompletionSource meant to carry the outcome.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppUpdateServiceCallback extends CallbackBinder {
    public final AppUpdateServiceClient service;
    public final AppUpdateServiceClient serviceCopy;
    public final TagLogger logger;
    public final TaskCompletionSource taskSource;

    public AppUpdateServiceCallback(AppUpdateServiceClient client, TaskCompletionSource taskCompletionSource, String str) {
        this.service = client;
        TagLogger tagLogger = new TagLogger("OnRequestInstallCallback");
        this.serviceCopy = client;
        // attachInterface ties this Binder to the descriptor, so queryLocalInterface with that
        // name returns this object within the same process.
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.logger = tagLogger;
        this.taskSource = taskCompletionSource;
    }
}
