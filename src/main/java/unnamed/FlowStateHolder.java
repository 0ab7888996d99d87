/*
 * Holds the state of one scrollable area: an integer position, velocity, lower and upper bounds,
 * an observable animating flag and a drag event bus. Scroll and fling calls pass through to
 * flingAnimation, whose lambda is built over this holder. The two scroll-ability flags are lazy
 * values computed by ScrollBoundCheck in modes 0 and 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowStateHolder implements Scroller {
    /**
     * Shared by every holder; combines a save function with a converter for restoring.
     */
    public static final ClosableHandle DEFAULT_SPEC = new ClosableHandle(new SaveFunction((byte) 21), new ValueConverter2((byte) 11), (byte) 28);
    public float currentValue;
    public final Offset animatedValue;
    public final Offset velocity;
    public final Offset lowerBound;
    public final ParcelableMutableState isAnimating;
    public final EventBus dragState;
    public final Offset upperBound;
    public final FloatStateHolder flingAnimation;
    public final GraphNode2 canScrollBackward;
    public final GraphNode2 canScrollForward;

    public FlowStateHolder(int initialValue) {
        this.animatedValue = new Offset(initialValue);
        this.velocity = new Offset(0);
        this.lowerBound = new Offset(0);
        this.isAnimating = ValuePolicies.stateOf(Boolean.FALSE);
        this.dragState = new EventBus();
        // Starts at Integer.MAX_VALUE, so forward movement is unbounded until the bound is
        // lowered.
        this.upperBound = new Offset(Integer.MAX_VALUE);
        this.flingAnimation = new FloatStateHolder(new SwitchLambda2(this, (byte) 6));
        // Built last, after the offsets and bounds they may read are in place.
        this.canScrollBackward = StateHolder.createLazy(new ScrollBoundCheck(this, (byte) 0));
        this.canScrollForward = StateHolder.createLazy(new ScrollBoundCheck(this, (byte) 1));
    }

    /**
     * The scroll state of a composable, starting at 0: kept across passes and saved with the
     * instance state (DEFAULT_SPEC), so it survives recreation.
     */
    public static FlowStateHolder rememberScrollState(androidx.compose.runtime.Composer composer) {
        return (FlowStateHolder) RememberHelpers.rememberSaveable(new Object[0], DEFAULT_SPEC, new ServiceProvider6((byte) 17), composer, 0);
    }

    @Override
    public final boolean canScroll() {
        // canScroll reads the mode-0 check and canFling the mode-1 check; both unbox the Boolean
        // held by the lazy value.
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final float applyFriction(float velocity) {
        return this.flingAnimation.applyFriction(velocity);
    }

    @Override
    public final boolean isActive() {
        return this.flingAnimation.isActive();
    }

    @Override
    public final Object startAnimation(UserInputMode inputSource, Function2 function2, InterceptedContinuation2 continuation) {
        Object startAnimation = this.flingAnimation.startAnimation(inputSource, function2, continuation);
        // Passes the suspension marker through so the caller suspends too; any completed result is
        // replaced by Unit.
        return startAnimation == CoroutineSingletons.COROUTINE_SUSPENDED ? startAnimation : Unit.INSTANCE;
    }

    @Override
    public final boolean canFling() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }
}
