/*
 * One class that serves three callback roles, with owner and context holding different types in
 * each. As a Preference click listener it opens PHSettingsActivity. As yads.mf1 it forwards to
 * kb0.c. As a Task continuation it records the remote-config fetch status in the metadata
 * preferences. Only the method that matches the objects passed to the constructor works; the
 * others throw ClassCastException on their casts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.zipoapps.premiumhelper.ui.preferences.common.OpenSettingsPreference;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import java.util.Date;

public final class SettingsFetchCallback implements Continuation, Preference.c, yads.mf1 {
    public final Object owner;
    public final Object context;

    public SettingsFetchCallback(Object obj, Object obj2) {
        this.owner = obj;
        this.context = obj2;
    }

    @Override
    public boolean b(Preference preference) {
        Context context = (Context) this.context;
        OpenSettingsPreference openSettingsPreference = (OpenSettingsPreference) this.owner;
        com.zipoapps.premiumhelper.ui.settings.b.a builder = new com.zipoapps.premiumhelper.ui.settings.b.a();
        String str = openSettingsPreference.O;
        // The builder's default is used unless the preference carries a non-null O value.
        if (str != null) {
            builder.a = str;
        }
        com.zipoapps.premiumhelper.ui.settings.b config = builder.a();
        int ignored = PHSettingsActivity.d;
        Intent intent = new Intent(context, (Class<?>) PHSettingsActivity.class);
        intent.putExtras(config.a());
        context.startActivity(intent);
        // Returning true tells the Preference framework that the click was handled.
        return true;
    }

    @Override
    public void invoke(Object obj) {
        yads.kb0.c((yads.ye) this.owner, (yads.pa0) this.context, (yads.af) obj);
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c handler = (com.google.firebase.remoteconfig.internal.c) this.owner;
        Date fetchTime = (Date) this.context;
        // Success records status -1 together with the fetch time taken from context.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.e metadata = handler.h;
            // Each status write is made under metadata.b, so it cannot interleave with other
            // writers that hold that lock. apply() commits the write asynchronously.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                return task;
            }
        }
        Exception exception = task.getException();
        // A failed task with no exception leaves the stored status unchanged.
        if (exception == null) {
            return task;
        }
        boolean throttled = exception instanceof fj3;
        com.google.firebase.remoteconfig.internal.e metadata = handler.h;
        Object lock = metadata.b;
        // fj3 failures record status 2, and every other exception records 1.
        if (throttled) {
            synchronized (lock) {
                metadata.a.edit().putInt("last_fetch_status", 2).apply();
                return task;
            }
        }
        synchronized (lock) {
            metadata.a.edit().putInt("last_fetch_status", 1).apply();
            // Every path returns the same task, so the next continuation sees the original result
            // or failure.
            return task;
        }
    }
}
