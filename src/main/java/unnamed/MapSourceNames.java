/*
 * Holds a single constant set of three tile source name strings.
 */
package unnamed;

import java.util.Set;

public abstract class MapSourceNames {
    public static final Set SATELLITE_TILE_SOURCES = ArrayUtils.asSet(new String[]{"bing-satellite", "esri-satellite", "opentopomap"});
}
