/*
 * Continuation for TrackRegionBackfiller.backfill that keeps its owner and public fields for
 * values carried between calls; resuming re-enters backfill with this continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BackfillContinuation extends InterceptedContinuation2 {
    public final TrackRegionBackfiller owner;
    public Object result;

    public TypedHolder flow;
    public ReverseGeocoder emitter;
    public int index;
    public TrackRegionCandidate collector;
    public List items;
    public Iterator iterator;
    public int count;
    public long savedLong;
    public int label;

    public BackfillContinuation(TrackRegionBackfiller owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the lower label bits, then calls backfill with null and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.backfill(null, this);
    }
}
