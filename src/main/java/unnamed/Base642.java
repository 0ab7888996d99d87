/*
 * Static initialization encodes the standard Base64 alphabet with ByteString6.encodeUtf8 and
 * exposes the resulting bytes as standardAlphabet.
 */
package unnamed;

public abstract class Base642 {
    public static final byte[] standardAlphabet;

    static {
        ByteString6 companion = ByteString6.INSTANCE;
        ByteString6 byteString = ByteString6.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        byte[] bytes = byteString.data;

        standardAlphabet = bytes;
        // URL-safe alphabet; the result is not kept
        ByteString6.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
