/*
 * Mutable holder for a dialog, a weak reference to its activity, and a dismissed flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

public final class DialogHolder {
    public Dialog dialog;
    public WeakReference<Activity> activityRef;
    public boolean dismissed;
}
