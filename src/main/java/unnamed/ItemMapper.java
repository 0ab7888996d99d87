package unnamed;

/** The mapping of SelectorFunction kinds 2 and 5. */
public final class ItemMapper {
    private ItemMapper() {
    }

    /** Nothing says what a source item maps to here, so the item itself is the result. */
    public static Object map(SourceItem item) {
        return item;
    }
}
