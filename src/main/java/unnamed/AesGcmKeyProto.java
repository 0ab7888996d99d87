package unnamed;

import java.util.Objects;

/** The parameters of an AES-GCM key: its size in bytes and its output prefix variant. */
public final class AesGcmKeyProto extends AbstractBaseEntry {
    public final int keySize;
    public final KeyPrefixInfo variant;

    public AesGcmKeyProto(int keySize, KeyPrefixInfo variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public static AesGcmKeyBuilder newBuilder() {
        return new AesGcmKeyBuilder();
    }

    /** Compared by value, as the set of DEM parameters ECIES accepts looks them up. */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AesGcmKeyProto && ((AesGcmKeyProto) obj).keySize == this.keySize && ((AesGcmKeyProto) obj).variant == this.variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(AesGcmKeyProto.class, this.keySize, this.variant);
    }

    @Override
    public final boolean hasVariantPrefix() {
        // Only NO_PREFIX_2 keys go without an id.
        return this.variant != KeyPrefixInfo.NO_PREFIX_2;
    }
}
