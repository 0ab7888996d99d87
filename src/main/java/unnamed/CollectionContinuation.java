/*
 * Continuation frame for a suspending collect loop that keeps the transform, channel, iterator and
 * flag across suspension points.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;

public final class CollectionContinuation extends InterceptedContinuation2 {
    public ChannelIterator L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public SuspendTransform L$0;
    public Channel L$1;

    public CollectionContinuation(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption before control re-enters
        // Hashing.collect with this frame.
        this.label |= Integer.MIN_VALUE;
        return Hashing.collect(null, null, false, this);
    }
}
