package unnamed;

/** An item that SelectorFunction kind 6 rejects. */
public interface ExcludedItem extends FilteredItem {
}
