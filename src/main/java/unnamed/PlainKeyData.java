package unnamed;

/** An X-AES-GCM key: 32 key bytes and the output prefix of the key's variant. */
public interface PlainKeyData {
    byte[] getKeyBytes();

    byte[] getOutputPrefix();
}
