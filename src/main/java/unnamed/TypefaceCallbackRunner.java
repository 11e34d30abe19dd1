package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * A Runnable that hands the stored typeface to onFontRetrieved when it runs.
 */
public final class TypefaceCallbackRunner implements Runnable {
    public final ResourcesCompat.FontCallback callback;
    public final Typeface typeface;

    public TypefaceCallbackRunner(ResourcesCompat.FontCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        this.callback.onFontRetrieved(this.typeface);
    }
}
