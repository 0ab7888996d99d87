/*
 * Holds a dirty flag and a list of items, compares instances by both, and reports one TypeKey that
 * is built when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList implements Keyed {
    public static final TypeKey TYPE;
    public boolean dirty;

    public final ArrayList items = new ArrayList<>();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> cls = other == null ? null : other.getClass();
        if (!ItemList.class.equals(cls)) {
            return false;
        }
        ItemList other2 = (ItemList) other;
        return dirty == other2.dirty && items.equals(other2.items);
    }

    @Override
    public final int hashCode() {
        // Equal item lists with different dirty flags hash 31 × (1237 − 1231) = 186 apart.
        return items.hashCode() + (Boolean.hashCode(dirty) * 31);
    }

    @Override
    public final TypeKey getKey() {
        return TYPE;
    }

    static {
        TypeKey typeKey = new TypeKey(AdapterFactory.factory.keyFor(ItemList.class));
        TYPE = typeKey;
    }
}
