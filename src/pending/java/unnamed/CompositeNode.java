package unnamed;

import java.util.Arrays;

public final class CompositeNode extends MarkupElement {
    public final SyncedItemList removedItems;

    static {
        String[] defaults = BaseModel.defaults;
        String[] spaces = TextUtils3.SPACES;
        NameRegistry.register(TextUtils3.join(", ", Arrays.asList(defaults)));
    }

    public CompositeNode(ElementToken start, AttributeMap attributes) {
        super(start, null, attributes);
        this.removedItems = new SyncedItemList();
    }

    @Override
    public final void onChildRemoved(ListItemNode child) {
        // The parent handles the removal first. The child is then also dropped from removedItems.
        super.onChildRemoved(child);
        this.removedItems.remove(child);
    }

    /**
     * All three copy methods delegate to super.copy() and cast the result to CompositeNode.
     */
    @Override
    public final Object clone() {
        return (CompositeNode) super.copy();
    }

    @Override
    public final MarkupElement copy() {
        return (CompositeNode) super.copy();
    }

    @Override
    public final ListItemNode cloneNode() {
        return (CompositeNode) super.copy();
    }

}
