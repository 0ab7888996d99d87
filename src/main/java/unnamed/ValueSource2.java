package unnamed;

/**
 * What a composition local holds in a composition-local map (SmallImmutableMap, keyed by the
 * local): a value read through getValue with the map in effect. ComputedValueHolder works its
 * value out from that map on each read, DynamicValueHolder reads its state.
 */
public interface ValueSource2 {
    Object getValue(SmallImmutableMap locals);
}
