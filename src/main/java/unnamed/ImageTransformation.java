/*
 * Transforms a resource for a target width and height and also acts as a cache key.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformation<T> extends CacheKey {

    Resource<T> transform(Context context, Resource<T> resourceToTransform,
            int outWidth, int outHeight);
}
