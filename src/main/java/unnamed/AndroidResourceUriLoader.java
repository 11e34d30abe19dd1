/*
 * Decodes android.resource URIs into bitmaps: handles accepts a URI whose scheme is exactly
 * android.resource, then decode loads it as a drawable through the resource loader and passes that
 * drawable, the bitmap pool and the requested size to the converter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class AndroidResourceUriLoader implements SourceDecoder {
    public final BitmapPool bitmapPool;
    public final ResourceDrawableLoader resourceLoader;

    public AndroidResourceUriLoader(ResourceDrawableLoader resourceLoader, BitmapPool bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        // The object must be a Uri, or the cast throws ClassCastException; a URI with no scheme
        // fails the equals test and is not handled.
        return ("android.resource".equals(((Uri) obj).getScheme()));
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        Uri uri = (Uri) obj;
        Resource resource = resourceLoader.load(uri);
        if (resource == null) {
            return null;
        }
        Drawable drawable = (Drawable) ((DrawableResource) resource).get();
        return DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
    }
}
