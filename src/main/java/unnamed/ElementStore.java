package unnamed;

/**
 * The array that PackedListView and ArrayView read their elements from.
 */
public final class ElementStore {
    public final Object[] elements;

    public ElementStore(Object[] elements) {
        this.elements = elements;
    }
}
