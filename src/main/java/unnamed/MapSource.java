/*
 * Exposes a map of values, with shared defaults built from a fresh builder's entries.
 */
package unnamed;

import java.util.Map;

public interface MapSource {
   MapSnapshot defaults = new MapSnapshot(new MapSourceBuilder().entries);

   Map getValues();
}
