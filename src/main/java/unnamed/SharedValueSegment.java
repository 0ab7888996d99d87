/*
 * LongKeyedNode carrying one value. createNode builds a node for a new key with the same value,
 * and attachTo copies the value from another SharedValueSegment.
 */
package unnamed;

public final class SharedValueSegment extends LongKeyedNode {
    public Object value;

    @Override
    public final LongKeyedNode createNode(long key) {
        return new SharedValueSegment(key, this.value);
    }

    @Override
    public final void attachTo(LongKeyedNode branch) {
        branch.getClass();
        this.value = ((SharedValueSegment) branch).value;
    }

    public SharedValueSegment(long key, Object value) {
        super(key);
        this.value = value;
    }
}
