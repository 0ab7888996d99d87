/*
 * A continuation for SuspendingHandler.handle. On resumption, invokeSuspend stores the value, sets
 * the flags' top bit and calls handle again, with null arguments and itself.
 */
package unnamed;

public final class SuspendStateMachine5 extends InterceptedContinuation2 {
	public int stateLabel;
	public Object result;
	public final SuspendingHandler delegate;
	public IntRect scope;
	public int suspendFlags;
	public int savedInt;
	public Object savedObject;

	public SuspendStateMachine5(SuspendingHandler delegate, InterceptedContinuation2 delegate2) {
		super(delegate2);
		this.delegate = delegate;
	}

	@Override
	public final Object invokeSuspend(Object o) {
		this.result = o;
		// Sets bit 31 and keeps the other bits, so flags of 0 become 0x80000000.
		this.suspendFlags |= Integer.MIN_VALUE;
		return this.delegate.handle(null, null, this);
	}
}
