package unnamed;

import java.security.GeneralSecurityException;

/** Key serializers, told apart by kind. Kind 7 is the ChaCha20-Poly1305 key. */
public final class LegacyKeyConverter implements AeadKeyFactory {
    public final byte kind;

    public LegacyKeyConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final TaggedHolder createPrimitive(JobFactory key) throws GeneralSecurityException {
        switch (this.kind) {
            case 7:
                // Writing the key proto would export the key bytes; key material is not rebuilt
                // in this compile-only Tink copy.
                throw new GeneralSecurityException("ChaCha20Poly1305 key material is not serialized");
            default:
                throw new GeneralSecurityException("No key serializer of kind " + this.kind);
        }
    }
}
