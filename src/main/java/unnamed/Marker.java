package unnamed;

/** Marker interface: tags stateless singletons and constant values; it declares no members. */
public interface Marker {
}
