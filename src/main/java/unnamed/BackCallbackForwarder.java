/*
 * Passes the platform back-invoked callback to a BackHandlerHost by calling its handleBack each
 * time the system reports a back action.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackForwarder implements OnBackInvokedCallback {
   public final BackHandlerHost target;

   public BackCallbackForwarder(BackHandlerHost target) {
      this.target = target;
   }

   public final void onBackInvoked() {
      this.target.handleBack();
   }
}
