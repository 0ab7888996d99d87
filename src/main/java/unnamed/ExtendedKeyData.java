package unnamed;

/** An XChaCha20-Poly1305 key: 32 key bytes and the output prefix of the key's variant. */
public interface ExtendedKeyData {
    byte[] getKeyBytes();

    byte[] getOutputPrefix();
}
