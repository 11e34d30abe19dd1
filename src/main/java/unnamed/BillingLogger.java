/*
 * Sends play_billing log events through billingClient, each wrapped as a LogEvent with the DEFAULT
 * source, and keeps any logging failure from reaching the caller.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkh;

public final class BillingLogger {
   public LoggingTransport billingClient;
   /**
    * Once true, log only writes a skip message and sends nothing.
    */
   public boolean initFailed;

   public final void log(zzkh event) {
      if (this.initFailed) {
         zzc.zzo("BillingLogger", "Skipping logging since initialization failed.");
      } else {
         try {
            BillingClientInternal client = (BillingClientInternal)this.billingClient;
            LogEvent logEvent = new LogEvent<>(event, EventSource.DEFAULT, null);
            client.log(logEvent, new ValidatorAdapter(6));
         } catch (Throwable e) {
            zzc.zzo("BillingLogger", "logging failed.");
         }

      }
   }
}
