package unnamed;

/**
 * A tab of the map store screen (MapGroupsFragment).
 */
public interface MapStoreTab {
}
