/*
 * Saved state for a suspend call into SuspendingTask.execute: the public fields hold that call's
 * locals between suspensions. Resuming stores the incoming result, sets the top bit of bitField0,
 * and re-enters execute with this object as the continuation.
 */
package unnamed;

public final class ContinuationState3 extends InterceptedContinuation2 {
    public Object builder;
    public Object done;
    public DelaySpec parser;
    public Object input;
    public Object key;
    public Object result;
    public int bitField0;
    public DebounceTimer state;
    public Object mode;
    public Object tag;
    public boolean active;
    public kotlin.Function reader;
    public Object owner;
    public Object value;
    public float source;
    public TargetRef target;

    public ContinuationState3(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit (0x80000000) while leaving the lower bits of bitField0 intact.
        this.bitField0 |= 0x80000000;
        // Every argument but the continuation is passed as null.
        return SuspendingTask.execute(null, null, null, null, null, null, null, this);
    }
}
