package unnamed;

/**
 * Marker interface: a Kotlin read-only collection type (map, entry, iterator, ...). Type checks for
 * the mutable kind reject an instance that has this marker without the matching mutable one.
 */
public interface MappedMarker {
}
