/*
 * Keeps a mutable list of items on top of AtomicHelper.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder extends AtomicHelper {

    public List items;
}
