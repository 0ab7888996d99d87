package unnamed;

/**
 * The receiver of a lazy list item's content (given with the item's index): it sizes the item
 * against the list that holds it.
 */
public interface ItemScope {
    /** modifier followed by one that makes the item as wide as the list's viewport. */
    ActionHandler2 fillParentMaxWidth(ActionHandler2 modifier);

    /** The modifier of an item row that spans the whole list width. */
    static ActionHandler2 itemModifier(ItemScope scope) {
        return scope.fillParentMaxWidth(EmptyModifier.INSTANCE);
    }
}
