/*
 * On construction, stores the callback and registers a forwarder built with this bridge as the
 * SDK's measurement event listener.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementEventBridge {
    public final InvoiceHtmlTask callback;

    public MeasurementEventBridge(AppMeasurementSdk appMeasurementSdk, InvoiceHtmlTask invoiceHtmlTask) {
        this.callback = invoiceHtmlTask;
        appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventForwarder(this));
    }
}
