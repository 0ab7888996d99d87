package unnamed;

/**
 * An animation from a start to a target value over a known duration: the value and velocity at
 * any play time. Implementations give the value under one of the two names (getValueFromNanos or
 * getValueAtNanos); the other leads to it.
 */
public interface Animation4 {
    boolean isInfinite();

    long getDurationNanos();

    Object getTargetValue();

    SizePair getTypeConverter();

    AbstractTrack getVelocityVector(long playTimeNanos);

    default Object getValueFromNanos(long playTimeNanos) {
        return getValueAtNanos(playTimeNanos);
    }

    default Object getValueAtNanos(long playTimeNanos) {
        return getValueFromNanos(playTimeNanos);
    }

    /** Whether the animation has reached its end at that play time. */
    default boolean isFinishedFromNanos(long playTimeNanos) {
        return !isInfinite() && playTimeNanos >= getDurationNanos();
    }
}
