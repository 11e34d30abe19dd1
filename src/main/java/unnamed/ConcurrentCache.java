/*
 * A single static ConcurrentHashMap with raw key and value types that any code can read and write.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
  public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
