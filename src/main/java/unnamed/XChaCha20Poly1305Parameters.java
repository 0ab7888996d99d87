/*
 * Parameters for XChaCha20-Poly1305 whose only state is a KeyPrefixInfo variant. equals compares
 * variants by reference, hashCode mixes the class with the variant, and hasVariantPrefix is true
 * for every variant except NO_PREFIX_4.
 */
package unnamed;

import java.util.Objects;

public final class XChaCha20Poly1305Parameters extends AbstractBaseEntry {
    public final KeyPrefixInfo variant;

    public XChaCha20Poly1305Parameters(KeyPrefixInfo variant) {
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof XChaCha20Poly1305Parameters) && ((XChaCha20Poly1305Parameters) obj).variant == this.variant;
    }

    @Override
    public final boolean hasVariantPrefix() {
        return this.variant != KeyPrefixInfo.NO_PREFIX_4;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(XChaCha20Poly1305Parameters.class, this.variant);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("XChaCha20Poly1305 Parameters (variant: ", String.valueOf(this.variant), ")");
    }
}
