/*
 * Continuation for CompletionHandler.await. invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls await again with itself. A COROUTINE_SUSPENDED marker passes straight
 * through; any other outcome is wrapped in a ResultBox.
 */
package unnamed;

public final class CoroutineContinuation extends InterceptedContinuation2 {
    public int label;
    public Object result;
    public final CompletionHandler owner;

    public CoroutineContinuation(CompletionHandler owner, InterceptedContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = CompletionHandler.await(owner, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
