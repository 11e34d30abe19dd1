/*
 * Wraps one target object for two interfaces. apply passes the target and its argument to b.y, and
 * create passes the target and the call to Util.a, so each method works only if the target has the
 * type that method casts it to.
 */
package unnamed;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;

public final class EventListenerFactory implements EventListener.Factory, Transform {
    public final Object target;

    public EventListenerFactory(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.y((com.applovin.impl.sdk.ad.b) this.target, (com.applovin.impl.h5) obj);
    }

    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }
}
