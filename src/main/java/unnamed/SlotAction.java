package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One interval of lazy list items (the value of a SlotEntry of DslBuilder's intervals): key gives
 * an item's key from its index in the interval (null: the position is the key), type its content
 * type, and handler draws the item (item scope, index, composer, changed flags).
 */
public final class SlotAction {
    public final Function1 key;
    public final Function1 type;
    public final Function4 handler;

    public SlotAction(Function1 key, Function1 type, Function4 handler) {
        this.key = key;
        this.type = type;
        this.handler = handler;
    }
}
