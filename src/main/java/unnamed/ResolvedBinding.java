/*
 * Holds HMAC key parameters, two further values and an optional Integer id, exposed through
 * SchedulerBase2's getters.
 */
package unnamed;

public final class ResolvedBinding extends SchedulerBase2 {
    public final ColumnSpec primaryKey;
    public final ConnectionFailedAdapter contextValue;
    public final ByteString2 resultValue;
    public final Integer index;

    @Override
    public final BaseEntry getDelegate() {
        return this.primaryKey;
    }

    @Override
    public final Integer getErrorCode() {
        return this.index;
    }

    @Override
    public final ByteString2 getHandler() {
        return this.resultValue;
    }

    @Override
    public final String getDescription() {
        // e.g. a hash type printing as H, a 16-byte tag and id 7 give "HMAC key (H, tag 16 bytes),
        // id 7"; a null id prints "id null".
        return "HMAC key (" + this.primaryKey.hashType + ", tag " + this.primaryKey.tagSizeBytes + " bytes), id " + this.index;
    }

    public ResolvedBinding(ColumnSpec entry, ConnectionFailedAdapter contextValue, ByteString2 handler, Integer index) {
        super((byte) 24);
        this.primaryKey = entry;
        this.contextValue = contextValue;
        this.resultValue = handler;
        this.index = index;
    }
}
