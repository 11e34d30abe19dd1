package unnamed;

import android.app.Activity;

import com.zipoapps.premiumhelper.b;

/**
 * Stand-in for the PremiumHelper SDK's happy-moment job. The SDK would show an interstitial or the
 * rate flow here; the stand-in has no ads, so the job only ends the happy moment.
 */
public final class HappyMomentBlock implements Runnable {
    private final b premiumHelper;
    private final Activity activity;

    public HappyMomentBlock(b premiumHelper, Activity activity, Object continuation) {
        this.premiumHelper = premiumHelper;
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.instance.log("Happy moment ended: Activity=%s", new Object[]{activity.getClass().getSimpleName()});
        premiumHelper.t.a.set(false);
    }
}
