package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a context menu shows: its entries (ValueHolder8: actions, text classification items and
 * separators) in order. EMPTY has none.
 */
public final class MenuContent {
    public static final MenuContent EMPTY = new MenuContent(Collections.emptyList());

    public final List items;

    public MenuContent(List items) {
        items.getClass();
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MenuContent && ((MenuContent) other).items.equals(this.items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "MenuContent(items=" + this.items + ")";
    }
}
