package unnamed;

/** The parameters of an AES-EAX key: key, IV and tag sizes in bytes and the output prefix variant. */
public final class EntryKey extends BaseEntry {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final AccessFlag variant;

    public EntryKey(int keySize, int ivSize, int tagSize, AccessFlag variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public final boolean hasVariantPrefix() {
        return this.variant != AccessFlag.NO_PREFIX;
    }
}
