package unnamed;

/** A document's bytes value as it is handed to the app: an immutable run of bytes. */
public final class ByteBlob {
    public final ByteString4 bytes;

    private ByteBlob(ByteString4 bytes) {
        this.bytes = bytes;
    }

    public static ByteBlob fromBytes(ByteString4 bytes) {
        if (bytes == null) {
            throw new NullPointerException("Provided ByteString must not be null.");
        }
        return new ByteBlob(bytes);
    }
}
