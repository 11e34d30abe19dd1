/*
 * Resolves the source context's key to a target and loads a list for it with the stored request
 * and options. When no target resolves, or the converted list is null, it returns the shared
 * empty-list instance, so callers never receive null.
 */
package unnamed;

import java.util.List;

public final class ListLoader implements Function0 {
   public final LoaderSource dataSource;
   public final LoadRequest request;
   public final LoadOptions options;

   public ListLoader(LoaderSource data, LoadRequest request, LoadOptions options) {
      this.dataSource = data;
      this.request = request;
      this.options = options;
   }

   @Override
   public final Object invoke() {
      LoaderSource source = this.dataSource;
      LoaderContext context = source.context;
      ResolvedTarget target = source.resolve(context.key);
      List loadList;
      if (target != null) {
         loadList = CollectionUtils.toList((Iterable) context.components.loader.load(target, request, options));
      } else {
         loadList = null;
      }

      return loadList != null ? loadList : EmptyListHolder.INSTANCE;
   }
}
