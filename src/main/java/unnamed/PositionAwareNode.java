package unnamed;

/**
 * A layout-aware node (TimedStyleable) that also follows where its layout node is placed: it gets
 * both kind bits 128 and 4194304 (see NodeChainUtils.cachedKindFlags).
 */
public interface PositionAwareNode extends TimedStyleable {
}
