/*
 * Wraps one EnumMap and exposes it both as a field and through a getter.
 */
package unnamed;

import java.util.EnumMap;

public final class MapHolder {
    public final EnumMap map;

    public MapHolder(EnumMap enumMap) {
        this.map = enumMap;
    }

    public final EnumMap getMap() {
        return this.map;
    }
}
