package unnamed;

public final class StateMachineContinuation extends InterceptedContinuation2 {
    public int stateBits;
    public Object result;
    public final DebugOverlayView owner;

    public StateMachineContinuation(DebugOverlayView owner, InterceptedContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resume before re-entering startInputOrRunSession. This method
        // always reports suspended.
        this.stateBits |= 0x80000000;
        
        this.owner.startInputOrRunSession(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
