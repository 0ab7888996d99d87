package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One interval of lazy list items: key gives an item's key from its index (null: the position is
 * the key), item draws the item (scope, index, composer, changed flags).
 */
public final class IntervalItem {
    public final Function1 key;
    public final Function4 item;

    public IntervalItem(Function1 key, Function4 item) {
        this.key = key;
        this.item = item;
    }
}
