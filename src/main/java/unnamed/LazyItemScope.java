package unnamed;

/**
 * What a lazy layout's item provider reads to build the item at an index: the current content
 * (a snapshot state holding a LazyContent, read without registering the read), the factory that
 * builds an item, and the options every item is built with.
 */
public final class LazyItemScope {
    public final ObservableValue contentState;
    public final Factory itemFactory;
    public final Object itemOptions;

    public LazyItemScope(ObservableValue contentState, Factory itemFactory, Object itemOptions) {
        this.contentState = contentState;
        this.itemFactory = itemFactory;
        this.itemOptions = itemOptions;
    }

    /** Builds the item at index from the content's item spec. */
    public interface Factory {
        LazyItem create(int index, Object spec, Object options, LazyItemEntry entry);
    }
}
