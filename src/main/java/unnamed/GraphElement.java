package unnamed;

/**
 * A state object as the snapshots handle it: the head of its record chain (firstNode), putting a
 * new head in place (prependNode; the new record's next already points at the old head) and
 * merging the writes of two snapshots (mergeRecords; null means a conflict).
 */
public interface GraphElement {
    LongKeyedNode firstNode();

    void prependNode(LongKeyedNode record);

    LongKeyedNode mergeRecords(LongKeyedNode previous, LongKeyedNode current, LongKeyedNode applied);
}
