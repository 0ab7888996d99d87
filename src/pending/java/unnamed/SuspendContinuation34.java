/*
 * Continuation for MapsActivity.awaitFirstValue that keeps the resumed result, a context reference
 * and state bits.
 */
package unnamed;

public final class SuspendContinuation34 extends InterceptedContinuation2 {

	public Object result;
	public CoroutineScopeRef context;
	public int stateBits;

	public SuspendContinuation34(Continuation3 continuation2) {
		super(continuation2);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of stateBits, then re-enters awaitFirstValue with this continuation.
		this.stateBits |= Integer.MIN_VALUE;
		return MapsActivity.awaitFirstValue(null, this);
	}
}
