package unnamed;

/**
 * Marker interface: a Kotlin mutable map type. An instance marked read-only (MappedMarker) passes the mutable type
 * checks only when it carries this marker too.
 */
public interface MutableMapMarker extends MappedMarker {
}
