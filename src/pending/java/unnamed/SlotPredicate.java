/*
 * Active while its matcher accepts the holder's current value at the fixed index; the value is
 * read again on each check, so later changes show.
 */
package unnamed;

public final class SlotPredicate implements Activatable {
    public final ItemMatcher checker;
    public final ValueHolder7 item;
    public final int index;

    public SlotPredicate(ItemMatcher checker, ValueHolder7 itemCheckable, int index) {
        this.checker = checker;
        this.item = itemCheckable;
        this.index = index;
    }

    @Override
    public final boolean isActive() {
        return this.checker.matchesSlot((ItemKey) this.item.value, this.index);
    }
}
