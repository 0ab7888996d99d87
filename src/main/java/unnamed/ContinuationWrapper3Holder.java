package unnamed;

/**
 * Where a snapping fling may settle (compose's SnapLayoutInfoProvider): calculateApproachOffset
 * gives the offset to cover before snapping, from the fling velocity and the distance a plain
 * decay would travel; calculateSnapOffset gives the final offset to the snap position once the
 * approach ends at the given velocity.
 */
public interface ContinuationWrapper3Holder {
    float calculateApproachOffset(float velocity, float decayOffset);

    float calculateSnapOffset(float velocity);
}
