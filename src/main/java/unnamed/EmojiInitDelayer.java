/*
 * One-shot lifecycle observer. On the first resume it schedules emoji compat loading on the main
 * looper 500 ms later and then unregisters itself, so later resumes schedule nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitDelayer implements LifecycleCallbacks {
    public final AppLifecycle lifecycle;

    public EmojiInitDelayer(EmojiCompatInitializer initializer, AppLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleSource source) {
        // From API 28 the handler comes from AsyncHandlers.createAsync; below that, a plain
        // main-looper Handler posts the same runnable with the same delay.
        if (Build.VERSION.SDK_INT >= 28) {
            AsyncHandlers.createAsync(Looper.getMainLooper()).postDelayed(new EmojiCompatInitializer.LoadEmojiCompatRunnable(), 500L);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new EmojiCompatInitializer.LoadEmojiCompatRunnable(), 500L);
        }
        // Removing the observer after posting keeps the load from being scheduled again on each
        // resume.
        this.lifecycle.removeObserver(this);
    }
}
