package unnamed;

/** The parameters of an AES-CMAC PRF key: its key size in bytes; such keys carry no output prefix. */
public final class KeyParameters extends BaseEntry {
    public final int keySizeBytes;

    public KeyParameters(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }
}
