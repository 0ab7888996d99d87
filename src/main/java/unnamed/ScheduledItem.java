/*
 * Immutable entry holding a key, a value, source bytes and a rank that may be null. It exposes the
 * key, rank and source through ScheduledBase's getters and passes the fixed tag 24 to the
 * superclass constructor.
 */
package unnamed;

public final class ScheduledItem extends ScheduledBase {
    public final AesGcmKeyProto key;
    public final ConnectionFailedAdapter value;
    public final ByteString2 source;
    public final Integer rank;

    public ScheduledItem(AesGcmKeyProto key, ConnectionFailedAdapter value,
                         ByteString2 source, Integer rank) {
        super((byte) 24);
        this.key = key;
        this.value = value;
        this.source = source;
        this.rank = rank;
    }

    @Override
    public final BaseEntry getKey() {
        return this.key;
    }

    @Override
    public final Integer getRank() {
        return this.rank;
    }

    @Override
    public final ByteString2 getSource() {
        return this.source;
    }
}
