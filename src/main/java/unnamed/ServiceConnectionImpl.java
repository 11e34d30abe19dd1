/*
 * Relays service bind events to a ServiceConnector. Each callback logs the component name and then
 * posts a task to the connector's handler, so the connect and disconnect work runs later on that
 * handler and not inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnector connector;

    public ServiceConnectionImpl(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceConnector connector = this.connector;
        connector.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder is handed to the task, which uses it when the handler runs the task.
        connector.getHandler().post(new ConnectTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceConnector connector = this.connector;
        connector.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        connector.getHandler().post(new DisconnectTask(this));
    }
}
