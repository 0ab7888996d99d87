package unnamed;

/**
 * A press interaction: the press itself (ItemSource) or the release or cancel that ends it
 * (DelegatingWrapper, ItemProviderImpl). Collectors handle these at once when ready, or queue
 * them until then, instead of feeding them to the state-layer pipeline.
 */
public interface ImmediateEvent extends ZoomTarget {
}
