package unnamed;

/**
 * What a hit test looks for (pointer input or semantics) and how it goes down the layout tree.
 */
public interface RecordFilter {
    /** Hit-tests child at position (in its parent's space), adding what it hits to result. */
    void write(DensityHolder child, long position, HitTestResult result, int pointerType, boolean isInLayer);

    /**
     * Whether child lets its siblings below it be tested too; when it does, its hits are kept
     * (result's hitDepth moves to its last entry).
     */
    boolean isAttached(HitTestResult result, DensityHolder child);

    /** Whether the children of parent are hit-tested at all. */
    boolean isEmpty3(DensityHolder parent);

    /** Whether node takes events that fall outside its children's bounds. */
    boolean accepts(ModifierNode node);

    /** The node kind bit the test looks for. */
    int count();
}
