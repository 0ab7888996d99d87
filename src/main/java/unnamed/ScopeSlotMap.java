package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * Objects kept per key for a placeable (SwitchTask kind 6: one ruler scope per frame handler),
 * created on first use and reused on later passes. Keys are compared with equals.
 */
public final class ScopeSlotMap {
    public final MutableScatterMap map = new MutableScatterMap(6);

    /** The object kept for key, or null when there is none yet. */
    public final Object find(Object key) {
        return this.map.get(key);
    }

    public final void put(Object key, Object value) {
        this.map.set(key, value);
    }
}
