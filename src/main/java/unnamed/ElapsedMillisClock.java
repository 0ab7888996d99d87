package unnamed;

/**
 * The millisecond clock ClockProvider falls back to without elapsedRealtimeNanos; like
 * CustomScopeHolder it declares nothing of its own.
 */
public final class ElapsedMillisClock extends ColorFactory {
}
