package unnamed;

/**
 * A state object that names the head of its record chain firstStateRecord; the snapshots reach it
 * as a GraphElement through these two.
 */
public interface ObservableValue2 extends GraphElement {
    LongKeyedNode getFirstStateRecord();

    void setFirstStateRecord(LongKeyedNode value);

    @Override
    default LongKeyedNode firstNode() {
        return getFirstStateRecord();
    }

    @Override
    default void prependNode(LongKeyedNode record) {
        setFirstStateRecord(record);
    }
}
