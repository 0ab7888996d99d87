package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The tab indicator's animations that AnimatedPaddingNode launches: kind 0 moves its width, kind 1
 * its left edge. Either animates its animatable to target (dp) with the node's spec.
 */
public final class CameraAnimationCoroutine extends LambdaContinuation implements Function2 {
    public final FlowOps animatable;
    public final float target;
    public final AnimatedPaddingNode node;
    public final byte kind;

    public CameraAnimationCoroutine(FlowOps animatable, float target, AnimatedPaddingNode node, Continuation3 completion, byte kind) {
        super(2, completion);
        this.animatable = animatable;
        this.target = target;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new CameraAnimationCoroutine(this.animatable, this.target, this.node, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CameraAnimationCoroutine) this.create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // 12: from the current velocity, no per-frame block.
            Object done = FlowOps.animateTo(this.animatable, new Dp(this.target), this.node.cache, null, this, 12);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
