/*
 * Turns a fling's initial velocity into a scroll result. It converts the velocity to an offset,
 * reverses it into a velocity vector and evaluates the decay on it. It then maps the main-axis
 * component back through the scroller's reverse.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class FlingDecay implements CoroutineValue {
    public final ScrollableNode scroller;
    public final CoroutineScopeHolder2 decay;

    public FlingDecay(ScrollableNode scroller, CoroutineScopeHolder2 decay) {
        this.scroller = scroller;
        this.decay = decay;
    }

    @Override
    public final float transform(float initialVelocity) {
        float absVelocity = Math.abs(initialVelocity);
        ScrollableNode scroller = this.scroller;
        // A zero velocity always passes. Any non-zero velocity throws FlingCancellationException
        // when scrollConfig returns false.
        if (absVelocity != 0.0f && !((Boolean) scroller.scrollConfig.invoke()).booleanValue()) {
            throw new FlingCancellationException();
        }
        long offset = scroller.toOffset(initialVelocity);
        long velocityVector = scroller.reverseOffset(offset);
        long targetVector = decay.valueAt(2, velocityVector);
        return scroller.applyReverse(scroller.mainAxisComponent(targetVector));
    }
}
