package unnamed;

/** What SelectorFunction kinds 2 and 5 hand to ItemMapper.map. */
public interface SourceItem {
}
