package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

  public final class RemoteCaller {
  public final RemoteService binder;
  public final CallbackBinder callbackToken;
    public final Object lock = new Object();
    public final ComponentName componentName;

  public RemoteCaller(RemoteService binder, CallbackBinder callbackToken, ComponentName componentName) {
    this.binder = binder;
    this.callbackToken = callbackToken;
    this.componentName = componentName;
  }

  /**
   * Sends the given message to the remote service with empty extras.
   *
   * @param command The message to send.
   */
  public final void sendCommand(String command) {
    // A new Bundle per call, so one send never carries extras left by another.
    Bundle extras = new Bundle();
    // Sends are serialized on lock, so concurrent callers never overlap calls on the binder, and a
    // RemoteException is dropped without reaching the caller.
    synchronized (lock) {
      try {
        binder.sendMessage(callbackToken, command, extras);
      } catch (RemoteException e) {
        // ignored
      }
    }
  }

}
