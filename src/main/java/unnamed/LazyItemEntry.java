package unnamed;

/**
 * The index of a lazy item and the content version it was built from.
 */
public final class LazyItemEntry {
    public final int index;
    public final LazyContent content;

    public LazyItemEntry(int index, LazyContent content) {
        this.index = index;
        this.content = content;
    }
}
