/*
 * Runnable that defers one of three fixed calls, chosen by type and made with the stored target
 * and argument. Type 0 calls MaxFullscreenAdImpl.c with a String, and type 1 calls f4.b with a
 * String. Every other type calls j.a with a ProductInfo.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

public final class DispatchRunnable3 implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.arg;
        Object obj2 = this.target;
        // Target and argument are cast to the types the branch expects, so a mismatched pair fails
        // with ClassCastException when run, not when constructed.
        switch (i) {
            case 0:
                MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) obj2, (String) obj);
                return;
            case 1:
                com.applovin.impl.f4.b((com.applovin.impl.f4) obj2, (String) obj);
                return;
            default:
                io.appmetrica.analytics.billing.impl.j.a((io.appmetrica.analytics.billing.impl.j) obj2, (ProductInfo) obj);
        }
    }
}
