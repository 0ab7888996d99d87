package unnamed;

/**
 * One primitive of a keyset, built from the key with the given id.
 */
public final class PrimitiveEntry {
    public final Object primitive;
    public final int keyId;

    public PrimitiveEntry(Object primitive, int keyId) {
        this.primitive = primitive;
        this.keyId = keyId;
    }

}
