package unnamed;

import android.graphics.Typeface;

/**
 * A Runnable that hands the stored typeface to onTypefaceLoaded when it runs.
 */
public final class TypefaceCallbackRunner implements Runnable {
    public final FontResources.FontCallback callback;
    public final Typeface typeface;

    public TypefaceCallbackRunner(FontResources.FontCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        this.callback.onTypefaceLoaded(this.typeface);
    }
}
