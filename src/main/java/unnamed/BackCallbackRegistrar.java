/*
 * Registers the given callback on a dispatcher for back-navigation events at priority 0, the
 * platform's default priority.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import com.facebook.ads.AudienceNetworkActivity$b;

public final class BackCallbackRegistrar {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, AudienceNetworkActivity$b callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
