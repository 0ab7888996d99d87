package unnamed;

/**
 * The writable side of a ValueStream (the mutable shared-flow role); read-only views such as
 * RegionStateFlowHolder hand collection on to it.
 */
public interface MutableValueStream extends ValueStream {
}
