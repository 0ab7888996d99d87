/*
 * Continuation for a suspended suspendInvoke call: on resume it stores the result, marks label as
 * resumed and calls the outer invoker again with itself.
 */
package unnamed;

public final class OpSuspendContinuation extends InterceptedContinuation2 {
	public OpBuffer buffer;
	public int label;
	public Object result;

	public final SuspendInvoker2 outer;

	public OpSuspendContinuation(SuspendInvoker2 outer, InterceptedContinuation2 completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks a resumed call
		this.label |= Integer.MIN_VALUE;
		return this.outer.suspendInvoke(null, this);
	}
}
