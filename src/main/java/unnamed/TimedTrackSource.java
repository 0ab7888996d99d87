package unnamed;

/**
 * A finite animation curve of fixed timing: it waits getLeadMillis, then runs for getSpanMillis.
 * TimedLruCache repeats one. resultAt and publicResultAt are the names the repeater reads the
 * curve's value and velocity under (createResult and publicResult of ThreeArgFactory).
 */
public interface TimedTrackSource extends Cancellable2 {
    int getLeadMillis();

    int getSpanMillis();

    /** Lead plus span, in nanoseconds. */
    @Override
    default long computeLong(AbstractTrack initial, AbstractTrack target, AbstractTrack initialVelocity) {
        return (getLeadMillis() + getSpanMillis()) * 1000000L;
    }

    default AbstractTrack resultAt(long playTimeNanos, AbstractTrack initial, AbstractTrack target, AbstractTrack initialVelocity) {
        return createResult(playTimeNanos, initial, target, initialVelocity);
    }

    default AbstractTrack publicResultAt(long playTimeNanos, AbstractTrack initial, AbstractTrack target, AbstractTrack initialVelocity) {
        return publicResult(playTimeNanos, initial, target, initialVelocity);
    }
}
