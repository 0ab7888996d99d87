package unnamed;

public final class ResultContinuation
extends InterceptedContinuation2 {
    public StateSource frame;
    public int label;
    public Object result;
    public final ContentCaptureSession2 owner;

    public ResultContinuation(ContentCaptureSession2 contentCaptureSession2, InterceptedContinuation2 interceptedContinuation2) {
        this.owner = contentCaptureSession2;
        super(interceptedContinuation2);
    }

    /**
     * The result is stored and the sign bit of label is set before re-entering execute with this
     * continuation, which marks the call as a resumption.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
