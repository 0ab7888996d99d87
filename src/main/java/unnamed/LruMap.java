/*
 * Caps a LinkedHashMap at 64 entries by removing the eldest entry when an insertion brings it to
 * 65.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
   public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
      super(initialCapacity, loadFactor, accessOrder);
   }

   @Override
   public final boolean removeEldestEntry(Map.Entry eldest) {
      return super.size() > 64;
   }
}
