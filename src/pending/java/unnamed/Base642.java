package unnamed;

public abstract class Base642 {
    public static final byte[] standardAlphabet;

    static {
        ByteString6 companion = ByteString6.INSTANCE;
        ByteString3 byteString = ValuePolicies.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        byte[] bytes = byteString.data;

        standardAlphabet = bytes;
        // URL-safe alphabet; the result is not kept
        ValuePolicies.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
