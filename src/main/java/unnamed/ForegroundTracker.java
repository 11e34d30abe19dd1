/*
 * Tracks whether the app is in the foreground through activity lifecycle callbacks. Starting any
 * activity marks it foreground. Stopping one reads this process's memory-state importance and
 * marks it background unless that is IMPORTANCE_FOREGROUND or isForegroundOverride returns true.
 * Each real change goes, when notifyEnabled is set, first to the overridable onForegroundChanged
 * hook and then to the optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Only gates reporting: the foreground flag still updates while this is false, and changes
     * missed then are not replayed later.
     */
    public boolean notifyEnabled;
    public ForegroundListener listener;
    public boolean foreground;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Repeated starts while already foreground report nothing.
        if (!foreground) {
            foreground = true;
            if (notifyEnabled) {
                onForegroundChanged(true);
                if (listener != null) {
                    listener.onForegroundChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo appProcessInfo;
        boolean fg;
        appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || isForegroundOverride()) {
            fg = true;
        } else {
            fg = false;
        }
        // Only transitions are reported, so a stop while the process stays foreground is silent.
        if (foreground != fg) {
            foreground = fg;
            if (notifyEnabled) {
                onForegroundChanged(fg);
                if (listener != null) {
                    listener.onForegroundChanged(fg);
                }
            }
        }
    }

    public interface ForegroundListener {

        void onForegroundChanged(boolean foreground);
    }

    public boolean isForegroundOverride() {
        return false;
    }

    public void onForegroundChanged(boolean foreground) {
    }
}
