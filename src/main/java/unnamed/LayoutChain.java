package unnamed;

/**
 * A layout coordinator as the hit test sees it: a position from its parent's space taken into its
 * own, and the hit test of a source (the node kind looked for) that starts at this coordinator.
 */
public interface LayoutChain {
    LayoutChainCompanion COMPANION = new LayoutChainCompanion(TaggedDispatcher.INSTANCE);
    /** The semantics hit-test source. */
    RecordFilter HIT_SOURCE = COMPANION.semanticsSource;

    long adjustPosition(long position);

    void dispatchHitTest(RecordFilter source, long position, HitTestResult result, int pointerType, boolean isInLayer);
}
