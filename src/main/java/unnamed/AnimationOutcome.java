package unnamed;

/**
 * What a finished animation gives back: state, the animation state as it ended, and endValue, the
 * value it ended with (0 when nothing was left to animate).
 */
public final class AnimationOutcome {
    public final Float endValue;
    public final AnimationState2 state;

    public AnimationOutcome(Float endValue, AnimationState2 state) {
        this.endValue = endValue;
        this.state = state;
    }
}
