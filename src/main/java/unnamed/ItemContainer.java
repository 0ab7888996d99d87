package unnamed;

import java.util.Collection;

/** A read-only collection of ContainerItems; CombinedIterator's mode 1 walks them. */
public final class ItemContainer {
    public final Collection items;

    public ItemContainer(Collection items) {
        this.items = items;
    }
}
