package unnamed;

/**
 * Common type of the marker listeners a map delegate takes: setMarkerClickListener,
 * setMapClickListener and setMarkerDragListener cast it to the listener kind their binder stub
 * wraps (ItemFilter for marker clicks, EventListener4 for marker drags).
 */
public interface MarkerListener {
}
