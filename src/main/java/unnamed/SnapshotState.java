package unnamed;

/**
 * One record of a snapshot state object: the value as of the snapshot whose id is keyValue. A
 * derived state's record also keeps what it read (table) and the snapshot owner it was computed
 * for (owner).
 */
public class SnapshotState extends LongKeyedNode {
    public Object value;
    public Object owner;
    public Factory2 table;

    public SnapshotState(long snapshotId) {
        super(snapshotId);
    }

    public SnapshotState(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    /** Copies the value of another record of the same state into this one. */
    @Override
    public void attachTo(LongKeyedNode other) {
        SnapshotState record = (SnapshotState) other;
        this.value = record.value;
        this.owner = record.owner;
        this.table = record.table;
    }

    @Override
    public LongKeyedNode createNode(long snapshotId) {
        return new SnapshotState(snapshotId, this.value);
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
