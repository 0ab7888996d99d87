package unnamed;

/** The state of one field index: the sequence number of its last update and how far it is filled. */
public final class IndexState {
    public final long sequenceNumber;
    public final IndexOffset offset;

    public IndexState(long sequenceNumber, IndexOffset offset) {
        if (offset == null) {
            ThrowHelper.throwNullPointer("Null offset");
        }
        this.sequenceNumber = sequenceNumber;
        this.offset = offset;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IndexState)) {
            return false;
        }
        IndexState other = (IndexState) obj;
        return this.sequenceNumber == other.sequenceNumber && this.offset.equals(other.offset);
    }

    @Override
    public final int hashCode() {
        return ((((int) (this.sequenceNumber ^ (this.sequenceNumber >>> 32))) ^ 1000003) * 1000003) ^ this.offset.hashCode();
    }

    @Override
    public final String toString() {
        return "IndexState{sequenceNumber=" + this.sequenceNumber + ", offset=" + this.offset + "}";
    }
}
