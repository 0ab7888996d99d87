/*
 * Contract for a scroll driver: applyFriction adjusts velocity, startAnimation launches a run, and
 * flinging and scrolling are allowed by default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Scroller {
    default boolean canFling() {
        return true;
    }
    default boolean canScroll() {
        return true;
    }
    float applyFriction(float velocity);
    boolean isActive();
    Object startAnimation(UserInputMode src, Function2 initialValue, InterceptedContinuation2 continuation);
}
