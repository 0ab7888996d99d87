/*
 * Continuation that records the resumed value, sets the sign bit of state and calls
 * MarkerMapper.invoke again with itself as the continuation.
 */
package unnamed;

public final class MarkerMapperInvokeContinuation extends InterceptedContinuation2 {
    public Object result;

    public int state;
    public final MarkerMapper delegate;

    public MarkerMapperInvokeContinuation(MarkerMapper mapper, Continuation3 continuation) {
        super(continuation);
        this.delegate = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return delegate.invoke(null, this);
    }

}
