package unnamed;

public final class ResumableState extends InterceptedContinuation2 {
    public FloatHolder3 holder;
    public AnimationState2 state;
    public Object result;
    public int label;
    public float startValue;
    public float endValue;

    public ResumableState(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        this.result = invokeResult;
        int latestSuspensionPoint = this.label;
        // Setting the sign bit marks this as a resumed call. The low bits still hold the last
        // suspension point.
        this.label = latestSuspensionPoint | Integer.MIN_VALUE;
        return CoreUtils.animateValueSuspend(null, 0.0f, 0.0f, null, null, null, this);
    }
}
