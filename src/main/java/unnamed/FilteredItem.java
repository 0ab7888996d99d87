package unnamed;

/** What SelectorFunction kind 6 tests: it passes unless it is an ExcludedItem. */
public interface FilteredItem {
}
