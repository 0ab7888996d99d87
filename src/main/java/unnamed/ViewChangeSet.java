package unnamed;

/**
 * The documents a target's local view gained and lost in one view change, and whether the view
 * was served from the cache.
 */
public final class ViewChangeSet {
    public final int targetId;
    public final boolean fromCache;
    public final SortedKeySet added;
    public final SortedKeySet removed;

    public ViewChangeSet(int targetId, boolean fromCache, SortedKeySet added, SortedKeySet removed) {
        this.targetId = targetId;
        this.fromCache = fromCache;
        this.added = added;
        this.removed = removed;
    }
}
