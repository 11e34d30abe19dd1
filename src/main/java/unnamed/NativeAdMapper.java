/*
 * Serves as a Mapper and as an Observer. As a Mapper, apply passes the held ad and the input, cast
 * to com.applovin.impl.h5, to AppLovinNativeAdImpl.u. As an Observer, invoke only null-checks a
 * TargetHolder.
 */
package unnamed;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

public final class NativeAdMapper implements Mapper, Observable.Observer {
    @Override
    public Object apply(final Object o) {
        return AppLovinNativeAdImpl.u((AppLovinNativeAdImpl) nativeAd, (com.applovin.impl.h5) o);
    }

    @Override
    public void invoke(final Object o) {
        ((TargetHolder) o).getClass();
    }

    public final Object nativeAd;

    /**
     * action and time are ignored.
     */
    public NativeAdMapper(final TargetHolder.BuilderAction action, final Object nativeAd, final long time) {
        this.nativeAd = nativeAd;
    }

    public NativeAdMapper(final AppLovinNativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }
}
