/*
 * Runs for an AppCompatActivity and picks a relaunch path from the ordinal of the premium helper's
 * v.c(). Ordinals 0 and 2 go through the coordinator's g with an i87 action. Ordinal 1 hands the
 * activity to v.g with an h87 callback. Any other ordinal calls rt.c() and returns null instead of
 * yy8.a.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchCoordinator;

public final class RelaunchActivityInvoker implements us3 {
    public final Activity $activity;
    public final RelaunchCoordinator this$0;

    public RelaunchActivityInvoker(Activity activity, RelaunchCoordinator relaunchCoordinator) {
        this.$activity = activity;
        this.this$0 = relaunchCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = this.$activity;
        AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
        RelaunchCoordinator relaunchCoordinator = this.this$0;
        // The stored $activity goes to the coordinator and o94.f, while the argument goes to i87
        // and v.g.
        switch (com.zipoapps.premiumhelper.b.a.a().v.c().ordinal()) {
            case 0:
            case 2:
                i87 relaunchAction = new i87(relaunchCoordinator, appCompatActivity);
                RelaunchCoordinator.a companion = RelaunchCoordinator.k;
                relaunchCoordinator.g(activity, relaunchAction);
                break;
            case 1:
                com.zipoapps.premiumhelper.b.a.a().v.g(appCompatActivity, o94.f(activity), new h87(activity, relaunchCoordinator));
                break;
            default:
                rt.c();
                return null;
        }
        return yy8.a;
    }
}
