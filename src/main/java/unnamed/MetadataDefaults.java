package unnamed;

/** The standard base64 encoding (RFC 4648, with '=' padding) that binary header values print in. */
public final class MetadataDefaults {
    public static final BaseEncodingImpl empty = new BaseEncodingImpl(
            new BaseEncodingAlphabet("base64()",
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()),
            '=');

    private MetadataDefaults() {
    }
}
