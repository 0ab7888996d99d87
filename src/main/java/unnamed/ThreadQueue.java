package unnamed;

/**
 * The set of threads at one input position, as a sparse set over instruction indices: indexMap
 * maps an index to its slot, owners maps a slot back to its index, and branches holds the thread
 * in that slot (null for nodes that were only passed through). Clearing sets count to 0.
 */
public final class ThreadQueue {
    public final int[] indexMap;
    public final int[] owners;
    public final Branch[] branches;
    public int count;

    public ThreadQueue(int size) {
        this.indexMap = new int[size];
        this.owners = new int[size];
        this.branches = new Branch[size];
    }
}
