package unnamed;

/**
 * An AES-CTR-HMAC AEAD key: the AES key, the HMAC key, the CTR IV size, the tag size, the HMAC
 * hash (SHA1, SHA256, SHA512 ...) and the output prefix of the key's variant.
 */
public interface PrimaryKeyData {
    byte[] getAesKeyBytes();

    byte[] getHmacKeyBytes();

    int getIvSizeBytes();

    int getTagSizeBytes();

    String getHashType();

    byte[] getOutputPrefix();
}
