/*
 * Value holder that bundles a list of URIs, a query callback, an event logger and a
 * ContentResolver. Every instance shares the single static DEFAULT_LOCK CallerFactory as its lock.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class MediaStoreQuery {

    public static final CallerFactory DEFAULT_LOCK = new CallerFactory();
    public final CallerFactory lock;
    public final QueryCallback callback;
    public final EventLogger logger;
    public final ContentResolver resolver;
    public final ArrayList uris;

    public MediaStoreQuery(ArrayList uris, QueryCallback callback, EventLogger logger, ContentResolver resolver) {
        this.lock = MediaStoreQuery.DEFAULT_LOCK;
        this.callback = callback;
        this.logger = logger;
        this.resolver = resolver;
        this.uris = uris;
    }
}
