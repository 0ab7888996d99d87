package unnamed;

/**
 * A key whose output starts with a prefix that identifies it (empty or five bytes).
 */
public interface PrefixedKey {
    ByteString2 outputPrefix();
}
