package unnamed;

/**
 * A change to the markers the map shows: the first full list (InitialMarkerChange) or a later
 * list with the positions deleted, inserted and changed since the previous one (MarkerSet).
 */
public interface MapEvent {
}
