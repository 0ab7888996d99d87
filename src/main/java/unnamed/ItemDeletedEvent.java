/*
 * Immutable event pairing a Tab with a String id, with value-style equals, hashCode and toString.
 */
package unnamed;

public final class ItemDeletedEvent implements TabEvent {
    public final Tab tab;
    public final String id;

    public ItemDeletedEvent(Tab tab, String id) {
        this.tab = tab;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemDeletedEvent)) {
            return false;
        } else {
            ItemDeletedEvent event = (ItemDeletedEvent) other;
            // The tab is compared by reference, so two events are equal only when they hold the
            // same Tab object and equal ids.
            if (this.tab != event.tab) {
                return false;
            } else if (!ObjectEquality.nullSafeEquals(this.id, event.id)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode() * 31 + this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemDeleted(tab=" + this.tab + ", id=" + this.id + ")";
    }
}
