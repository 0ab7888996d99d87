/*
 * Holds the state a suspending function keeps across suspensions: the values, animation state and
 * holder it works on, plus label for the resume point. invokeSuspend records the result it is
 * resumed with, marks label, and re-enters the function with this object as its continuation.
 */
package unnamed;

/**
 * Continuation of CoreUtils.animateValueSuspend, or, when built with forTimeout true, of
 * TimeSource.TimeoutCancellationException (that form keeps its state in cell).
 */
public final class ResumableState extends InterceptedContinuation2 {
    public FloatHolder3 holder;
    public AnimationState2 state;
    public Object result;
    public int label;
    public float startValue;
    public float endValue;
    public Cell cell;
    public final boolean forTimeout;

    public ResumableState(Continuation3 continuation) {
        this(continuation, false);
    }

    public ResumableState(Continuation3 continuation, boolean forTimeout) {
        super(continuation);
        this.forTimeout = forTimeout;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        this.result = invokeResult;
        int latestSuspensionPoint = this.label;
        // Setting the sign bit follows the Kotlin convention that tells the re-entered function
        // this continuation is resuming rather than new.
        this.label = latestSuspensionPoint | Integer.MIN_VALUE;
        if (this.forTimeout) {
            return TimeSource.TimeoutCancellationException(0L, null, this);
        }
        return CoreUtils.animateValueSuspend(null, 0.0f, 0.0f, null, null, null, this);
    }
}
