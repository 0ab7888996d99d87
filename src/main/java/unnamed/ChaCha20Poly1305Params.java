package unnamed;

import java.util.Objects;

/** Parameters of a ChaCha20-Poly1305 key: only its output-prefix variant (TINK_3, CRUNCHY_3, NO_PREFIX_3). */
public final class ChaCha20Poly1305Params extends AbstractBaseEntry {
    public final KeyPrefixInfo variant;

    public ChaCha20Poly1305Params(KeyPrefixInfo variant) {
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChaCha20Poly1305Params) && ((ChaCha20Poly1305Params) obj).variant == this.variant;
    }

    @Override
    public final boolean hasVariantPrefix() {
        return this.variant != KeyPrefixInfo.NO_PREFIX_3;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(ChaCha20Poly1305Params.class, this.variant);
    }

    @Override
    public final String toString() {
        return "ChaCha20Poly1305 Parameters (variant: " + this.variant + ")";
    }
}
