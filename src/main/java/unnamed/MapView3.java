/*
 * Map base whose size, entrySet, keySet and values are final and forward to the abstract count,
 * entrySetView, keySetView and valueCollection. Subclasses provide their views through those
 * methods and cannot override the Map ones.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class MapView3 extends AbstractMap implements Map, MapMarker {

    public abstract Collection valueCollection();

    public abstract int count();

    public abstract Set entrySetView();

    public abstract Set keySetView();

    @Override
    public final Set entrySet() {
        return entrySetView();
    }

    @Override
    public final Set keySet() {
        return keySetView();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection values() {
        return valueCollection();
    }

}
