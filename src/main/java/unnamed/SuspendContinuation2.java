/*
 * Continuation for a suspended MarkerMapper call. It stores the resumed result and calls the
 * mapper again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends InterceptedContinuation2 {

	public Object result;

	public int label;

	public final MarkerMapper mapper;

	public SuspendContinuation2(MarkerMapper mapVal, Continuation3 continuation) {
		super(continuation);
		this.mapper = mapVal;
	}

	@Override
    public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit of label marks this call to the mapper as a resumption.
		this.label |= Integer.MIN_VALUE;
		return this.mapper.invoke(null, this);
	}
}
