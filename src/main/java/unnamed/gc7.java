/*
 * Looks for a resource in a disk cache by walking pairs of a source key and a registered resource
 * class. For each pair it builds an hc7 key and asks the cache for a file. On a hit it tries that
 * file's loaders until one gives data the helper accepts, then starts that load with itself as the
 * callback. Results and failures come back through f and c, which forward to the ap1 callback with
 * the current key and RESOURCE_DISK_CACHE. The cursors d, e and h keep their position across calls
 * to a().
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class gc7 implements cm1, bm1.a<Object> {
    public m05 f;
    public volatile fs5.a<?> i;
    public final ap1 b;
    public File j;
    public hc7 k;
    public final zo1<?> c;
    public List<fs5<File, ?>> g;
    /**
     * Index of the next loader in g to try.
     */
    public int h;
    /**
     * Index into the source keys for the pair being tried.
     */
    public int d;
	/**
	 * Index into the resource class list. It starts at -1 so the first increment in a() lands on
	 * 0.
	 */
	public int e;

    public gc7(zo1 helper, ap1 callback) {
        this.e = -1;
        this.c = helper;
        this.b = callback;
    }

    @Override
    public final boolean a() {
        ArrayList sourceKeys = this.c.a();
        boolean empty = sourceKeys.isEmpty();
        boolean z = false;
        if (empty) {
            return false;
        }

        zo1<?> helper = this.c;
        q77 registry = helper.c.b;
        Class<?> modelClass = helper.d.getClass();
        Class<?> resourceType = this.c.g;
        Class<?> transcodeType = this.c.k;
        is5 cache = registry.h;
        // Takes the shared yu5 lookup key out with getAndSet(null) so no concurrent caller mutates
        // it, and puts it back after the lookup.
        yu5 andSet = cache.a.getAndSet(null);
        if (andSet == null) {
            andSet = new yu5(modelClass, resourceType, transcodeType);
        } else {
            andSet.a = modelClass;
            andSet.b = resourceType;
			andSet.c = transcodeType;
        }

		List list;
        synchronized (cache.b) {
            list = cache.b.get(andSet);
        }
        cache.a.set(andSet);
        // On a miss, each registered class reachable from any data class of the model is added
        // once, provided it has a non-empty transcode path. The result is cached under a fresh
        // yu5, because the shared one has already been returned.
        if (list == null) {
            ArrayList arrayList = new ArrayList();
            hs5 loaderRegistry = registry.a;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.a.c(modelClass);
            }
            for (Class dataClass : (ArrayList<Class>) dataClasses) {
                for (Class registeredClass : (ArrayList<Class>) registry.c.b(dataClass, resourceType)) {
                    if (!registry.f.a(registeredClass, transcodeType).isEmpty() && !arrayList.contains(registeredClass)) {
                        arrayList.add(registeredClass);
                    }
                }
            }

            is5 resultCache = registry.h;
            List listUnmodifiableList = Collections.unmodifiableList(arrayList);
            synchronized (resultCache.b) {
                resultCache.b.put(new yu5(modelClass, resourceType, transcodeType), listUnmodifiableList);
            }

            list = listUnmodifiableList;
        }

		// With no resource classes there is nothing to look up. A message goes to zp1.c only when
		// the target type is not File.
		if (list.isEmpty()) {
			if (!File.class.equals(this.c.k)) {
				zp1.c(new StringBuilder("Failed to find any load path from ").append(this.c.d.getClass()), " to ", this.c.k);
				return false;
			}
			return false;
		}
        while (true) {
            List<fs5<File, ?>> loaders = this.g;
            // A previous cache hit left loaders untried, so the search resumes at index h.
            if (loaders != null && this.h < loaders.size()) {
                this.i = null;
                // Stops at the first loader whose data class the helper accepts. That load then
                // reports back through f or c.
                while (!z && this.h < this.g.size()) {
                    List<fs5<File, ?>> currentLoaders = this.g;
                    int index = this.h;
                    this.h = index + 1;
                    fs5<File, ?> loader = currentLoaders.get(index);
                    File cacheFile = this.j;
                    zo1<?> loadHelper = this.c;
                    this.i = loader.a(cacheFile, loadHelper.e, loadHelper.f, loadHelper.i);
                    if (this.i != null && this.c.c(this.i.c.a()) != null) {
                        this.i.c.d(this.c.o, this);
                        z = true;
                    }
                }
                // True means a load was started. False means this file's loaders ran out, and the
                // next call moves on to the next pair.
                return z;
            } else {
                // Moves to the next resource class. After the last one, it moves to the next key
                // and starts again at class 0. For example, 2 keys and 3 classes visit (0,0),
                // (0,1), (0,2), (1,0), (1,1), (1,2), then return false.
                this.e++;
                if (this.e >= list.size()) {
                    this.d++;
                    if (this.d >= sourceKeys.size()) {
                        return false;
                    }
                    this.e = 0;
                }

                m05 key = (m05) sourceKeys.get(this.d);
                Class resourceClass = (Class) list.get(this.e);
                tq8 transformation = this.c.e(resourceClass);
                zo1 keyHelper = this.c;
                this.k = new hc7(keyHelper.c.a, key, keyHelper.n, keyHelper.e, keyHelper.f, transformation, resourceClass, keyHelper.i);
                File cachedFile = ((y53.c) keyHelper.h).a().a(this.k);
                this.j = cachedFile;
                // A null file is a cache miss, and the loop tries the next pair. A hit records the
                // key in f and fetches the file's loaders, starting at index 0.
                if (cachedFile != null) {
                    this.f = key;
                    this.g = this.c.c.b.e(cachedFile);
                    this.h = 0;
                }
            }
        }
    }

    @Override
    public final void c(Exception exc) {
        // Expects i to be set, since a load must have started for this callback to arrive.
        this.b.b(this.k, exc, this.i.c, lm1.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so the null check and the cancel use the same value.
        fs5.a<?> loadData = this.i;
        if (loadData != null) {
            loadData.c.cancel();
        }
    }

    @Override
    public final void f(Object obj) {
        this.b.d(this.f, obj, this.i.c, lm1.RESOURCE_DISK_CACHE, this.k);
    }
}
