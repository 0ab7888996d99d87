package unnamed;

import java.util.List;

/** Holds a section's items for the role its kind byte names (SelectorFunction kind 12 builds kind 1). */
public final class ItemsAdapter {
    public final List items;
    public final byte kind;

    public ItemsAdapter(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }
}
