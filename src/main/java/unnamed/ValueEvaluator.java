package unnamed;

/**
 * A callback that computes a value from an animation state and a fraction, taking a Kotlin
 * continuation so it can suspend.
 */
public interface ValueEvaluator {
    Object evaluate(FlingDecay animationState, float fraction, kotlin.coroutines.Continuation continuation);
}
