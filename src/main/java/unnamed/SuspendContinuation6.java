package unnamed;

import kotlin.jvm.functions.Function3;

public final class SuspendContinuation6 extends InterceptedContinuation2 implements Function3 {
    public Object result;
    public int suspendFlags;
    public final CameraZoomAnimator body;
    /** 3 for the combine-transform form, 0 for CameraZoomAnimator's animateFloat continuation. */
    public final int arity;

    public SuspendContinuation6(final CameraZoomAnimator $receiver, final InterceptedContinuation2 completion) {
        super(completion);
        this.body = $receiver;
        this.arity = 0;
    }

    /**
     * The transform of a combine over an array of flows (CollectorDispatcher's last stage): the
     * latest values, a fresh array per update, go on to the collector unchanged.
     */
    public SuspendContinuation6(final int arity, final InterceptedContinuation2 completion) {
        super(completion);
        this.body = null;
        this.arity = arity;
    }

    @Override
    public final Object invoke(final Object collector, final Object values, final Object continuation) {
        return ((SuspendTransform) collector).transform(values, (Continuation3) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.body.animateFloat(null, 0.0f, null, this);
    }
}
