package unnamed;

public final class SuspendContinuation6 extends InterceptedContinuation2 {
    public Object result;
    public int suspendFlags;
    public final CameraZoomAnimator body;

    public SuspendContinuation6(final CameraZoomAnimator $receiver, final InterceptedContinuation2 completion) {
        super(completion);
        this.body = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.body.animateFloat(null, 0.0f, null, this);
    }
}
