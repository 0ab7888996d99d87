/*
 * invokeSuspend stores the incoming result, sets the sign bit of state, and re-enters
 * owner.execute with this continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends InterceptedContinuation2 {
	public final SuspendBody owner;
	public Object result;
	public int state;
	public SuspendBody helper;

	public SuspendLambdaContinuation(SuspendBody owner, InterceptedContinuation2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.execute(this);
	}
}
