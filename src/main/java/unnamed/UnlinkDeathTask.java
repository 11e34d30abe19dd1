/*
 * Disconnects the ServiceProxy that owns connection: after logging, it unlinks the proxy's death
 * recipient from the binder, then clears binder and connected, in that order.
 */
package unnamed;

public final class UnlinkDeathTask extends CompletableTask {
    public final ServiceConnectionImpl connection;

    public UnlinkDeathTask(ServiceConnectionImpl connection) {
      this.connection = connection;
    }

    @Override
    public void execute() {
      ServiceProxy proxy = this.connection.owner;
      proxy.logger.log("unlinkToDeath");
      proxy.binder.asBinder().unlinkToDeath(proxy.deathRecipient, 0);
      proxy.binder = null;
      proxy.connected = false;
    }
  }
