/*
 * An entry that holds a key, an owner, a source value and a rank, and passes the fixed byte 24 to
 * its base class. getKey, getRank and getSource return the stored key, index and type.
 */
package unnamed;

public final class CaseLabel extends ScheduledBase {
    public final AesCmacKeyFields key;
    public final ConnectionFailedAdapter owner;
    public final ByteString2 type;
    /**
     * Boxed, so it may be null, and getRank returns it unchanged.
     */
    public final Integer index;

    public CaseLabel(AesCmacKeyFields key, ConnectionFailedAdapter owner, ByteString2 type, Integer index) {
        super((byte) 24);
        this.key = key;
        this.owner = owner;
        this.type = type;
        this.index = index;
    }

    @Override
    public final BaseEntry getKey() {
        return key;
    }

    @Override
    public final Integer getRank() {
        return index;
    }

    @Override
    public final ByteString2 getSource() {
        return type;
    }
}
