/*
 * Builds a single static TypeAdapterMap when the class loads. It maps seven classes to their
 * adapters and adds a second map and a fallback. Subclasses supply their converter through
 * getConverter.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
   public static final TypeAdapterMap registry;

   static {
      // Both working maps are copied into new HashMaps before they are handed to the
      // TypeAdapterMap, so later changes to these locals would not reach the registry.
      HashMap adapters = new HashMap();
      HashMap valueAdapters = new HashMap();
      // Each put is followed by a remove of the same key from valueAdapters, so no class ends up
      // in both maps.
      adapters.put(TypeAdapterRegistry.class, z00.a);
      valueAdapters.remove(TypeAdapterRegistry.class);
      adapters.put(TypeAdapter.class, s00.a);
      valueAdapters.remove(TypeAdapter.class);
      adapters.put(in8.class, b10.a);
      valueAdapters.remove(in8.class);
      adapters.put(he5.class, v00.a);
      valueAdapters.remove(he5.class);
      adapters.put(ce5.class, u00.a);
      valueAdapters.remove(ce5.class);
      adapters.put(zw3.class, t00.a);
      valueAdapters.remove(zw3.class);
      adapters.put(ha8.class, a10.a);
      valueAdapters.remove(ha8.class);
      // the fallback is read through a typed null reference
      registry = new TypeAdapterMap(new HashMap(adapters), new HashMap(valueAdapters), ((TypeAdapterMap.Builder) null).fallback);
   }

   public abstract TypeAdapter getConverter();
}
