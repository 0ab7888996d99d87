package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Base of a mutable map that supplies its entries, and optionally its size, keys and values, under
 * these names; the Map views hand on to them. A subclass also supplies put.
 */
public abstract class AbstractMutableMapBase extends AbstractMap implements Map {

    public abstract Set entrySetView();

    public int count() {
        return entrySetView().size();
    }

    public Set keySetView() {
        return super.keySet();
    }

    public Collection valueCollection() {
        return super.values();
    }

    @Override
    public final Set entrySet() {
        return entrySetView();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Set keySet() {
        return keySetView();
    }

    @Override
    public final Collection values() {
        return valueCollection();
    }

    @Override
    public abstract Object put(Object key, Object value);
}
