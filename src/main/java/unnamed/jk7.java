package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * A small array-backed map (constructor caches, menu item wrappers); hands on to androidx's
 * SimpleArrayMap.
 */
public class jk7 extends SimpleArrayMap {
    public jk7(int capacity) {
        super(capacity);
    }
}
