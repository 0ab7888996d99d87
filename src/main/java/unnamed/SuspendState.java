/*
 * Holds the state of a suspended findFastestServer call on owner. On resume, invokeSuspend stores
 * the delivered value in result, sets the top bit of label and calls findFastestServer again with
 * this state.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SuspendState extends InterceptedContinuation2 {

    public final ServerSpeedChecker owner;
    public Object result;
    public int label;

    public Map cache;
    public List list;
    public String name;
    public Object value;
    public Collection pending;
    public Iterator entryIterator;
    public Collection items;
    public Iterator pendingIterator;
    public Map map;

    public SuspendState(ServerSpeedChecker owner, InterceptedContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.findFastestServer(null, this);
    }
}
