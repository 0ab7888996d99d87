/*
 * Wraps AesSivParameters as a key entry that also carries an owner, an output prefix and an
 * Integer index. The constant byte 24 is passed to the JobFactory super-constructor. The
 * description and the error code both come from the same index.
 */
package unnamed;

public final class IndexedKey extends JobFactory implements PrefixedKey {
    public final AesSivParameters key;
    public final ConnectionFailedAdapter owner;
    public final ByteString2 extra;
    public final Integer index;

    public IndexedKey(AesSivParameters key, ConnectionFailedAdapter owner, ByteString2 extra, Integer index) {
        super((byte) 24);
        this.key = key;
        this.owner = owner;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final BaseEntry getDelegate() {
        return key;
    }

    @Override
    public final String getDescription() {
        // A null index is turned into the text "null" by string concatenation, giving "AES-SIV
        // key, id null".
        return "AES-SIV key, id " + index;
    }

    @Override
    public final Integer getErrorCode() {
        // This is the same index used in the description, not a separate code.
        return index;
    }

    /** The output prefix the key was built with. */
    @Override
    public final ByteString2 outputPrefix() {
        return extra;
    }
}
