package unnamed;

/**
 * Holds a ClientOptions key with a ByteBufferSource value; both fields are final.
 */
public final class ContentPair {
    public final ClientOptions key;
    public final ByteBufferSource value;

    public ContentPair(ClientOptions key, ByteBufferSource value) {
        this.key = key;
        this.value = value;
    }
}
