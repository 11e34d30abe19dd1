/*
 * Static helpers that each fetch the instance returned by b.a.a() and call into its members. One
 * sets a flag and launches a HappyMomentBlock scoped to the activity, one records intro completion
 * and routes to the next screen, one logs a named event, and one shows an offer dialog with fixed
 * parameters.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.zipoapps.premiumhelper.b;

import java.util.Collections;
import java.util.Map;

public final class PremiumUtils {

    public static void refreshPremiumStatus() {
        b.a
                .a()
                .f();
    }

    public static void notifyHappyMoment(AppCompatActivity activity) {
        // Logs the activity's simple class name before the flag is set and the block is launched.
        Logger.instance.log("onHappyMoment: Activity=%s", new Object[]{activity.getClass().getSimpleName()});

        b premiumHelper = b.a.a();
        // The flag is set to true before HappyMomentBlock is launched in a scope derived from the
        // activity.
        premiumHelper.t.a.set(true);
        Checks.launch(Preconditions2.scopeOf(activity), null, null, new HappyMomentBlock(premiumHelper, activity, null), 3);
    }

    public static void finishIntroAndNavigate(AppCompatActivity activity) {

        b premiumHelper = b.a.a();
        // Stores intro_complete as true, then sends Intro_complete with the single parameter
        // number_of_intro_steps = 1.
        premiumHelper.e.l("intro_complete", Boolean.TRUE);
        EventTracker analytics = premiumHelper.n.eventTracker;
        Map params = Collections.singletonMap("number_of_intro_steps", 1);
        EventTracker.trackEventWithDefaults(analytics, "Intro_complete", params, 4);
        AppConfig config = premiumHelper.j;
        boolean enabled = config.get(ConfigKeys.likeProOnIntro);
        // The offer screen opens only when the likeProOnIntro flag is true and h() also returns
        // true. Otherwise the configured main activity class is started.
        if (enabled && premiumHelper.h()) {
            OfferScreenLauncher likeProHelper = premiumHelper.J;
            Intent intent = likeProHelper.createIntent(activity, OfferSource.START_LIKE_PRO, null);
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, config.settings.getMainActivityClass()));
        }
        // The calling activity finishes in both branches, after the next activity has been
        // started.
        activity.finish();
    }

    public static void logEvent(String eventName) {
        b premiumHelper = b.a.a();
        AnalyticsHelper analyticsHelper = premiumHelper.n;
        // getClass throws NullPointerException if the n field is null, before the event is logged.
        analyticsHelper.getClass();
        AnalyticsHelper.logEventWithDefaults(analyticsHelper, eventName, null, 6);
    }

    public static void showOfferDialog(FragmentActivity fm) {

        OfferDialogParams params = new OfferDialogParams(0L, 3);
        b premiumHelper = b.a.a();
        premiumHelper.F.a.m(fm, params);
    }
}
