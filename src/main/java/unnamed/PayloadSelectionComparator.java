/*
 * Diffs background map rows: two rows are the same item when their map ids match, their contents
 * match when equals holds, and a change payload marks updates to the selection alone.
 */
package unnamed;

public final class PayloadSelectionComparator extends ItemComparer {
    /** A row stands for one background map, known by its map id. */
    @Override
    public final boolean isSame(Object oldItem, Object newItem) {
        return Equality.areEqual(((BackgroundMapListItem) oldItem).map.mapId, ((BackgroundMapListItem) newItem).map.mapId);
    }

    @Override
    public final boolean isEqual(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        // Yields the payload only when id, type, name and thumbnail all match and just the
        // selected flag flipped; any other difference returns null, so the row is rebound in full.
        if (Equality.areEqual(((BackgroundMapListItem) oldItem).map.mapId, ((BackgroundMapListItem) newItem).map.mapId) && Equality.areEqual(((BackgroundMapListItem) oldItem).map.mapType, ((BackgroundMapListItem) newItem).map.mapType) && Equality.areEqual(((BackgroundMapListItem) oldItem).map.name, ((BackgroundMapListItem) newItem).map.name) && ((BackgroundMapListItem) oldItem).thumbnail.equals(((BackgroundMapListItem) newItem).thumbnail) && ((BackgroundMapListItem) oldItem).selected != ((BackgroundMapListItem) newItem).selected) {
            return "payload_selection";
        }
        return null;
    }
}
