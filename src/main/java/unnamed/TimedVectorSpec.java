package unnamed;

/**
 * An animation spec over vectors that runs a fixed time (Compose's VectorizedDurationBasedAnimationSpec):
 * findOrCreate gives the value and findOrCreateAsync the velocity at a play time in nanoseconds,
 * length2 the duration and getFlags the delay, both in milliseconds.
 */
public interface TimedVectorSpec {
    AbstractTrack findOrCreate(long playTime, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity);

    AbstractTrack findOrCreateAsync(long playTime, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity);

    int length2();

    int getFlags();
}
