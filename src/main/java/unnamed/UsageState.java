package unnamed;

/**
 * How a child's parent used the child in its last pass: measured it in its measure block, measured
 * it in its layout block, or not at all.
 */
public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
