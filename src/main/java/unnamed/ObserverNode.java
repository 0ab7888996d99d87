package unnamed;

/**
 * The node kind of bit 16384 (see NodeChainUtils.cachedKindFlags); its nodes take no other part in
 * the kind-driven invalidation.
 */
public interface ObserverNode extends ClosableResource {
}
