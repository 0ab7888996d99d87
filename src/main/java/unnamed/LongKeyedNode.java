/*
 * Node in a singly linked chain keyed by a long; createNode makes a SnapshotState by default.
 */
package unnamed;

public abstract class LongKeyedNode {

    public LongKeyedNode next;
    public long keyValue;

    public LongKeyedNode(long key) {
        this.keyValue = key;
    }

    public abstract void attachTo(LongKeyedNode value);

    public LongKeyedNode createNode(long key) {
        return new SnapshotState(key);
    }
}
