package unnamed

import com.vungle.ads.internal.protos.Sdk.SDKMetric

/**
 * Base class for SDK metrics
 */
internal abstract class SdkMetric(var metricType: SDKMetric.b) {
    /**
     * Subclasses supply the value; meta stays null until a caller sets it.
     */
    abstract val value: Long
    var meta: String? = null
}
