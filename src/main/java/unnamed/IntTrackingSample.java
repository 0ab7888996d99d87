/*
 * Long-keyed node carrying an int count. createNode copies this count into a new node with the
 * given key, and attachTo copies another sample's count into this one.
 */
package unnamed;

public final class IntTrackingSample extends LongKeyedNode {
    public int count;

    public IntTrackingSample(long j, int i) {
        super(j);
        this.count = i;
    }

    @Override
    public final LongKeyedNode createNode(long j) {
        return new IntTrackingSample(j, this.count);
    }

    @Override
    public final void attachTo(LongKeyedNode fs) {
        fs.getClass();
        // The cast throws ClassCastException if the node is not an IntTrackingSample.
        this.count = ((IntTrackingSample) fs).count;
    }
}
