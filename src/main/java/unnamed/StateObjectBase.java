package unnamed;

/**
 * Base of the snapshot-backed state objects: each keeps a chain of records, one per snapshot
 * that wrote it. firstRecord is the head of that chain, assignRecord puts a new head in place,
 * and mergeRecords resolves two snapshots that wrote the object at once (null: a conflict).
 */
public abstract class StateObjectBase implements GraphElement {

    public abstract LongKeyedNode firstRecord();

    public abstract void assignRecord(LongKeyedNode value);

    public abstract LongKeyedNode mergeRecords(LongKeyedNode previous, LongKeyedNode current, LongKeyedNode applied);

    @Override
    public final LongKeyedNode firstNode() {
        return firstRecord();
    }

    @Override
    public final void prependNode(LongKeyedNode record) {
        assignRecord(record);
    }
}
