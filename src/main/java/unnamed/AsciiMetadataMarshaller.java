/*
 * Header key backed by a BytesCodec, whose name must not end in "-bin". It parses values from
 * bytes and turns values into bytes only through that codec.
 */
package unnamed;

public final class AsciiMetadataMarshaller extends HeaderKey {
    public final BytesCodec marshaller;

    public AsciiMetadataMarshaller(String str, boolean isClientSide, BytesCodec marshaller) {
        super(marshaller, str, isClientSide);
        // A name such as "trace-bin" stops construction here, before the codec is stored.
        if (str.endsWith("-bin")) {
            ArgumentChecks.fail(String.format("ASCII header is named %s.  Only binary headers may end with %s", str, "-bin"));
            throw null;
        }
        this.marshaller = marshaller;
    }

    @Override // unnamed.HeaderKey
    public final Object parse(byte[] bytes) {
        return this.marshaller.decodeBytes(bytes);
    }

    @Override // unnamed.HeaderKey
    public final byte[] toBytes(Object data) {
        byte[] encodedBytes = this.marshaller.encodeBytes(data);
        // A null encoding from the codec is rejected instead of being handed back to the caller.
        NullChecks.checkNotNull(encodedBytes, "null marshaller.toAsciiString()");
        return encodedBytes;
    }
}
