package unnamed;

/**
 * What a layout node (DensityHolder) is doing right now: measuring or laying out in the main or in
 * the lookahead pass, or nothing (Idle).
 */
public enum LayoutNodeState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
