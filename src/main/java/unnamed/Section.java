package unnamed;

import java.util.List;

/** A section whose items SelectorFunction kind 12 hands to an ItemsAdapter. */
public final class Section {
    public final List items;

    public Section(List items) {
        this.items = items;
    }
}
