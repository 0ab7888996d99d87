/*
 * Resume object for a suspending MapIdsLoader.fetchMapIds call. It stores the value it is resumed
 * with and a state word, and invokeSuspend re-enters fetchMapIds with itself as the argument.
 */
package unnamed;

public final class CoroutineContinuation6 extends InterceptedContinuation2 {
        
    public final MapIdsLoader owner;

    public int state;
    public Object result;

    public CoroutineContinuation6(MapIdsLoader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        
        this.result = v;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the low bits of state
        // unchanged for fetchMapIds to read.
        this.state = this.state | Integer.MIN_VALUE;

        return owner.fetchMapIds(this);
    }
}
