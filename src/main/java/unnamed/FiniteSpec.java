package unnamed;

/**
 * An animation spec of fixed timing (a tween, a snap or keyframes): what it hands out for a value
 * converter is a curve that waits its delay and runs for its duration.
 */
public interface FiniteSpec extends ResultSource {
    @Override
    TimedTrackSource createResult(SizePair sizePair);
}
