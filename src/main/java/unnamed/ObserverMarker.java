package unnamed;

/** Marker interface: an observer of lifecycle changes; it declares no members. */
public interface ObserverMarker {
}
