/*
 * A LoadReference whose cancel only calls a static method on the SVG image loader.
 */
package unnamed;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class SvgLoadReference implements LoadReference {

    @Override
    public final void cancel() {
        SvgDivImageLoader.c();
    }
}
