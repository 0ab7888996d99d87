/*
 * Continuation state for a suspended processPurchases call, whose fields carry values across
 * suspension points. invokeSuspend stores the resumed result and re-enters processPurchases with
 * this object.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class SuspendingCollector extends InterceptedContinuation2 {
    public int label;
    public Object result;
    public Purchase flow;
    public Iterator iterator;
    public List collected;
    public final MapPurchaseHandler owner;
    public PurchaseRequest state;
    public Context context;

    public SuspendingCollector(MapPurchaseHandler handler, Continuation3 continuation) {
        super(continuation);
        this.owner = handler;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, following the Kotlin continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.processPurchases(null, null, null, this);
        return value;
    }
}
