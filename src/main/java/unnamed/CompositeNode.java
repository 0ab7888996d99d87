/*
 * An element node made from a start token and attributes; removing a child also drops it from
 * removedItems, and all three copy methods return the parent's copy cast to CompositeNode.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeNode extends Element {
    public final SyncedItemList removedItems;

    static {
        String[] defaults = BaseModel.defaults;
        String[] spaces = TextUtils3.SPACES;
        // Parses the defaults, joined with ", ", as a selector once at class load; for {"a","b"}
        // the parsed text is "a, b".
        Selector.parse(TextUtils3.join(", ", Arrays.asList(defaults)));
    }

    public CompositeNode(ElementToken start, Attributes attributes) {
        super(start, null, attributes);
        this.removedItems = new SyncedItemList();
    }

    @Override
    public final void removeChild(ListItemNode child) {
        super.removeChild(child);
        this.removedItems.remove(child);
    }

    @Override
    public final Object clone() {
        return (CompositeNode) super.copy();
    }

    @Override
    public final Element copy() {
        return (CompositeNode) super.copy();
    }

    @Override
    public final ListItemNode cloneNode() {
        return (CompositeNode) super.copy();
    }

}
