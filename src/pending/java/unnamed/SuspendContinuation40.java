/*
 * Keeps a suspended call's state; invokeSuspend records the resumed result, sets label's sign bit,
 * then calls CoroutineUtils.execute again with itself.
 */
package unnamed;

public final class SuspendContinuation40 extends InterceptedContinuation2 {

    public Object result;
    public int label;
    public DebounceTimer scope;
    public MainCoroutineRunner runner;

    public SuspendContinuation40(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.execute(null, 0L, this);
    }
}
