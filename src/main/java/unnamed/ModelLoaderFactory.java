/*
 * Pairs a ModelLoaderRegistry built from the given pool with an empty ModelCache; ModelLoaderGroup
 * wraps the list of factory items for one model type.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ModelLoaderFactory {
    public final ModelCache cache;
    public final ModelLoaderRegistry loaderRegistry;

    public ModelLoaderFactory(final ObjectPools.Pool pool) {
        final ModelLoaderRegistry modelLoaderRegistry = new ModelLoaderRegistry(pool);
        this.cache = new ModelCache();
        this.loaderRegistry = modelLoaderRegistry;
    }

    public static final class ModelCache {
        /**
         * Untyped map, so every read needs a cast.
         */
        public final HashMap entries;

        public ModelCache() {
            this.entries = new HashMap<>();
        }

        public static final class ModelLoaderGroup<Model> {
            public final List<ModelLoaderFactoryItem<Model, ?>> loaders;

            public ModelLoaderGroup(final List<ModelLoaderFactoryItem<Model, ?>> loaders) {
                // Stores the caller's list itself rather than a copy, so later changes to it show
                // here.
                this.loaders = loaders;
            }
        }
    }
}
