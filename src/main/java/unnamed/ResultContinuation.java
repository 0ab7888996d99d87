/*
 * Suspension state for one of two execute methods. Exactly one of owner or runner is non-null,
 * fixed by which constructor was used. On resume, invokeSuspend stores the value in result, marks
 * label and re-enters the matching execute, passing this same object back in.
 */
package unnamed;

/**
 * Continuation of ContentCaptureBridge.execute, or, when built with a BlockRunner, of
 * BlockRunner.execute(null, this).
 */
public final class ResultContinuation
extends InterceptedContinuation2 {
    public StateSource frame;
    public int label;
    public Object result;
    public final ContentCaptureBridge owner;
    public final BlockRunner runner;

    public ResultContinuation(ContentCaptureBridge contentCaptureSession2, InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.owner = contentCaptureSession2;
        this.runner = null;
    }

    public ResultContinuation(BlockRunner owner, Continuation3 exceptionTable) {
        super(exceptionTable);
        this.runner = owner;
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in the sign bit keeps the low bits of label, e.g. label 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        if (this.runner != null) {
            return this.runner.execute(null, this);
        }
        return this.owner.execute(this);
    }
}
