/*
 * One Runnable type that carries three different deferred calls, chosen by opcode and run with a
 * target and an argument. The constructor does not check their types. Each branch casts them, so a
 * wrong pairing fails with a ClassCastException only when run is called.
 */
package unnamed;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

public final class SwitchRunnable2 implements Runnable {


    public final int opcode;
    public final Object target;
    public final Object argument;

    public SwitchRunnable2(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object argument = this.argument;
        Object target = this.target;
        switch (opcode) {
            case 0: {
                ListenerRelay listener = (ListenerRelay) target;
                EventPayload payload = (EventPayload) argument;
                ListenerRelay.notifyListener(listener, payload);
                return;
            }
            case 1: {
                com.applovin.impl.sdk.nativeAd.b adListener = (com.applovin.impl.sdk.nativeAd.b) target;
                AppLovinNativeAdImpl appLovinNativeAd = (AppLovinNativeAdImpl) argument;
                com.applovin.impl.sdk.nativeAd.b.e(adListener, appLovinNativeAd);
                return;
            }
            // Every opcode other than 0 and 1 lands here, so 2 and -1 both cast the target to cl.
            default: {
                yads.cl drawable = (yads.cl) target;
                String str = (String) argument;
                drawable.b(str);
                return;
            }
        }
    }
}
