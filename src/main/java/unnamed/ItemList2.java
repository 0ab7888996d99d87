/*
 * Holds a mutable list of items under a TypeKey built once from this class. getItems returns the
 * live list, not a copy.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList2 implements Keyed {
    public static final TypeKey descriptor = new TypeKey(ReflectionHelper.factory.forClass(ItemList2.class));
    public final ArrayList items = new ArrayList();

    @Override // unnamed.Keyed
    public final TypeKey getDescriptor() {
        return descriptor;
    }

    public final ArrayList getItems() {
        return this.items;
    }
}
